/*
 * Renders the filter popup's rows from SearchCategory items, picking each row's layout from its
 * type: 0 is a price range slider, 1 is price-type tags, and the default branch draws category
 * tags for type 3. Every row control writes into the SearchFilter held in the filter field, which
 * the activity reads back through getFilter on confirm. Choosing a price type sets priceMode and
 * rebinds position 1, and the slider row is visible only when priceMode is 2. resetFilter swaps in
 * a new filter with the default category and redraws every row.
 */
package com.quavonex.course.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.quavonex.course.CourseResources;
import com.quavonex.course.view.flowLayout.FlowLayout;
import com.quavonex.course.view.flowLayout.TagAdapter;
import com.quavonex.course.view.flowLayout.TagFlowLayout;

import java.util.List;

import app.core.UserSession;

public class SearchAdapter extends BaseMultiItemQuickAdapter<SearchCategory, BaseViewHolder> {
    /**
     * Starts as the caller's object and is replaced by resetFilter; the listeners read this field
     * when they fire, so they follow the replacement.
     */
    private SearchFilter filter;

    public SearchAdapter(@org.jetbrains.annotations.Nullable List<SearchCategory> data, SearchFilter filter) {
        super(data);
        this.filter = filter;
        // The type number comes from SearchCategory.getItemType, i.e. the server's type field.
        addItemType(0, CourseResources.LayoutIds.item_search_price_range);
        addItemType(1, CourseResources.LayoutIds.item_search_price_type);
        addItemType(3, CourseResources.LayoutIds.item_search_category);
    }

    @Override
    protected void convert(@org.jetbrains.annotations.NotNull BaseViewHolder holder, SearchCategory item) {
        holder.setText(CourseResources.IdRes.tv_title, item.getTypeName());
        switch (holder.getItemViewType()) {
            case 1: {
                TagFlowLayout tagLayout = holder.getView(CourseResources.IdRes.tag_flow_layout);
                tagLayout.setAdapter(new TagAdapter<SearchCategory.SearchCategoryTag>(item.getTypeBeans()) {
                    @Override
                    public View getView(FlowLayout flowLayout, int position, SearchCategory.SearchCategoryTag value) {
                        TextView view = (TextView) LayoutInflater.from(flowLayout.getContext()).inflate(CourseResources.LayoutIds.item_search_tag,
                                tagLayout, false);
                        view.setText(value.getName());
                        return view;
                    }
                });
                // Each bind marks the first tag checked, so the highlight returns to the first tag
                // whenever the row is rebound.
                tagLayout.setChildChecked(0);
                tagLayout.setOnTagClickListener((view, position, parent) -> onTypeTagChecked(tagLayout, item, view, position, parent));
                break;
            }
            case 0: {
                // Only price mode 2 shows the slider; INVISIBLE keeps the row's space in the list.
                holder.itemView.setVisibility(filter.getPriceMode() == 2 ? View.VISIBLE : View.INVISIBLE);
                RangeSeekBar seekBar = holder.getView(CourseResources.IdRes.range_seek_bar);
                seekBar.u(0, UserSession.getInstance().getUpperLimit());
                seekBar.s(filter.getMinPrice(), filter.getMaxPrice());
                seekBar.setIndicatorTextDecimalFormat("0");
                seekBar.setOnRangeChangedListener(new OnRangeChangedListener() {
                    @Override
                    public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftValue, float rightValue, boolean isFromUser) {
                        // Slider values are floats and are rounded to whole prices, e.g. 49.6
                        // becomes 50.
                        filter.setMinPrice(Math.round(leftValue));
                        filter.setMaxPrice(Math.round(rightValue));
                    }

                    @Override
                    public void b(RangeSeekBar view, boolean isLeft) {
                    }

                    @Override
                    public void c(RangeSeekBar view, boolean isLeft) {
                    }
                });
                break;
            }
            default: {
                TagFlowLayout tagLayout = holder.getView(CourseResources.IdRes.tag_flow_layout);
                tagLayout.setAdapter(new TagAdapter<SearchCategory.SearchCategoryTag>(item.getTypeBeans()) {
                    @Override
                    public View getView(FlowLayout flowLayout, int position, SearchCategory.SearchCategoryTag value) {
                        TextView view = (TextView) LayoutInflater.from(flowLayout.getContext()).inflate(CourseResources.LayoutIds.item_search_tag,
                                tagLayout, false);
                        view.setText(value.getName());
                        return view;
                    }
                });
                tagLayout.setChildChecked(0);
                tagLayout.setOnTagClickListener((view, position, parent) -> onCourseTagChecked(tagLayout, item, view, position, parent));
                break;
            }
        }
    }

    private boolean onTypeTagChecked(TagFlowLayout tagLayout, SearchCategory item, View view, int position, FlowLayout parent) {
        // If the click left nothing selected, the first tag's id becomes the mode; otherwise the
        // clicked tag's id does.
        if (tagLayout.getSelectedList().isEmpty()) {
            filter.setPriceMode(item.getTypeBeans().get(0).getId());
        } else {
            filter.setPriceMode(item.getTypeBeans().get(position).getId());
        }
        // Rebinds the item at position 1 so it is redrawn against the updated filter.
        notifyItemChanged(1);
        return true;
    }

    private boolean onCourseTagChecked(TagFlowLayout tagLayout, SearchCategory item, View view, int position, FlowLayout parent) {
        // Same fallback as for price types: no selection means the first tag's id, otherwise the
        // clicked tag's id.
        if (tagLayout.getSelectedList().isEmpty()) {
            filter.setCategoryId(item.getTypeBeans().get(0).getId());
        } else {
            filter.setCategoryId(item.getTypeBeans().get(position).getId());
        }
        notifyItemChanged(1);
        return true;
    }

    public void resetFilter() {
        // A new object restores the defaults (mode 0, price 0 to the session upper limit); the old
        // one, possibly still held by the activity, is left unchanged.
        filter = new SearchFilter();
        // Restores the same default category bindCategories picks: the first tag of a type-3
        // category.
        for (SearchCategory item : getData()) {
            if (item.getCategoryType() == 3) {
                filter.setCategoryId(item.getTypeBeans().get(0).getId());
            }
        }
        notifyDataSetChanged();
    }

    public SearchFilter getFilter() {
        return filter;
    }
}
