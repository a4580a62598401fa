/*
 * Binds each ReplyItem to item_post_reply: avatar, nickname, time, a reply count formatted as "%d
 * 回复", and content. The delete button is shown only when isDeletable is true, and its clicks are
 * handled by the detail screen, which registers tv_delete as a child click view.
 */
package com.quavonex.forum.ui.community.detail.post;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.forum.R;

import java.util.List;

import image.ImageLoader;
import model.ReplyItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PostReplyAdapter extends BaseQuickAdapter<ReplyItem, BaseViewHolder> {

    public PostReplyAdapter(@Nullable List<ReplyItem> data) {
        super(R.layout.item_post_reply, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ReplyItem item) {
        ImageLoader.loadAvatar(getContext(), item.getAvatar(), helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_reply, StringFormatUtil.formatIntArg("%d 回复", item.getReplyCount()))
                .setVisible(R.id.tv_delete, item.isDeletable())
                .setText(R.id.tv_content, item.getContent());
    }
}
