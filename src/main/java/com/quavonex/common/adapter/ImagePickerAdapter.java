/*
 * Shows picked images as RecyclerView tiles, one per ImageItem, and while fewer than maxCount
 * images are held it appends an empty ImageItem as a trailing add tile. setData builds the list
 * and decides whether that tile exists, and showAddButton records the decision so bind and
 * getSelectedImages can tell the placeholder from real images. Each holder stores the position it
 * was bound to and reports taps to the item or delete listener, using -1 for the add tile.
 */
package com.quavonex.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.common.AppResources;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ImageViewHolder> {

    /**
     * Real images, plus the placeholder as the last element when showAddButton is true.
     */
    private List<ImageItem> images;
    private LayoutInflater inflater;
    private Context context;
    private OnItemClickListener itemClickListener;
    private OnItemChildClickListener childClickListener;

    private int maxCount;
    private boolean showAddButton;

    public ImagePickerAdapter(Context context, List<ImageItem> images, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
        inflater = LayoutInflater.from(context);
        setData(images);
    }

    /**
     * Drops the trailing placeholder: with 3 images and maxCount 9 the list holds 4 items and this
     * returns a new list of the first 3. When no add tile exists it returns the adapter's own
     * list, not a copy.
     */
    public List<ImageItem> getSelectedImages() {
        if (showAddButton) {
            return new ArrayList<>(images.subList(0, images.size() - 1));
        } else {
            return images;
        }
    }

    /**
     * 设置全新的图片数据源
     *
     * @param data 图片数据
     */
    public void setData(List<ImageItem> data) {
        this.images = new ArrayList<>(data);
        // getItemCount counts only the passed images here, because the placeholder is not yet
        // added; with maxCount 9, nine images get no add tile while eight get one.
        if (getItemCount() < maxCount) {
            images.add(new ImageItem());
            showAddButton = true;
        } else {
            showAddButton = false;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(AppResources.LayoutRes.item_image_picker, parent, false));
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView imageView;
        private ImageView deleteView;

        private int boundPosition;


        public ImageViewHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(AppResources.IdRes.iv_image);
            deleteView = itemView.findViewById(AppResources.IdRes.iv_delete);
        }

        private void onDeleteClick(View v) {
            if (childClickListener != null) {
                childClickListener.onChildClick(boundPosition);
            }
        }

        /**
         * Listeners are set on every bind because a recycled holder may last have shown either a
         * real image or the add tile.
         */
        public void bind(int position) {
            itemView.setOnClickListener(this);
            ImageItem image = images.get(position);
            // The add tile hides its delete icon and binds position -1, so an item click on it
            // reaches the listener as -1.
            if (showAddButton && position == getItemCount() - 1) {
                imageView.setImageResource(AppResources.DrawableRes.ic_add_image);
                deleteView.setVisibility(View.GONE);
                boundPosition = -1;
            } else {
                // The context given to the constructor must be an Activity, or this cast throws.
                ImagePicker.getInstance().getImageLoader().displayImage((Activity) context, image.path, imageView, 0, 0);
                boundPosition = position;
                deleteView.setVisibility(View.VISIBLE);
            }

            deleteView.setOnClickListener(this::onDeleteClick);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, boundPosition);
            }
        }

    }

    /**
     * 图片点击的点击
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemChildClickListener(ImagePickerAdapter.OnItemChildClickListener onItemChildClickListener) {
        childClickListener = onItemChildClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }


    /**
     * 图片删除的点击
     */
    public interface OnItemChildClickListener {
        void onChildClick(int position);
    }

}
