/*
 * One entry in a live course's catalogue, filled by Gson, plus client-side state for selection and
 * download. liveStatus drives three mutually exclusive checks: 0 not started, 1 on air, 2
 * finished; any other value makes all three false. Several string getters turn null into "", so
 * callers can compare without null checks.
 */
package com.quavonex.course.network.model;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import com.google.gson.annotations.SerializedName;

public class LiveCourseCatalogueBean {
    private String duration;
    private String finishTime;
    /**
     * The JSON key "isFree" fills this int.
     */
    @SerializedName("isFree")
    private int freeTag;
    private String h5Link;
    private String hasPlayTime;
    private int isH5;
    private boolean isSelected;
    private int liveStatus;
    private String name;
    private String recordedVideoId;
    private String startTime;
    private int sort;
    /**
     * The JSON key "id" lands here, so the catalogue entry's id is read through getLiveId.
     */
    @SerializedName("id")
    private int liveId;
    /**
     * The initializer runs for every instance built through the implicit no-arg constructor,
     * Gson's included, so a fresh entry reads as Idle until setStatus changes it.
     */
    private AliyunDownloadMediaInfo.Status status = AliyunDownloadMediaInfo.Status.Idle;
    private int downloadProgress;

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public String getDuration() {
        return duration;
    }

    public String getFinishTime() {
        return finishTime == null ? "" : finishTime;
    }

    public int getFreeTag() {
        return freeTag;
    }

    public String getH5Link() {
        return h5Link;
    }

    public String getHasPlayTime() {
        return hasPlayTime;
    }

    public int getIsH5() {
        return isH5;
    }

    public int getLiveId() {
        return liveId;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getName() {
        return name;
    }

    public String getRecordedVideoId() {
        return recordedVideoId;
    }

    public int getSort() {
        return sort;
    }

    /**
     * A missing start time comes back as "" rather than null; getFinishTime does the same.
     */
    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public AliyunDownloadMediaInfo.Status getStatus() {
        return status;
    }

    /**
     * Returns the same value as getLiveStatus.
     */
    public int getType() {
        return liveStatus;
    }

    /**
     * Gives "" for a null id. An empty result can't be told apart from an empty id, so use hasVod
     * to test whether one exists.
     */
    public String getVid() {
        return recordedVideoId == null ? "" : recordedVideoId;
    }

    /**
     * True only for a non-null, non-empty id, so a recording with id "" counts as absent.
     */
    public boolean hasVod() {
        return recordedVideoId != null && !recordedVideoId.isEmpty();
    }

    public boolean isFinished() {
        return liveStatus == 2;
    }

    public boolean isFree() {
        return false;
    }

    /**
     * Both conditions are needed: isH5 of 1 with a null or empty link gives false, and so does a
     * link with isH5 of 0.
     */
    public boolean isH5Live() {
        return isH5 == 1
                && h5Link != null && !h5Link.isEmpty();
    }

    public boolean isNotStarted() {
        return liveStatus == 0;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean onAir() {
        return liveStatus == 1;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setFreeTag(int freeTag) {
        this.freeTag = freeTag;
    }

    public void setH5Link(String h5Link) {
        this.h5Link = h5Link;
    }

    public void setHasPlayTime(String hasPlayTime) {
        this.hasPlayTime = hasPlayTime;
    }

    public void setIsH5(int isH5) {
        this.isH5 = isH5;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(AliyunDownloadMediaInfo.Status status) {
        this.status = status;
    }
}
