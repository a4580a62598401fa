/*
 * Binds each guide entry as a plain title above content rendered from HTML.
 */
package com.quavonex.main.ui.home.workflowguide;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.main.R;
import com.quavonex.main.ui.home.workflowguide.model.WorkflowGuide;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import me.wcy.htmltext.HtmlText;

public class WorkflowGuideAdapter extends BaseQuickAdapter<WorkflowGuide, BaseViewHolder> {

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, WorkflowGuide item) {
        baseViewHolder.setText(R.id.guide_title, item.getTitle());
        // HtmlText parses the content string as HTML and renders it into the content TextView, so
        // markup appears as formatting rather than as raw tags.
        HtmlText.from(item.getContent(), getContext()).into((TextView) baseViewHolder.getView(R.id.guide_content));
    }

    public WorkflowGuideAdapter(@Nullable List<WorkflowGuide> data) {
        super(R.layout.item_workflow_guide, data);
    }
}
