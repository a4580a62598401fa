/*
 * Supplies the banner carousel with one image page per BannerBean. onCreateHolder inflates the
 * item layout into a holder that caches its ImageView, and onBindView loads the bean's image URL
 * into that cached view.
 */
package com.quavonex.main.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.quavonex.main.R;
import com.quavonex.main.ui.home.model.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

import image.ImageLoader;

public class HomeBannerAdapter extends BannerAdapter<BannerBean, HomeBannerAdapter.BannerViewHolder> {

    public HomeBannerAdapter(List<BannerBean> datas) {
        super(datas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean data, int position, int size) {
        // Only the image is bound here; clicks are handled by the listener HomeFragment registers,
        // which maps the position back to its own banner list.
        ImageLoader.loadImage(holder.image.getContext(), data.getImageUrl(), holder.image);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookup runs once per holder, so each later bind reuses the cached ImageView.
            image = itemView.findViewById(R.id.image);
        }
    }
}
