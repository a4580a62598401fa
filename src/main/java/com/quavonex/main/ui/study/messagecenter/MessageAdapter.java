/*
 * Binds each SystemMessage to one item_system_message row. It fills the title, content and time
 * text, and shows the unread marker only for unread messages. Implementing LoadMoreModule gives
 * the adapter the load-more module that the message list uses for paging.
 */
package com.quavonex.main.ui.study.messagecenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.main.R;
import com.quavonex.main.ui.study.messagecenter.model.SystemMessage;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MessageAdapter extends BaseQuickAdapter<SystemMessage, BaseViewHolder> implements LoadMoreModule {

    public MessageAdapter( @org.jetbrains.annotations.Nullable List<SystemMessage> data) {
        super(R.layout.item_system_message, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SystemMessage item) {
        // setVisible runs for every bind, so a recycled row never keeps the unread marker of an
        // earlier message.
        holder.setText(R.id.message_title, item.getTitle())
                .setVisible(R.id.message_unread, item.isUnread())
                .setText(R.id.message_content, item.getContent())
                .setText(R.id.message_time, item.getTime());
    }
}
