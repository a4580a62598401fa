/*
 * Binds PostItem rows into the item_post layout for a list that supports the library's load-more
 * paging; convert fills in author, board, hot tag, text and counts, then loads the avatar and up
 * to three thumbnails.
 */
package com.quavonex.forum.ui.community;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.PhoneNumberMasker;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.forum.R;

import java.util.List;

import image.ImageLoader;
import org.jetbrains.annotations.NotNull;

public class PostAdapter extends BaseQuickAdapter<PostItem, BaseViewHolder> implements LoadMoreModule {
    public PostAdapter(@org.jetbrains.annotations.Nullable List<PostItem> data) {
        super(R.layout.item_post, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PostItem data) {
        // The author name passes through the phone masker before display, and the board name is
        // wrapped by the "#%s#" pattern. The counts line reads "5 回复 2 收藏" for 5 replies and 2
        // favorites.
        holder.setText(R.id.tv_name, PhoneNumberMasker.maskPhone(data.getName()))
                .setText(R.id.tv_plate_name, StringFormatUtil.formatStringArg("#%s#",data.getPlateName()))
                .setVisible(R.id.iv_tag, !data.isNotHot())
                .setText(R.id.tv_date, data.getDate())
                .setText(R.id.tv_title, data.getTitle())
                .setText(R.id.tv_content, data.getContent())
                .setText(R.id.tv_count, StringFormatUtil.formatTwoInts("%d 回复 %d 收藏", data.getReplies(), data.getFavoritesNum()));
        ImageLoader.load(getContext(),data.getUserPic(), holder.getView(R.id.iv_avatar));
        // A null list and an empty list both remove the whole picture row.
        if (data.getPicList() == null || data.getPicList().isEmpty()) {
            holder.setGone(R.id.layout_pics, true);
        } else {
            holder.setGone(R.id.layout_pics, false);

            // Each slot's visibility is set on every bind because holders are reused: a row that
            // last showed three pictures must hide the third when it is bound to a post with two.
            // Pictures past the third are not shown.
            holder.setVisible(R.id.iv_pic1, data.getPicList().size() > 0);
            if (data.getPicList().size() > 0) {
                ImageLoader.loadThumbnail(getContext(), data.getPicList().get(0), holder.getView(R.id.iv_pic1));
            }
            holder.setVisible(R.id.iv_pic2, data.getPicList().size() > 1);
            if (data.getPicList().size() > 1) {
                ImageLoader.loadThumbnail(getContext(), data.getPicList().get(1), holder.getView(R.id.iv_pic2));
            }
            holder.setVisible(R.id.iv_pic3, data.getPicList().size() > 2);
            if (data.getPicList().size() > 2) {
                ImageLoader.loadThumbnail(getContext(), data.getPicList().get(2), holder.getView(R.id.iv_pic3));
            }

        }
    }
}
