package com.quavonex.forum.ui.community.detail.post;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.forum.R;

import java.util.List;

import image.ImageLoader;
import o9.d_2;
import o9.e_2;

/**
 * 帖子图片适配器
 */
public class PostImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * One item_community_image row per string. The activity passes its own images list.
     */
    public PostImageAdapter(@e_2 List<String> data) {
        super(R.layout.item_community_image, data);
    }

    @Override
    protected void convert(@d_2 BaseViewHolder helper, String item) {
        // Each string goes to ImageLoader unchanged, targeting iv_content.
        ImageLoader.loadImage(R(), item, helper.getView(R.id.iv_content));
    }
}
