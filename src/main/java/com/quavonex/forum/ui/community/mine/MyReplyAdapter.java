/*
 * Binds each ReplyItem into an item_my_reply row. The reply's avatar, author name, time and
 * content come from its vo, and the title comes from its master post. A quote line naming the
 * replied-to user and their text is filled for any reply type other than 1.
 */
package com.quavonex.forum.ui.community.mine;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.forum.R;
import com.quavonex.forum.ui.community.mine.ReplyListResponse.ReplyItem;

import image.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class MyReplyAdapter extends BaseQuickAdapter<ReplyItem, BaseViewHolder> implements LoadMoreModule {

    public MyReplyAdapter(@Nullable List<ReplyItem> data) {
        super(R.layout.item_my_reply, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, ReplyItem item) {
        ImageLoader.load(getContext(), item.getVo().getUserPic(), holder.getView(R.id.iv_reply_avatar));

        holder.setText(R.id.tv_reply_name, item.getVo().getName())
                .setText(R.id.tv_reply_time, item.getVo().getDate())
                .setText(R.id.tv_master_post_title, item.getMasterPost().getTitle())
                .setGone(R.id.tv_reply_quote, item.getVo().getType() == 1)
                .setText(R.id.tv_reply_content, item.getVo().getContent());

        // The quoted reply line is only shown when the type is not 1
        if (item.getVo().getType() != 1) {
            // The quote is rendered as HTML in two colors: a reply to X that said Y reads "@X :
            // Y", with the name part in one color and the text in another.
            holder.setText(R.id.tv_reply_quote, Html.fromHtml("<font color='#235AB5'>@" + item.getVo().getReplyToName() + " : </font>" + "<font color='#333333'>" + item.getVo().getReplyToContent() + "</font>"));
        }
    }
}
