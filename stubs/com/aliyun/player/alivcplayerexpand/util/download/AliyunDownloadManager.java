/*
 * Stand-in for the Aliyun player demo module (not served by the registry): holds the download
 * settings and the entries the app hands over, and reports their status changes to the
 * registered listener. Aliyun's VOD service cannot be reached from here, so preparing or starting
 * a download is reported through onError; no progress or completion is ever reported. Status
 * changes are written to the DatabaseManager database when one is open.
 */
package com.aliyun.player.alivcplayerexpand.util.download;

import android.content.Context;

import com.aliyun.player.alivcplayerexpand.util.database.DatabaseManager;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.VidAuth;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AliyunDownloadManager {
    private static final String NO_SERVICE =
            "The Aliyun VOD service cannot be reached from this build; nothing was downloaded";
    private static final String NO_AUTH = "No VidAuth was given for this download";

    private static AliyunDownloadManager instance;

    private final List<AliyunDownloadMediaInfo> mediaInfos = new ArrayList<>();
    private AliyunDownloadInfoListener listener;
    private String downloadDir;
    private int maxNum;
    private String encryptFilePath;
    private VidAuth mVidAuth;

    private AliyunDownloadManager() {
    }

    /** The context is not needed here: nothing is downloaded or stored outside the database. */
    public static synchronized AliyunDownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new AliyunDownloadManager();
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

    /** Fails at once: the media list of a VOD source would have to come from Aliyun's service. */
    public void prepareDownload(VidAuth vidAuth) {
        if (vidAuth == null) {
            notifyError(null, ErrorCode.DOWNLOAD_ERROR_AUTH_SOURCE_NULL, NO_AUTH);
            return;
        }
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setVid(vidAuth.getVid());
        info.setTitle(vidAuth.getTitle());
        info.setVidAuth(vidAuth);
        info.setStatus(AliyunDownloadMediaInfo.Status.Error);
        notifyError(info, ErrorCode.ERROR_NETWORK_COULD_NOT_CONNECT, NO_SERVICE);
    }

    /**
     * Keeps the entry and fails it: with no VidAuth (neither on the entry nor set on the manager)
     * as an auth error, otherwise because the VOD service cannot be reached.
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
        setStatus(info, AliyunDownloadMediaInfo.Status.Error);
        if (vidAuth == null) {
            notifyError(info, ErrorCode.DOWNLOAD_ERROR_AUTH_SOURCE_NULL, NO_AUTH);
        } else {
            notifyError(info, ErrorCode.ERROR_NETWORK_COULD_NOT_CONNECT, NO_SERVICE);
        }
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
