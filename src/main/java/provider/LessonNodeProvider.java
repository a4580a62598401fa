package provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.course.R;
import com.quavonex.course.ui.download.downloaded.DownloadedChapterAdapter;
import com.quavonex.course.ui.download.downloaded.LessonNode;

import org.jetbrains.annotations.NotNull;

/**
 * Lesson row of the downloaded list (view type 1). In edit mode its check box shows the delete
 * check; otherwise the row is marked when the lesson is the one chosen for playback.
 */
public class LessonNodeProvider extends BaseNodeProvider {
    private int editMode;

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.downloaded_lesson;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, BaseNode data) {
        LessonNode lesson = (LessonNode) data;
        holder.setText(R.id.lessonTitle, lesson.getName());
        holder.itemView.setSelected(lesson.isSelected());
        View check = holder.getView(R.id.lessonCheck);
        check.setVisibility(editMode == DownloadedChapterAdapter.EDIT_MODE ? View.VISIBLE : View.GONE);
        check.setSelected(lesson.isChecked());
    }

    public void setEditMode(int editMode) {
        this.editMode = editMode;
    }
}
