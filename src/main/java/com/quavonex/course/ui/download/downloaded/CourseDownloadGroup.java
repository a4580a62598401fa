/*
 * Collects the downloaded media of one course together with a running chapter count and total byte
 * size. addMedia and removeMedia change both totals along with the list, while the setters
 * overwrite each value on its own.
 */
package com.quavonex.course.ui.download.downloaded;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

public class CourseDownloadGroup {
    private List<AliyunDownloadMediaInfo> mediaList;
    private int chapterCount;
    private int courseId;
    private String coverUrl;
    private String name;
    private long totalSize;

    public void addMedia(AliyunDownloadMediaInfo info) {
        // Each added media counts as one chapter and adds its size, and the list is created on the
        // first add. Example: adding items of 10 and 30 bytes leaves chapterCount at 2 and
        // totalSize at 40.
        chapterCount++;
        totalSize += info.getSize();
        if (mediaList == null) {
            mediaList = new ArrayList<>();
        }
        mediaList.add(info);
    }
    public void removeMedia(AliyunDownloadMediaInfo info) {
        // Undoes addMedia: it lowers the count and subtracts the size before taking the item out
        // of the list.
        chapterCount--;
        totalSize -= info.getSize();
        mediaList.remove(info);
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getCourseId() {
        return courseId;
    }

    public List<AliyunDownloadMediaInfo> getMediaList() {
        return mediaList;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public String getName() {
        return name;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setMediaList(List<AliyunDownloadMediaInfo> mediaList) {
        this.mediaList = mediaList;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
