/*
 * Tree node for one entry of a course catalog: it holds an id, a parent id, a level, a title, a
 * video id and the downloaded media matched to it. Nodes are linked into a tree through addChild,
 * and the expandable list walks that tree through getChildNode. Level decides root versus child: 1
 * is a root and anything above 1 is a child. Whether the node has children decides leaf versus
 * group, so a level-1 item with no children is both a root and a leaf. Selected and checked are
 * independent UI flags.
 */
package com.quavonex.course.ui.download.downloaded;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

public class CatalogItem extends BaseExpandNode {
    public static final int ITEM_TYPE_GROUP = 0;
    public static final int ITEM_TYPE_LEAF = 1;
    private int id;
    private Integer parentId;
    private String title;
    private int level;
    /**
     * Backing list for getChildNode; the constructor creates it, so addChild never finds it null.
     */
    private List<CatalogItem> children;
    private String vid;
    private AliyunDownloadMediaInfo mediaInfo;
    private boolean selected;
    private boolean checked;

    public CatalogItem() {
        children = new ArrayList<>();
    }

    public void addChild(CatalogItem item) {
        children.add(item);
    }

    public AliyunDownloadMediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public String getVid() {
        return vid;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMediaInfo(AliyunDownloadMediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    @Override
    @Nullable
    public List<BaseNode> getChildNode() {
        // Returns a new copy on each call, so adding to or removing from the result leaves this
        // node's children unchanged; only addChild changes them.
        return new ArrayList<>(children);
    }

    public int getId() {
        return id;
    }

    /**
     * Worked out from the current children on every call, so an item turns into a group as soon as
     * addChild is called on it.
     */
    public int getItemType() {
        if (getChildNode() == null || getChildNode().isEmpty()) {
            return ITEM_TYPE_LEAF;
        }
        return ITEM_TYPE_GROUP;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return title;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public boolean isChild() {
        // Any level above 1 counts as a child. Level 0, the default when setLevel is never called,
        // is neither root nor child.
        return level > 1;
    }

    public boolean isLeaf() {
        return getItemType() == ITEM_TYPE_LEAF;
    }

    public boolean isRoot() {
        return level == 1;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
