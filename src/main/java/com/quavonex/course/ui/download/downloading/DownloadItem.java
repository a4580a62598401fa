/*
 * Wraps one download record from the player's download utility for the downloading list. It adds a
 * selection flag for manage mode and derives sizes, progress and a status label from the wrapped
 * record on each call.
 */
package com.quavonex.course.ui.download.downloading;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

public class DownloadItem {
    /**
     * Must be set through setMediaInfo before any getter runs, because every getter except
     * isSelected dereferences it.
     */
    private AliyunDownloadMediaInfo mediaInfo;
    private boolean selected;

    public String getCoverUrl() {
        return mediaInfo.getCoverUrl();
    }

    public String getCourseName() {
        return mediaInfo.getCourseName();
    }

    public long getDownloadedSize() {
        // Multiplies before dividing so integer math keeps precision: progress 40 on a 1000-byte
        // file gives 40*1000/100 = 400, whereas 40/100 first would give 0.
        return mediaInfo.getProgress() * mediaInfo.getSize() / 100;
    }

    public AliyunDownloadMediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public int getProgress() {
        return mediaInfo.getProgress();
    }

    public String getStatusText() {
        switch (mediaInfo.getStatus()) {
            case Stop:
                return "下载暂停";
            case Wait:
                return "等待下载";
            case Prepare:
            case Idle:
                return "准备下载";
            case Start:
                return "正在下载";
            case File:
                return "处理文件";
            case Error:
                return "下载失败";
            case Delete:
                return "文件已删除";
            case Complete:
                return "下载完成";
            // Any status not listed above yields an empty label.
            default:
                return "";
        }
    }

    public String getTitle() {
        return mediaInfo.getTitle();
    }

    public long getTotalSize() {
        return mediaInfo.getSize();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setMediaInfo(AliyunDownloadMediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }
}
