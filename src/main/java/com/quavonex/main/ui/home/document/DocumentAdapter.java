/*
 * Binds each DocumentItem to an item_document row: the name goes to tv_name, and the count goes to
 * tv_info through the %d pattern handed to StringFormatUtil.formatIntArg.
 */
package com.quavonex.main.ui.home.document;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.main.R;
import com.quavonex.main.ui.home.document.model.DocumentItem;

import org.jetbrains.annotations.NotNull;

public class DocumentAdapter extends BaseQuickAdapter<DocumentItem, BaseViewHolder> {
    @Override
    protected void convert(@NotNull BaseViewHolder helper, DocumentItem item) {
        // A null item leaves the row's views unchanged, so a recycled row keeps whatever text it
        // showed before.
        if (item != null) {
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_info, StringFormatUtil.formatIntArg("共%d份", item.getCount()));
        }
    }

    public DocumentAdapter() {
        super(R.layout.item_document);

    }
}
