/*
 * Binds the top-level chapter rows of a collapsible catalog tree. These are type 0 of a node
 * adapter whose section (type 1) and question (type 2) rows come from the other providers. Each
 * bind fills the arrow, indentation, title, practice count and accuracy bar and text. It also sets
 * the two divider lines from the rows directly above and below in the adapter's flat data list. A
 * tap collapses or expands the node's children through the adapter and refreshes the next row,
 * whose top divider depends on this one.
 */
package app.catalog;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.edu.questionbank.network.model.CatalogNode;
import com.quavonex.edu.questionbank.QuestionBankResources;

import org.jetbrains.annotations.NotNull;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

public class CatalogChapterProvider extends BaseNodeProvider {
    public CatalogChapterProvider() {
    }

    /**
     * Type 0 is the number the section provider compares against when it asks whether the row
     * above it is a chapter.
     */
    @Override
    /*
    一级章节显示可展开目录
     */
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return QuestionBankResources.LayoutIdValues.item_catalog_chapter;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data) {
        CatalogNode node = (CatalogNode) data;
        // Dividers are recomputed on every bind because a recycled holder keeps whatever
        // visibility it last had.
        updateVisibility(helper);
        //箭头
        int toggleId = QuestionBankResources.ViewIdValues.chapter_arrow;
        helper.setImageResource(toggleId,
                node.isRoot() ? QuestionBankResources.DrawableIdValues.ic_arrow_root : QuestionBankResources.DrawableIdValues.ic_arrow_child);
        // The selected flag mirrors the expanded state; the payload overload below updates only
        // this flag.
        helper.getView(toggleId).setSelected(node.isExpanded());
        //标题
        helper.itemView.setPadding(SizeUtils.dp2px(16.0F) * node.getLevel(), 0, 0, 0);
        TextView tvName = helper.getView(QuestionBankResources.ViewIdValues.chapter_name);
        tvName.setText(node.getName());
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, node.isRoot() ? 16 : 14);
         //一级分组加粗
        tvName.setTypeface(node.isRoot() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);

        //描述
        helper.setText(QuestionBankResources.ViewIdValues.chapter_practice_count,  StringFormatUtil.formatTwoInts("已练习%d/%d道",node.getTotalAnsweredCount(), node.getTotalCount()));
        //显示百分比
        ProgressBar accuracyBar = helper.getView(QuestionBankResources.ViewIdValues.chapter_progress);
        // The cast truncates, so an accuracy of 87.6 fills the bar to 87, while the text below
        // shows the formatted float.
        accuracyBar.setProgress((int) node.getAccuracy());
        //正确率
        helper.setText(QuestionBankResources.ViewIdValues.chapter_accuracy,StringFormatUtil.formatFloatDecimal("正确率%s%%", node.getAccuracy()));

        // The listener is replaced on each bind, so it holds the node currently bound to this
        // holder.
        helper.itemView.setOnClickListener(v -> onToggleClick(helper, node, v));
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data, @NotNull List<?> payloads) {
        // Runs when the adapter notifies with a payload; after the base call only the arrow is
        // touched, avoiding a full rebind.
        super.convert(helper, data, payloads);
        CatalogNode node = (CatalogNode) data;
        helper.getView(QuestionBankResources.ViewIdValues.chapter_arrow).setSelected(node.isExpanded());
    }

    /**
     * 章节展开收起
     */
    private void onToggleClick(BaseViewHolder helper, CatalogNode data, View v) {
        if (getAdapter() == null) {
            return;
        }
        // Position is read at click time rather than captured at bind time, so it reflects rows
        // inserted or removed above since binding.
        int position = helper.getAdapterPosition();
        // True whenever a row follows this position in getAdapter().getData().
        boolean isLastGroup = (getAdapter().getData().size() - 1) > position;
        // The following row's line_top depends on this row, so that row is refreshed too. The
        // refresh comes after collapse in one branch and before expand in the other.
        if (data.isExpanded()) {
            getAdapter().collapse(position);
            if(isLastGroup){
                //更新大分类章节上边的间隔线
                getAdapter().notifyItemChanged(position + 1);
            }
        } else {
            if(isLastGroup){
                //更新大分类章节上边的间隔线
                getAdapter().notifyItemChanged(position + 1);
            }
            getAdapter().expand(position);
        }
    }

    /**
     * 更新间隔线显示
     */
    private void updateVisibility(BaseViewHolder helper) {
        if (getAdapter() == null) {
            return;
        }

        int position = helper.getAdapterPosition();
        boolean isLastGroup = (getAdapter().getData().size() - 1) > position;
        boolean isPreGroup = position > 0;
        // The top line shows only under a question row (type 2); the first row and rows under a
        // chapter or section hide it. For example, a chapter directly below a question shows it,
        // and one below a section hides it.
        if(isPreGroup){
            CatalogNode preNode = (CatalogNode) getAdapter().getData().get(position - 1);
           //小分类不显示上面填充线
            if(preNode.getItemType() == 2){
                helper.setVisible(QuestionBankResources.ViewIdValues.line_top, true);
            } else {
                helper.setVisible(QuestionBankResources.ViewIdValues.line_top, false);
            }
        } else {
            helper.setVisible(QuestionBankResources.ViewIdValues.line_top, false);
        }
        // The bottom line hides only when a section row (type 1) follows; it shows for the final
        // row or before a chapter or question.
        if(isLastGroup){
            CatalogNode node = (CatalogNode) getAdapter().getData().get(position + 1);
            //小分组不显示填充线
            if(node.getItemType() == 1){
                helper.setVisible(QuestionBankResources.ViewIdValues.line_bottom, false);
            } else {
                helper.setVisible(QuestionBankResources.ViewIdValues.line_bottom, true);
            }

        } else {
            helper.setVisible(QuestionBankResources.ViewIdValues.line_bottom, true);
        }

    }
}
