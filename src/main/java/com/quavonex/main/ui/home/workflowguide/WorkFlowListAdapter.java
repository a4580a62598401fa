/*
 * Binds each workflow as a row with an icon and a title, choosing the icon from keywords found in
 * the workflow's name.
 */
package com.quavonex.main.ui.home.workflowguide;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.main.R;
import com.quavonex.main.ui.home.workflowguide.model.WorkFlow;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.annotation.DrawableRes;

public class WorkFlowListAdapter extends BaseQuickAdapter<WorkFlow, BaseViewHolder> {

    /**
     * The checks run in order and the first keyword the name contains wins, so a name holding two
     * keywords gets the icon of the one checked earlier; a name matching none gets the default
     * icon.
     */
    private @DrawableRes int getIconResource(String name) {
        if (name.contains("公开招标")) {
            return R.drawable.ic_open_tender;
        } else if (name.contains("邀请招标")) {
            return R.drawable.ic_invited_tender;
        } else if (name.contains("单一来源")) {
            return R.drawable.ic_single_source;
        } else if (name.contains("询价公告")) {
            return R.drawable.ic_inquiry_notice;
        } else {
            return R.drawable.ic_workflow_default;
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, WorkFlow item) {
        baseViewHolder.setImageResource(R.id.item_icon, getIconResource(item.getName()));
        baseViewHolder.setText(R.id.item_title, item.getName());
    }

    public WorkFlowListAdapter(@Nullable List<WorkFlow> data) {
        super(R.layout.item_workflow_list, data);
    }
}
