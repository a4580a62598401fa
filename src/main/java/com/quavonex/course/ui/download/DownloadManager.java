/*
 * Keeps one shared manager for downloading course videos through the Aliyun download SDK. init
 * reads the per-user download database, marks downloads that were running as stopped, and puts
 * every unfinished one in downloadingItems; it then sets up the SDK and registers a listener. Each
 * SDK callback passes the current progress to the single ProgressListener and then goes through
 * updateDownloading, which adds, refreshes or removes the matching item and sends list positions
 * to the IndexListeners. Finished downloads are grouped by course id in downloadedCourses. A
 * download needs a VidAuth that matches its video; startDownload takes it from the media info or
 * fetches it from the course API, and the fetch calls startDownload again. init must run first,
 * because most methods use aliyunManager without a null check.
 */
package com.quavonex.course.ui.download;

import android.text.TextUtils;
import android.util.Log;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadInfoListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidAuth;
import com.aliyun.private_service.PrivateService;
import com.blankj.utilcode.util.FileUtils;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.SpUtil;
import com.quavonex.common.util.ToastUtil;
import com.quavonex.course.network.CourseApiClient;
import com.quavonex.course.network.model.CourseVideoParams;
import com.quavonex.course.network.model.LiveVideoDownloadParams;
import com.quavonex.course.ui.download.downloaded.CourseDownloadGroup;
import com.quavonex.course.ui.download.downloading.DownloadItem;

