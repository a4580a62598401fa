/*
 * Feeds BannerItem records to a banner carousel: onCreateHolder builds a bare ImageView for each
 * page and wraps it in ImageViewHolder, then onBindView loads that item's picUrl into the view
 * with Glide.
 */
package com.quavonex.forum.ui.community;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerImageAdapter extends BannerAdapter<BannerItem, BannerImageAdapter.ImageViewHolder> {
    public BannerImageAdapter(List<BannerItem> datas) {
        //設定資料
        super(datas);
    }

    //自定義的ViewHolder，持有要更新的View
    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Built in code with no layout file; CENTER_CROP fills the page without distortion by
        // cropping edges whose aspect ratio differs, and MATCH_PARENT makes the image span the
        // whole banner.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindView(ImageViewHolder holder, BannerItem data, int position, int size) {
        Glide.with(holder.imageView.getContext())
                .load(data.getPicUrl())
                .into(holder.imageView);
    }
}
