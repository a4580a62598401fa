package com.quavonex.main.ui.home.document;

import android.text.format.Formatter;

import com.chad.library.adapter.base.f_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.main.R;
import com.quavonex.main.ui.home.document.model.FileItem;

import o9.d_2;

/**
 * One row per FileItem, showing its name and a formatted size.
 */
public class FileAdapter extends f_2<FileItem, BaseViewHolder> {

    public FileAdapter() {
        super(R.layout.item_price_file);
        r(R.id.iv_share);
    }

    @Override
    protected void I(@d_2 BaseViewHolder helper, FileItem item) {
        if (item != null) {
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_info, Formatter.formatFileSize(R(), (long) (item.getSize() * 1e3)));
        }
    }
}