import app.core.UserSession;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DownloadManager {
    /**
     * Null until init runs; only release, resumeAll and stopAll check for null, so every other SDK
     * call needs init first.
     */
    private AliyunDownloadManager aliyunManager;
    private String downloadDir;

    /**
     * Completed downloads grouped by course; loadDownloadedCourses rebuilds it from the database,
     * and onCompletion adds to it only while a CompletionListener is set.
     */
    private List<CourseDownloadGroup> downloadedCourses = new ArrayList<>();
    /**
     * Unfinished downloads in the order they were restored or first reported; the positions in
     * this list are the indexes sent to IndexListeners.
     */
    private List<DownloadItem> downloadingItems = new ArrayList<>();

    /**
     * Single listener slots: setting a new listener replaces the old one, and the clear methods
     * set the slot back to null.
     */
    private ProgressListener progressListener;
    private CompletionListener completionListener;
    private List<IndexListener> indexListeners = new ArrayList<>();

    /**
     * Volatile so that, with the double-checked lock in getInstance, other threads never see a
     * half-built instance.
     */
    private static volatile DownloadManager instance;

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        if (instance == null) {
            // The lock is taken only while no instance exists, and the second null check stops two
            // racing threads from each creating one.
            synchronized (DownloadManager.class) {
                if (instance == null) {
                    instance = new DownloadManager();
                }
            }
        }
        return instance;
    }

    public void init() {
        // The saved ID, or "default" when none is stored, picks the per-user database here and the
        // per-user folder in getDownloadDir.
        String userId = SpUtil.getString("ID", "default");
        downloadDir = getDownloadDir();
        DatabaseManager.getInstance().createDataBase(UserSession.getInstance().getApplication(), userId);
        List<AliyunDownloadMediaInfo> infos = getAllMediaInfo();
        Iterator<AliyunDownloadMediaInfo> it = infos.iterator();
        while (it.hasNext()) {
            AliyunDownloadMediaInfo mediaInfo = it.next();
            // A record still marked Start means the last session ended during a download, so it is
            // set to Stop and saved, and it shows as paused rather than running.
            if (mediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
                mediaInfo.setStatus(AliyunDownloadMediaInfo.Status.Stop);
                DatabaseManager.getInstance().update(mediaInfo);
            }
            // 添加到列表中
            if (mediaInfo.getStatus() != AliyunDownloadMediaInfo.Status.Complete &&
                    mediaInfo.getStatus() != AliyunDownloadMediaInfo.Status.Delete) {
                // Any status other than Complete or Delete counts as downloading, so records just
                // reset to Stop are listed as well.
                DownloadItem downloadItem = new DownloadItem();
                downloadItem.setMediaInfo(mediaInfo);
                downloadingItems.add(downloadItem);
            }
        }

        aliyunManager = AliyunDownloadManager.getInstance(UserSession.getInstance().getApplication());
        aliyunManager.setDownloadDir(downloadDir);
        // Limits the SDK to one download at a time, so the other started items wait and report
        // through onWait.
        aliyunManager.setMaxNum(1);
        // The encrypted config file sits under the first external files folder; if PrivateService
        // cannot start, the error is only printed and init still registers the listener.
        String serDataPath = UserSession.getInstance().getApplication().getExternalFilesDirs(null)[0].getPath() + "/aliyun/encryptedApp.dat";
        aliyunManager.setEncryptFilePath(serDataPath);
        try {
            PrivateService.initService(UserSession.getInstance().getApplication(), aliyunManager.getEncryptFilePath());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //监听下载事件
        AliyunDownloadInfoListener aliyunDownloadInfoListener = new AliyunDownloadInfoListener() {

            @Override
            public void onPrepared(List<AliyunDownloadMediaInfo> infos) {
                Log.d("ccc", "DownloadManager.onPrepared: === ");
                // Only the first prepared entry is reported and started at once, so
                // prepareDownload leads straight into a download; any other entries in the list
                // are ignored.
                AliyunDownloadMediaInfo mediaInfo = infos.get(0);
                if (progressListener != null) {
                    progressListener.notifyProgress(mediaInfo, mediaInfo.getProgress());
                }
                aliyunManager.startDownload(infos.get(0));
                updateDownloading(infos.get(0));
            }

            // Like the other status callbacks, this reports the media's current progress to the UI
            // and then syncs the item into downloadingItems.
            @Override
            public void onStart(AliyunDownloadMediaInfo minfo) {
                Log.d("ccc", "DownloadManager.onStart: " + minfo.getVid());
                if (progressListener != null) {
                    progressListener.notifyProgress(minfo, minfo.getProgress());
                }
                updateDownloading(minfo);
            }

            @Override
            public void onProgress(AliyunDownloadMediaInfo mediaInfo, int progress) {
                Log.d("ccc", "DownloadManager.onProgress: ======= ");
                if (progressListener != null) {
                    Log.d("ccc", "DownloadManager.onProgress: ----- ");
                    progressListener.notifyProgress(mediaInfo, progress);
                }
                updateDownloading(mediaInfo);
            }

            @Override
            public void onStop(AliyunDownloadMediaInfo mediaInfo) {
                Log.d("ccc", "DownloadManager.onStop: " + mediaInfo.getVid());
                if (progressListener != null) {
                    progressListener.notifyProgress(mediaInfo, mediaInfo.getProgress());
                }
                updateDownloading(mediaInfo);
            }

            @Override
            public void onCompletion(AliyunDownloadMediaInfo mediaInfo) {
                Log.d("ccc", "DownloadManager.onCompletion: ===== " + mediaInfo.getStatus());
                if (progressListener != null) {
                    progressListener.notifyProgress(mediaInfo, mediaInfo.getProgress());
                }
                // The finished video joins downloadedCourses only while a CompletionListener is
                // registered; otherwise it appears the next time loadDownloadedCourses reads the
                // database.
                if (completionListener != null) {
                    updateDownloadedCourse(mediaInfo);
                    completionListener.onUpdate();
                }
                // The status is Complete here, so an item already in the downloading list is
                // removed and IndexListeners get its old position.
                updateDownloading(mediaInfo);
            }

            @Override
            public void onWait(AliyunDownloadMediaInfo mediaInfo) {
                if (progressListener != null) {
                    progressListener.notifyProgress(mediaInfo, mediaInfo.getProgress());
                }
                updateDownloading(mediaInfo);
            }

            @Override
            public void onError(AliyunDownloadMediaInfo mediaInfo, ErrorCode code, String msg, String requestId) {
                Log.e("ccc", "DownloadManager.onError: code = " + code);
                Log.e("ccc", "DownloadManager.onError: msg = " + msg);
                // The SDK may report an error without media info; in that case the error is only
                // logged and no listener is called.
                if (mediaInfo == null) {
                    return;
                }
                if (progressListener != null) {
                    progressListener.notifyProgress(mediaInfo, mediaInfo.getProgress());
                }
                updateDownloading(mediaInfo);
            }

            @Override
            public void onDeleteAll() {
            }

            @Override
            public void onFileProgress(AliyunDownloadMediaInfo mediaInfo) {
                //刷新下载进度
                if (progressListener != null) {
                    progressListener.notifyProgress(mediaInfo, mediaInfo.getProgress());
                }
                updateDownloading(mediaInfo);
            }

            @Override
            public void onAdd(AliyunDownloadMediaInfo mediaInfo) {
                //增加下载任务成功，回调此函数
                //此处通知界面更新
                Log.d("ccc", "DownloadManager.onAdd: " + mediaInfo.getVid());
                if (progressListener != null) {
                    progressListener.notifyProgress(mediaInfo, mediaInfo.getProgress());
                }
                updateDownloading(mediaInfo);
            }

            @Override
            public void onDelete(AliyunDownloadMediaInfo mediaInfo) {

            }
        };
        Log.d("ccc", "DownloadManager.init: listener = " + aliyunDownloadInfoListener);
        aliyunManager.setDownloadInfoListener(aliyunDownloadInfoListener);
    }

    public void release() {
        // Runs only after init: it stops every listed download, closes the database and empties
        // the list; listeners and downloadedCourses are kept, and IndexListeners get no removals.
        if (aliyunManager != null) {
            stopAll();
            DatabaseManager.getInstance().close();
            downloadingItems.clear();
        }
    }

    public void startDownloadByVid(String vid) {
        // Searches the in-memory list, not the SDK's list; every item with this vid is started,
        // and an unknown vid does nothing.
        for (DownloadItem item : downloadingItems) {
            if (TextUtils.equals(item.getMediaInfo().getVid(), vid)) {
                startDownload(item.getMediaInfo());
            }
        }
    }

    public void stopDownloadByVid(String vid) {
        // Unlike startDownloadByVid, this searches the SDK's own downloading list, so items the
        // SDK is not tracking are not stopped.
        List<AliyunDownloadMediaInfo> downloadingInfoList = aliyunManager.getDownloadingList();
        for (AliyunDownloadMediaInfo mediaInfo : downloadingInfoList) {
            if (TextUtils.equals(mediaInfo.getVid(), vid)) {
                aliyunManager.stopDownload(mediaInfo, false);
            }
        }
    }

    /**
     * Example: the SDK holds auth for video "a" and this media is "b" with no stored auth, so
     * fetchPlayAuth runs; on success it stores the new auth on both the media and the SDK and
     * calls back here. The vids then match, or the media now carries an auth, so the download
     * starts without a second fetch.
     */
    public void startDownload(AliyunDownloadMediaInfo mediaInfo) {
        if (aliyunManager.getmVidAuth() == null) {
            fetchPlayAuth(mediaInfo);
        } else if (!TextUtils.equals(mediaInfo.getVid(), aliyunManager.getmVidAuth().getVid())) {
            if (mediaInfo.getVidAuth() != null) {
                aliyunManager.setmVidAuth(mediaInfo.getVidAuth());
                aliyunManager.startDownload(mediaInfo);
            } else {
                fetchPlayAuth(mediaInfo);
            }
        } else {
            aliyunManager.startDownload(mediaInfo);
        }
    }

    /**
     * Each item goes through startDownload, so items whose vid differs from the current auth may
     * each need their own fetch from the course API.
     */
    public void resumeAll() {
        if (aliyunManager != null) {
            for (DownloadItem item : downloadingItems) {
                startDownload(item.getMediaInfo());
            }
        }
    }

    public void stopAll() {
        Log.d("ccc", "DownloadManager.stopAll: size = " + downloadingItems.size());
        if (aliyunManager != null) {
            for (DownloadItem item : downloadingItems) {
                // Stops every listed item, including ones that are paused or waiting.
                aliyunManager.stopDownload(item.getMediaInfo(), false);
            }
        }
    }

    /**
     * downloadDir is set only in init, so this must be called after init; the folder is created
     * when it does not exist.
     */
    public void ensureDownloadDir() {
        //每次进来检查下载路径的目录是否存在，如果不存在，则创建
        if (!FileUtils.isFileExists(downloadDir)) {
            FileUtils.createOrExistsDir(downloadDir);
        }
    }

    /**
     * The SDK answers through onPrepared, which starts the first prepared entry and adds it to
     * downloadingItems.
     */
    public void prepareDownload(VidAuth vidAuth) {
        aliyunManager.prepareDownload(vidAuth);
    }

    public void setCompletionListener(CompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void clearProgressListener() {
        progressListener = null;
    }

    public void clearCompletionListener() {
        completionListener = null;
    }

    /**
     * Uses the SDK's one-argument stop, while stopAll and stopDownloadByVid pass false as a second
     * argument.
     */
    public void stopDownload(AliyunDownloadMediaInfo mediaInfo) {
        aliyunManager.stopDownload(mediaInfo);
    }

    /**
     * Deletes the files through the SDK, then removes the item and sends its old position to
     * IndexListeners; deleteDownload alone leaves the list as it is.
     */
    public void deleteDownloading(DownloadItem item) {
        deleteDownload(item.getMediaInfo());
        removeDownloading(item);
    }

    public void deleteDownload(AliyunDownloadMediaInfo mediaInfo) {
        aliyunManager.deleteFile(mediaInfo);
    }

    /**
     * Reads every stored record from the per-user database opened in init, whatever its status.
     */
    public List<AliyunDownloadMediaInfo> getAllMediaInfo() {
        return DatabaseManager.getInstance().selectAll();
    }

    /**
     * 正在下载列表
     */
    public List<DownloadItem> getDownloadingList() {
        // Returns the field itself, so callers see every later insert and removal the manager
        // makes.
        return downloadingItems;
    }

    private void updateDownloading(AliyunDownloadMediaInfo mediaInfo) {
        // Example: with two items listed, a new vid is added at index 2 and onInserted(2) is sent.
        // A known vid with Complete status is removed. Any other known vid gets its media info
        // replaced and onInserted is sent with its current index, so onInserted also signals a
        // refresh in place.
        DownloadItem downloadItem = findDownloadingByVid(mediaInfo.getVid());
        if (downloadItem == null) {
            downloadItem = new DownloadItem();
            downloadItem.setMediaInfo(mediaInfo);
            downloadingItems.add(downloadItem);
            for (IndexListener listener : indexListeners) {
                listener.onInserted(downloadingItems.indexOf(downloadItem));
            }
        } else if (mediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
            // 删除下载中列表
            removeDownloading(downloadItem);
        } else {
            downloadItem.setMediaInfo(mediaInfo);
            for (IndexListener listener : indexListeners) {
                listener.onInserted(downloadingItems.indexOf(downloadItem));
            }
        }
    }

    /**
     * Linear search that returns the first item whose vid matches; TextUtils.equals treats two
     * nulls as equal.
     */
    private DownloadItem findDownloadingByVid(String vid) {
        for (DownloadItem item : downloadingItems) {
            if (TextUtils.equals(vid, item.getMediaInfo().getVid())) {
                return item;
            }
        }
        return null;
    }

    private void removeDownloading(DownloadItem downloadItem) {
        // The index is read before removal so listeners get the position the item had; an item not
        // in the list gives -1, and listeners still get remove(-1).
        int index = downloadingItems.indexOf(downloadItem);
        downloadingItems.remove(downloadItem);
        for (IndexListener listener : indexListeners) {
            listener.remove(index);
        }
    }

    public List<CourseDownloadGroup> loadDownloadedCourses() {
        // Rebuilds the groups from the database on each call, replacing any added by completion
        // callbacks, and returns the same list object each time.
        downloadedCourses.clear();
        List<AliyunDownloadMediaInfo> mediaInfos = getAllMediaInfo();
        for (AliyunDownloadMediaInfo mediaInfo : mediaInfos) {
            if (mediaInfo.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
                updateDownloadedCourse(mediaInfo);
            }
        }
        return downloadedCourses;
    }

    private void updateDownloadedCourse(AliyunDownloadMediaInfo mediaInfo) {
        // Groups are keyed by course id, and the cover and name come from the first media of the
        // course. Example: two finished videos with course id 7 give one group that holds both.
        CourseDownloadGroup group = findDownloadedCourse(mediaInfo.getCourseId());
        if (group == null) {
            group = new CourseDownloadGroup();
            group.setCourseId(mediaInfo.getCourseId());
            group.setCoverUrl(mediaInfo.getCoverUrl());
            group.setName(mediaInfo.getCourseName());
            group.addMedia(mediaInfo);
            downloadedCourses.add(group);
        } else {
            group.addMedia(mediaInfo);
        }
    }

    /**
     * Linear scan that returns null until a group for the course exists, that is, until
     * loadDownloadedCourses or a completion has added one.
     */
    public CourseDownloadGroup findDownloadedCourse(int courseId) {
        for (CourseDownloadGroup group : downloadedCourses) {
            if (group.getCourseId() == courseId) {
                return group;
            }
        }
        return null;
    }

    /**
     * There is no duplicate check: a listener added twice is notified twice for each change.
     */
    public void addIndexListener(IndexListener indexListener) {
        this.indexListeners.add(indexListener);
    }

    public void removeIndexListener(IndexListener indexListener) {
        this.indexListeners.remove(indexListener);
    }

    private void fetchPlayAuth(AliyunDownloadMediaInfo mediaInfo) {
        // A live tag of 1 uses the live-video endpoint with the section id; any other value asks
        // for regular play info by section id.
        if (mediaInfo.getLiveTag() == 1) {
            CourseApiClient.getInstance4().getCourseApi().getLiveVideoDownloadParams(mediaInfo.getSectionId(), 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<LiveVideoDownloadParams>() {
                        @Override
                        public void onSuccess(LiveVideoDownloadParams liveVideoDownloadParams) {
                            // A response counts only if it has a non-empty vid; the auth then gets
                            // the global region, is stored on the media and the SDK, and
                            // startDownload runs again. Otherwise an error toast is shown and
                            // nothing starts.
                            if (liveVideoDownloadParams != null && !TextUtils.isEmpty(liveVideoDownloadParams.getVid())) {
                                VidAuth vidAuth = new VidAuth();
                                vidAuth.setVid(liveVideoDownloadParams.getVid());
                                vidAuth.setRegion(GlobalPlayerConfig.mRegion);
                                vidAuth.setPlayAuth(liveVideoDownloadParams.getPlayAuth());
                                mediaInfo.setVidAuth(vidAuth);
                                aliyunManager.setmVidAuth(mediaInfo.getVidAuth());
                                startDownload(mediaInfo);
                            } else {
                                ToastUtil.showToast("数据有误");
                            }
                        }

                        // On failure nothing is shown and the download does not start; the item
                        // keeps its current status.
                        @Override
                        public void onFailure(@NotNull String msg) {
                        }
                    });
        } else {
            CourseApiClient.getInstance4().getCourseApi().getVideoPlayInfo(mediaInfo.getSectionId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultObserver<CourseVideoParams>() {
                        @Override
                        public void onSuccess(CourseVideoParams playAuthParams) {
                            // Same checks and steps as the live branch, but for the regular
                            // play-info response.
                            if (playAuthParams != null && !TextUtils.isEmpty(playAuthParams.getVid())) {
                                VidAuth vidAuth = new VidAuth();
                                vidAuth.setVid(playAuthParams.getVid());
                                vidAuth.setRegion(GlobalPlayerConfig.mRegion);
                                vidAuth.setPlayAuth(playAuthParams.getPlayAuth());
                                mediaInfo.setVidAuth(vidAuth);
                                aliyunManager.setmVidAuth(mediaInfo.getVidAuth());
                                startDownload(mediaInfo);
                            } else {
                                ToastUtil.showToast("数据有误");
                            }
                        }

                        @Override
                        public void onFailure(@NotNull String msg) {
                        }
                    });
        }
    }

    private String getDownloadDir() {
        String userId = SpUtil.getString("ID", "default");
        // Example: a stored ID of "42" gives the first external files folder followed by
        // "/42/video/".
        return UserSession.getInstance().getApplication().getExternalFilesDirs(null)[0].getPath() + "/" + userId + "/video/";
    }

    /**
     * Called from every SDK callback with the media and its progress, including stop, wait and
     * error events.
     */
    public interface ProgressListener {
        void notifyProgress(AliyunDownloadMediaInfo mediaInfo, int progress);
    }

    /**
     * Called after a finished video has been added to downloadedCourses.
     */
    public interface CompletionListener {
        void onUpdate();
    }

    /**
     * onInserted is sent both for new items and for items updated in place; remove gets the
     * position the item had before removal.
     */
    public interface IndexListener {
        void onInserted(int index);

        void remove(int index);
    }
}
