/*
 * Binds each ReplyItem into the item_reply row. Avatar, nickname, time, content and the delete
 * button's visibility come straight from the item, and a quoted line showing the target reply is
 * built only for type 3 items.
 */
package com.quavonex.forum.ui.community.detail.reply;

import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.forum.R;

import java.util.List;

import image.ImageLoader;
import model.ReplyItem;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ReplyAdapter extends BaseQuickAdapter<ReplyItem, BaseViewHolder> {

    public ReplyAdapter(@Nullable List<ReplyItem> list) {
        super(R.layout.item_reply, list);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ReplyItem item) {
        ImageLoader.load(getContext(), item.getAvatar(), helper.getView(R.id.reply_avatar));
        helper.setText(R.id.reply_nickname, item.getNickname())
                .setText(R.id.reply_time, item.getTime())
                .setGone(R.id.quoted_reply, item.getType() != 3)
                .setVisible(R.id.delete_button, item.isDeletable())
                .setText(R.id.reply_content, item.getContent());

        // Replies to another reply quote the target's name and text
        if (item.getType() == 3) {
            // Both target fields are HTML-escaped before going into the font tags, so markup in
            // user text shows as plain text; String.valueOf turns a null field into the text null.
            String reply = "<font color='#235AB5'>@" + TextUtils.htmlEncode(String.valueOf(item.getTargetNickname())) + " : </font>" +
                    "<font color='#333333'>" + TextUtils.htmlEncode(String.valueOf(item.getTargetContent())) + "</font>";
            helper.setText(R.id.quoted_reply, Html.fromHtml(reply));
        }
    }
}
