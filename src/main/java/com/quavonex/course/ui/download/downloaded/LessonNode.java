/*
 * Leaf row for one downloaded media, with separate flags for the edit-mode check and the lesson
 * currently selected for playback.
 */
package com.quavonex.course.ui.download.downloaded;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;

import java.util.List;

import org.jetbrains.annotations.Nullable;
import com.chad.library.adapter.base.entity.node.BaseNode;

public class LessonNode extends BaseNode {
    private AliyunDownloadMediaInfo mediaInfo;
    private boolean checked;
    private boolean selected;

    public AliyunDownloadMediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public boolean isChecked() {
        return checked;
    }
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setMediaInfo(AliyunDownloadMediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    @Override
    @Nullable
    public List<BaseNode> getChildNode() {
        // Always null, so a lesson never expands.
        return null;
    }

    public String getName() {
        // Reads the title from the media info, so setMediaInfo must be called before the row is
        // bound.
        return mediaInfo.getTitle();
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
