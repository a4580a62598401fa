/*
 * Expandable list adapter with two row kinds: chapter rows drawn by ChapterNodeProvider and lesson
 * rows drawn by LessonNodeProvider.
 */
package com.quavonex.course.ui.download.downloaded;

import com.chad.library.adapter.base.BaseNodeAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import com.chad.library.adapter.base.entity.node.BaseNode;
import provider.ChapterNodeProvider;
import provider.LessonNodeProvider;

public class DownloadedChapterAdapter extends BaseNodeAdapter {
    /**
     * Mode value the activity passes in; the activity uses 0 for normal mode.
     */
    public static int EDIT_MODE = 1;
    private LessonNodeProvider lessonProvider;

    public DownloadedChapterAdapter() {
        addNodeProvider(new ChapterNodeProvider());
        lessonProvider = new LessonNodeProvider();
        addNodeProvider(lessonProvider);
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        // LessonNode maps to type 1 and every other node, including chapters and catalog items,
        // maps to type 0, so CatalogItem rows are drawn by the chapter provider.
        if (data.get(position) instanceof LessonNode) {
            return 1;
        }
        return 0;
    }

    public void setEditMode(int editMode) {
        // Only the lesson provider holds the mode, so callers must redraw afterwards.
        lessonProvider.setEditMode(editMode);
    }

}
