/*
 * Binds each FileItem to an item_price_file row, showing its name and a human-readable size. It
 * marks the share icon as a separate click target.
 */
package com.quavonex.main.ui.home.document;

import android.text.format.Formatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.main.R;
import com.quavonex.main.ui.home.document.model.FileItem;

import org.jetbrains.annotations.NotNull;

public class FileAdapter extends BaseQuickAdapter<FileItem, BaseViewHolder> {

    public FileAdapter() {
        super(R.layout.item_price_file);
        // Registering iv_share sends taps on that icon to the child-click listener, not the
        // row-click listener.
        addChildClickViewIds(R.id.iv_share);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, FileItem item) {
        if (item != null) {
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_info, Formatter.formatFileSize(getContext(), (long) (item.getSize() * 1e3)));
        }
    }
}
