/*
 * Stand-in for the Aliyun player demo module (not served by the registry): the download manager.
 * Preparing a vid asks the VOD service stand-in (VodService) for its media information, whose
 * title the entry takes; a started entry fetches the vid's file into the download directory part
 * by part (one part each PART_INTERVAL ms of the main looper's clock, so a stop lands between
 * parts), and a start after a stop goes on from the bytes already saved. Progress, stop, start,
 * completion and errors reach the registered listener on the main thread, and each entry's state
 * is written to the DatabaseManager database when one is open.
 */
package com.aliyun.player.alivcplayerexpand.util.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.alivcplayerexpand.util.VodService;
import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidAuth;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AliyunDownloadManager {
    private static final String NO_SERVICE = "The file could not be fetched from the VOD service or saved";
    private static final String NO_MEDIA = "The VOD service knows no media for this vid";
    private static final String NO_AUTH = "No VidAuth was given for this download";
    /**
     * Bytes fetched per part, and the main looper's time between parts: a lesson's file has a byte
     * for each second of the lesson, so a ten-minute lesson takes a minute.
     */
    private static final int PART_SIZE = 5;
    private static final long PART_INTERVAL = 500;

    private static AliyunDownloadManager instance;

    private final List<AliyunDownloadMediaInfo> mediaInfos = new ArrayList<>();
    private AliyunDownloadInfoListener listener;
    private String downloadDir;
    private int maxNum;
    private String encryptFilePath;
    private VidAuth mVidAuth;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private AliyunDownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AliyunDownloadManager(context);
        }
        return instance;
    }

    public void setDownloadDir(String downloadDir) {
        this.downloadDir = downloadDir;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setEncryptFilePath(String encryptFilePath) {
        this.encryptFilePath = encryptFilePath;
    }

    public String getEncryptFilePath() {
        return encryptFilePath;
    }

    public void setDownloadInfoListener(AliyunDownloadInfoListener listener) {
        this.listener = listener;
    }

    public VidAuth getmVidAuth() {
        return mVidAuth;
    }

    public void setmVidAuth(VidAuth vidAuth) {
        this.mVidAuth = vidAuth;
    }

    /**
     * Asks the VOD service for the vid's media information and hands the entry (titled from it) to
     * onPrepared; a vid it does not know, or no answer, fails the entry.
     */
    public void prepareDownload(VidAuth vidAuth) {
        if (vidAuth == null) {
            notifyError(null, ErrorCode.DOWNLOAD_ERROR_AUTH_SOURCE_NULL, NO_AUTH);
            return;
        }
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid(vidAuth.getVid());
        info.setTitle(vidAuth.getTitle());
        info.setVidAuth(vidAuth);
        new Thread(() -> {
            try {
                JSONObject media = VodService.mediaInfo(context, vidAuth);
                handler.post(() -> {
                    if (media == null) {
                        info.setStatus(AliyunDownloadMediaInfo.Status.Error);
                        notifyError(info, ErrorCode.ERROR_SERVER_VOD_UNKNOWN, NO_MEDIA);
                        return;
                    }
                    info.setTitle(media.optString("title"));
                    info.setStatus(AliyunDownloadMediaInfo.Status.Prepare);
                    if (listener != null) {
                        List<AliyunDownloadMediaInfo> infos = new ArrayList<>();
                        infos.add(info);
                        listener.onPrepared(infos);
                    }
                });
            } catch (IOException e) {
                handler.post(() -> {
                    info.setStatus(AliyunDownloadMediaInfo.Status.Error);
                    notifyError(info, ErrorCode.ERROR_NETWORK_COULD_NOT_CONNECT, NO_SERVICE);
                });
            }
        }).start();
    }

    /**
     * Keeps the entry and starts fetching its file from the bytes already saved; with no VidAuth
     * (neither on the entry nor set on the manager) it fails as an auth error. A completed or
     * running entry stays as it is.
     */
    public void startDownload(AliyunDownloadMediaInfo info) {
        if (info == null) {
            return;
        }
        synchronized (mediaInfos) {
            int index = indexOf(info);
            if (index < 0) {
                mediaInfos.add(info);
            } else {
                mediaInfos.set(index, info);
            }
        }
        VidAuth vidAuth = info.getVidAuth() != null ? info.getVidAuth() : mVidAuth;
        if (vidAuth == null) {
            setStatus(info, AliyunDownloadMediaInfo.Status.Error);
            notifyError(info, ErrorCode.DOWNLOAD_ERROR_AUTH_SOURCE_NULL, NO_AUTH);
            return;
        }
        if (info.getStatus() == AliyunDownloadMediaInfo.Status.Start
                || info.getStatus() == AliyunDownloadMediaInfo.Status.Complete) {
            return;
        }
        if (info.getSavePath() == null || info.getSavePath().isEmpty()) {
            info.setSavePath(new File(downloadDir, info.getVid() + ".mp4").getPath());
        }
        setStatus(info, AliyunDownloadMediaInfo.Status.Start);
        if (listener != null) {
            listener.onStart(info);
        }
        fetchPart(info, vidAuth);
    }

    /** Fetches the next part off the main thread and saves it on the main thread, while the entry runs. */
    private void fetchPart(AliyunDownloadMediaInfo info, VidAuth vidAuth) {
        File file = new File(info.getSavePath());
        long saved = file.length();
        new Thread(() -> {
            long[] size = new long[1];
            try {
                byte[] part = VodService.filePart(context, vidAuth, saved, PART_SIZE, size);
                handler.post(() -> {
                    try {
                        savePart(info, vidAuth, file, saved, part, size[0]);
                    } catch (IOException e) {
                        fail(info, e);
                    }
                });
            } catch (IOException e) {
                handler.post(() -> fail(info, e));
            }
        }).start();
    }

    private void fail(AliyunDownloadMediaInfo info, IOException e) {
        if (info.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
            setStatus(info, AliyunDownloadMediaInfo.Status.Error);
            notifyError(info, ErrorCode.ERROR_NETWORK_COULD_NOT_CONNECT, NO_SERVICE + ": " + e.getMessage());
        }
    }

    /** Appends the part while the entry runs and no other part came first; reports where it stands. */
    private void savePart(AliyunDownloadMediaInfo info, VidAuth vidAuth, File file, long saved, byte[] part, long size) throws IOException {
        if (info.getStatus() != AliyunDownloadMediaInfo.Status.Start || file.length() != saved) {
            return;
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(part);
        }
        info.setSize(size);
        info.setProgress((int) (file.length() * 100 / size));
        if (file.length() >= size) {
            setStatus(info, AliyunDownloadMediaInfo.Status.Complete);
            if (listener != null) {
                listener.onCompletion(info);
            }
            return;
        }
        setStatus(info, AliyunDownloadMediaInfo.Status.Start);
        if (listener != null) {
            listener.onProgress(info, info.getProgress());
        }
        handler.postDelayed(() -> {
            if (info.getStatus() == AliyunDownloadMediaInfo.Status.Start) {
                fetchPart(info, vidAuth);
            }
        }, PART_INTERVAL);
    }

    public void stopDownload(AliyunDownloadMediaInfo info) {
        if (info == null) {
            return;
        }
        AliyunDownloadMediaInfo.Status status = info.getStatus();
        if (status == AliyunDownloadMediaInfo.Status.Start
                || status == AliyunDownloadMediaInfo.Status.Wait
                || status == AliyunDownloadMediaInfo.Status.Prepare) {
            setStatus(info, AliyunDownloadMediaInfo.Status.Stop);
            if (listener != null) {
                listener.onStop(info);
            }
        }
    }

    /** The flag the app passes (false) changes nothing here: stopping is the same either way. */
    public void stopDownload(AliyunDownloadMediaInfo info, boolean flag) {
        stopDownload(info);
    }

    /** Forgets the entry, deletes its file when there is one and removes its database row. */
    public void deleteFile(AliyunDownloadMediaInfo info) {
        if (info == null) {
            return;
        }
        synchronized (mediaInfos) {
            int index = indexOf(info);
            if (index >= 0) {
                mediaInfos.remove(index);
            }
        }
        String savePath = info.getSavePath();
        if (savePath != null && !savePath.isEmpty()) {
            File file = new File(savePath);
            if (file.isFile()) {
                file.delete();
            }
        }
        info.setStatus(AliyunDownloadMediaInfo.Status.Delete);
        DatabaseManager.getInstance().delete(info);
        if (listener != null) {
            listener.onDelete(info);
        }
    }

    /** A copy of the entries handed to startDownload and not deleted since. */
    public List<AliyunDownloadMediaInfo> getDownloadingList() {
        synchronized (mediaInfos) {
            return new ArrayList<>(mediaInfos);
        }
    }

    /** Position of this entry, or of one with the same vid, in the list; -1 if absent. */
    private int indexOf(AliyunDownloadMediaInfo info) {
        for (int i = 0; i < mediaInfos.size(); i++) {
            AliyunDownloadMediaInfo held = mediaInfos.get(i);
            if (held == info || (info.getVid() != null && info.getVid().equals(held.getVid()))) {
                return i;
            }
        }
        return -1;
    }

    private void setStatus(AliyunDownloadMediaInfo info, AliyunDownloadMediaInfo.Status status) {
        info.setStatus(status);
        DatabaseManager database = DatabaseManager.getInstance();
        if (database.update(info) == 0) {
            database.insert(info);
        }
    }

    private void notifyError(AliyunDownloadMediaInfo info, ErrorCode code, String msg) {
        if (listener != null) {
            listener.onError(info, code, msg, null);
        }
    }
}
