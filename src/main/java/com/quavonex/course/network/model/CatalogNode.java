/*
 * Models one node of a course catalogue tree for an expandable list, as parsed from the node-list
 * endpoint, together with local download state that is not in the JSON. Chapter-level nodes hold
 * section nodes in childList; the list adapter reads children through getChildNode, which hands
 * out a fresh copy each time, so children are added with addChild. Whether a node counts as a leaf
 * comes from having no children, while isRoot and isChild come from level, so the two views can
 * disagree if the data does. Video id and duration are taken from the nested videoInfo, with empty
 * strings when it is absent.
 */
package com.quavonex.course.network.model;

import android.text.format.DateUtils;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 目录树节点
 */
public class CatalogNode extends BaseExpandNode {

    /**
     * Download state starts Idle for every parsed node; status, progress and savePath are only set
     * locally.
     */
    private AliyunDownloadMediaInfo.Status status = AliyunDownloadMediaInfo.Status.Idle;
    private int downloadProgress;
    private String savePath;

    /**
     * A section with parentId 12 reports chapter 12, while a top-level node with a null or zero
     * parentId reports its own id.
     */
    public int getChapterId() {
        if (parentId != null && parentId != 0) return parentId;
        return id;
    }

    /**
     * Sections give an empty chapter name, so only top-level nodes supply a title here.
     */
    public String getChapterName() {
        if (parentId != null && parentId != 0) return "";
        return getTitle();
    }

    public String getVid() {
        if (videoInfo == null) return "";
        return videoInfo.getVideoId();
    }

    /**
     * The duration is truncated to whole seconds before formatting, so 125.9 becomes 125 and shows
     * as 02:05.
     */
    public String getVideoDuration() {
        if (videoInfo == null) return "";
        return DateUtils.formatElapsedTime((long) videoInfo.getDuration());
    }

    private List<CatalogNode> childList = new ArrayList<>();

    @SerializedName("coverPath")
    private String cover;

    @SerializedName("isFree")
    private int freeTag;

    private int id;

    public boolean isSelected() {
        return isSelected;
    }

    private boolean isSelected;

    public int getLevel() {
        return level;
    }

    /**
     * 1为节点
     * 2为小节
     */
    private int level;

    private Integer parentId;

    @SerializedName("progressPercent")
    private String playProgress;

    @SerializedName("discountInte")
    private int pointAmount;

    private double price;

    private double progress;

    private int sort;

    @SerializedName("name")
    private String title;

    public void setStatus(AliyunDownloadMediaInfo.Status status) {
        this.status = status;
    }

    @SerializedName("unlockType")
    private int usePointTag;

    private VideoInfo videoInfo;

    public void setTitle(String title) {
        this.title = title;
    }

    public void addChild(CatalogNode node) {
        childList.add(node);
    }

    public boolean canPurchaseSeparately() {
        return usePointTag != 3;
    }

    public List<CatalogNode> getChildList() {
        return childList;
    }

    /**
     * Returns a new list on each call, so adding to the result leaves childList unchanged.
     */
    @Override
    @Nullable
    public List<BaseNode> getChildNode() {
        return new ArrayList<>(childList);
    }

    public String getCover() {
        return cover;
    }

    public int getDownloadProgress() {
        return downloadProgress;
    }

    public int getId() {
        return id;
    }

    /**
     * Type 1 means no children and type 0 means it has children; isLeaf and isSection both test
     * for 1.
     */
    public int getItemType() {
        if (getChildNode() == null || getChildNode().isEmpty()) {
            return 1;
        } else {
            return 0;
        }
    }

    public Integer getParentId() {
        return parentId;
    }

    public String getPlayProgress() {
        return playProgress;
    }

    public int getPointAmount() {
        return pointAmount;
    }

    public double getPrice() {
        return price;
    }

    public String getSavePath() {
        return savePath == null ? "" : savePath;
    }

    public int getSort() {
        return sort;
    }

    public AliyunDownloadMediaInfo.Status getStatus() {
        return status;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getUsePointTag() {
        return usePointTag;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }

    /**
     * Level-based checks: level 1 is the root, and any level above 1 is a child.
     */
    public boolean isChild() {
        return level > 1;
    }

    /**
     * Always returns false, so showPointAmount depends only on usePointTag.
     */
    public boolean isFree() {
        return false;
    }

    public boolean isLeaf() {
        return getItemType() == 1;
    }

    public boolean isRoot() {
        return level == 1;
    }

    public boolean isSection() {
        return getItemType() == 1;
    }

    public void setDownloadProgress(int downloadProgress) {
        this.downloadProgress = downloadProgress;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * True only when the unlock type is 1.
     */
    public boolean showPointAmount() {
        return !isFree() && usePointTag == 1;
    }
}
