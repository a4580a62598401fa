/*
 * Binds each PostItem into a row of the item_my_post layout. It fills in the author, plate, hot
 * tag, date, title, content and a combined reply and favorite count, then loads the avatar and up
 * to three picture thumbnails through ImageLoader. Load-more support comes from the LoadMoreModule
 * interface, and the list fragment drives it.
 */
package com.quavonex.forum.ui.community.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.PhoneNumberMasker;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.forum.R;
import com.quavonex.forum.ui.community.PostItem;

import image.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public class MyPostAdapter extends BaseQuickAdapter<PostItem, BaseViewHolder> implements LoadMoreModule {

    public MyPostAdapter(@Nullable List<PostItem> data) {
        super(R.layout.item_my_post, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PostItem item) {
        // The author name goes through PhoneNumberMasker before display, and the plate name is put
        // into the "#%s#" pattern. The hot tag shows only when isNotHot is false.
        holder.setText(R.id.tv_post_user_name, PhoneNumberMasker.maskPhone(item.getName()))
                .setText(R.id.tv_post_plate, StringFormatUtil.formatStringArg("#%s#", item.getPlateName()))
                .setVisible(R.id.iv_post_tag, !item.isNotHot())
                .setText(R.id.tv_post_date, item.getDate())
                .setText(R.id.tv_post_title, item.getTitle())
                .setText(R.id.tv_post_content, item.getContent())
                .setText(R.id.tv_post_count, StringFormatUtil.formatTwoInts("%d 回复 %d 收藏", item.getReplies(), item.getFavoritesNum()));

        ImageLoader.load(getContext(), item.getUserPic(), holder.getView(R.id.iv_post_avatar));

        // A null or empty picture list hides the whole picture row. Otherwise each of the three
        // slots is shown only when the list reaches it: two pictures show slots 1 and 2 and hide
        // slot 3. Pictures past the third are not shown. Every slot's visibility is set on each
        // bind, so a recycled row never keeps a slot from its previous item visible.
        if (item.getPicList() == null || item.getPicList().isEmpty()) {
            holder.setGone(R.id.layout_pics, true);
        } else {
            holder.setGone(R.id.layout_pics, false);

            holder.setVisible(R.id.iv_pic_1, item.getPicList().size() > 0);
            if (item.getPicList().size() > 0)
                ImageLoader.loadThumb(getContext(), item.getPicList().get(0), holder.getView(R.id.iv_pic_1));

            holder.setVisible(R.id.iv_pic_2, item.getPicList().size() > 1);
            if (item.getPicList().size() > 1)
                ImageLoader.loadThumb(getContext(), item.getPicList().get(1), holder.getView(R.id.iv_pic_2));

            holder.setVisible(R.id.iv_pic_3, item.getPicList().size() > 2);
            if (item.getPicList().size() > 2)
                ImageLoader.loadThumb(getContext(), item.getPicList().get(2), holder.getView(R.id.iv_pic_3));
        }
    }
}
