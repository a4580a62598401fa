/*
 * Renders each feedback entry with its text, creation time and official reply, plus a nested list
 * of its pictures. Tapping a picture opens it in ImagePreviewActivity. The inner PicturesAdapter
 * is built anew from the entry's picPathList on every bind.
 */
package com.quavonex.account.ui.setting.feedback;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.account.R;
import com.quavonex.common.ui.preview.ImagePreviewActivity;
import com.quavonex.common.util.StringFormatUtil;

import image.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MyFeedbackAdapter extends BaseQuickAdapter<MyFeedbackItem, BaseViewHolder> {

    public MyFeedbackAdapter(@Nullable List<MyFeedbackItem> data) {
        super(R.layout.item_my_feedback, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MyFeedbackItem item) {
        holder.setText(R.id.my_feedback_content, item.getFeedbackContent())
                .setText(R.id.create_time, item.getCreateTime())
                .setText(R.id.reply_content, item.getReplyContent() != null ?
                        StringFormatUtil.formatStringArg("官方回复：%s", item.getReplyContent()) :
                        "暂无官方回复");
        RecyclerView recyclerView = holder.getView(R.id.picture_list);
        // A fresh adapter per bind means a recycled row never keeps the previous entry's pictures.
        PicturesAdapter adapter = new PicturesAdapter(item.getPicPathList());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each string is passed both to ImageLoader for the thumbnail and to ImagePreviewActivity on
     * tap, so it must be a location that both accept.
     */
    static class PicturesAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        PicturesAdapter(@Nullable List<String> data) {
            super(R.layout.item_feedback_picture, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, String item) {
            ImageView imageView = holder.getView(R.id.picture);
            ImageLoader.load(getContext(), item, imageView);
            // The listener is set again on each bind and captures this item's string, so recycled
            // rows open the picture they currently show.
            holder.itemView.setOnClickListener(view -> onPictureClick(item, view));
        }

        private void onPictureClick(String item, View view) {
            ImagePreviewActivity.start(getContext(), item);
        }
    }
}
