package com.quavonex.main.ui.home.document;

import com.chad.library.adapter.base.f_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.main.R;
import com.quavonex.main.ui.home.document.model.DocumentItem;

import o9.d_2;

/**
 * One row per DocumentItem, showing its name and file count.
 */
public class DocumentAdapter extends f_2<DocumentItem, BaseViewHolder> {
    @Override
    protected void I(@d_2 BaseViewHolder helper, DocumentItem item) {
        if (item != null) {
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_info, StringFormatUtil.formatIntArg("共%d份", item.getCount()));
        }
    }

    public DocumentAdapter() {
        super(R.layout.item_document);

    }
}
