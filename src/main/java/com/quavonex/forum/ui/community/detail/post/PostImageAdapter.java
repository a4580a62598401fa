/*
 * Shows each image URL of a post in item_community_image by loading it into iv_content. It is
 * given the detail screen's images list, which that screen refills and then notifies.
 */
package com.quavonex.forum.ui.community.detail.post;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.forum.R;

import java.util.List;

import image.ImageLoader;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 帖子图片适配器
 */
public class PostImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PostImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_community_image, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        ImageLoader.loadImage(getContext(), item, helper.getView(R.id.iv_content));
    }
}
