/*
 * Binds each HomeModuleData to the item_home_module layout by setting its text and loading its
 * icon. BaseQuickAdapter calls convert for each row shown, while HomeFragment supplies the list
 * and handles clicks.
 */
package com.quavonex.main.ui.home;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.main.R;
import com.quavonex.main.ui.home.model.HomeModuleData;

import java.util.List;

import image.ImageLoader;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class HomeModuleAdapter extends BaseQuickAdapter<HomeModuleData, BaseViewHolder> {
    public HomeModuleAdapter(@Nullable List<HomeModuleData> data) {
        super(R.layout.item_home_module, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, HomeModuleData bean) {
        TextView textView = holder.getView(R.id.module_text);
        textView.setText(bean.getText());
        ImageView imageView = holder.getView(R.id.module_icon);
        // The icon is loaded with the adapter's context from getContext(), not the view's own
        // context.
        ImageLoader.loadIcon(getContext(), bean.getIcon(), imageView);
    }
}
