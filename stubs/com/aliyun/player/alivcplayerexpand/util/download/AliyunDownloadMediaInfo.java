/*
 * Stand-in for the Aliyun player demo module (not served by the registry): one download entry,
 * a plain data holder. The play auth is a short-lived credential and is not serialized.
 */
package com.aliyun.player.alivcplayerexpand.util.download;

import com.aliyun.player.source.VidAuth;

import java.io.Serializable;

public class AliyunDownloadMediaInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum Status {
        Idle,
        Wait,
        Prepare,
        Start,
        Stop,
        Complete,
        Error,
        Delete,
        File
    }

    private String vid;
    private String title;
    private String name;
    private Status status = Status.Idle;
    private int progress;
    private long size;
    private String savePath;
    private String coverUrl;
    private transient VidAuth vidAuth;
    private int courseId;
    private String courseName;
    private String courseCover;
    private int chapterId;
    private String chapterName;
    private int sectionId;
    private int sort;
    private int liveTag;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /** Downloaded share in percent, 0 to 100. */
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /** Size in bytes. */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public VidAuth getVidAuth() {
        return vidAuth;
    }

    public void setVidAuth(VidAuth vidAuth) {
        this.vidAuth = vidAuth;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getLiveTag() {
        return liveTag;
    }

    public void setLiveTag(int liveTag) {
        this.liveTag = liveTag;
    }
}
