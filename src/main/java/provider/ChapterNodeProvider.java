/*
 * Renders the group rows of the downloaded list, showing a name in the chapter title view. The
 * adapter picks this provider for items of view type 0 and inflates its layout for them.
 */
package provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.course.R;
import com.quavonex.course.ui.download.downloaded.CatalogItem;
import com.quavonex.course.ui.download.downloaded.ChapterNode;

import org.jetbrains.annotations.NotNull;

/**
 * Group row of the downloaded list (view type 0): a chapter, or a server catalog item.
 */
public class ChapterNodeProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.downloaded_chapter;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, BaseNode data) {
        // Any node that is not a ChapterNode is cast to CatalogItem, so a node of some third type
        // would throw ClassCastException here.
        String name = data instanceof ChapterNode ? ((ChapterNode) data).getName() : ((CatalogItem) data).getName();
        holder.setText(R.id.chapterTitle, name);
    }
}
