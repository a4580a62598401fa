/*
 * Renders the cart as one row per CartGroup, and each row holds a nested CourseAdapter listing
 * that group's courses. Tapping a course's select button flips that CartCourse's selected flag and
 * redraws the nested list. The course is then posted on the event bus under
 * event_shopping_cart_course_selected_changed, which is how the cart screen learns of the change.
 * Plain item taps only log.
 */
package com.quavonex.purchase.ui.cart;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.purchase.R;

import image.ImageLoader;

import java.util.List;

public class CartAdapter extends BaseQuickAdapter<CartGroup, BaseViewHolder> {

    private static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Log.d("ccc", "CartAdapter.convert: item click ");
    }

    /**
     * position indexes the group's course list, the same list handed to the nested adapter. The
     * flag is flipped before the post so that subscribers read the new state.
     */
    private static void onChildItemClick(CartGroup group, CourseAdapter adapter, BaseQuickAdapter quickAdapter, View view, int position) {
        CartCourse selectedCourse = group.getCourses().get(position);
        if (view.getId() == R.id.select_button) {
            Log.d("ccc", "CartAdapter.convert: selected = " + selectedCourse.isSelected());
            selectedCourse.setSelected(!selectedCourse.isSelected());
            adapter.notifyDataSetChanged();

            EventBusHelper.post(selectedCourse, "event_shopping_cart_course_selected_changed");
        }
    }

    public CartAdapter(@Nullable List<CartGroup> data) {
        super(R.layout.item_cart_group, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CartGroup item) {
        holder.setGone(R.id.campaign_layout, !item.hasCampaign());
        holder.setText(R.id.subtitle_text, item.getSubtitle());

        // A new nested adapter is built on every bind, and the listeners capture this bind's
        // group. A recycled row therefore acts only on the group it currently shows.
        CourseAdapter adapter = new CourseAdapter(item.getCourses());
        ((RecyclerView) holder.getView(R.id.course_list)).setAdapter(adapter);

        adapter.setOnItemClickListener((a, v, p) -> onItemClick(a, v, p));
        adapter.setOnItemChildClickListener((a, v, p) -> onChildItemClick(item, adapter, a, v, p));
    }

    static class CourseAdapter extends BaseQuickAdapter<CartCourse, BaseViewHolder> {

        CourseAdapter(@Nullable List<CartCourse> data) {
            super(R.layout.item_cart_course, data);
            // Registers select_button so that taps on it reach the child click listener set in
            // convert.
            addChildClickViewIds(R.id.select_button);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, CartCourse item) {
            // The button's selected state mirrors the model flag, so notifyDataSetChanged also
            // redraws changes made elsewhere, such as select-all.
            holder.getView(R.id.select_button).setSelected(item.isSelected());
            ImageLoader.loadImage(getContext(), item.getCoverPath(), holder.getView(R.id.cover_image));
            holder.setText(R.id.name_text, item.getCourseName())
                    .setText(R.id.price_text, StringFormatUtil.formatDouble(item.getPrice()));
        }
    }
}
