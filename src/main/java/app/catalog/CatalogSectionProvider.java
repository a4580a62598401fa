/*
 * Binds the section rows (view type 1) of the catalog tree. It uses the same progress, name,
 * practice count and button rules as the question rows. Each bind also picks a background from the
 * neighbouring rows. Consecutive sections under a chapter then read as one grouped block with top,
 * middle and bottom pieces, or a single piece when a section stands alone.
 */
package app.catalog;

import android.widget.ProgressBar;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.edu.questionbank.network.model.CatalogNode;
import com.quavonex.edu.questionbank.QuestionBankResources;

import org.jetbrains.annotations.NotNull;
import com.chad.library.adapter.base.entity.node.BaseNode;

public class CatalogSectionProvider extends BaseNodeProvider {
    private int examType;
    private int viewMode;

    public CatalogSectionProvider(int examType, int viewMode) {
        this.examType = examType;
        this.viewMode = viewMode;
    }

    @Override
    /*
    二级章节不显示展开目录
     */
    public int getItemViewType() {
        // Type 1 is what the chapter provider checks to hide its bottom divider, and what this
        // class checks to continue a group.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return QuestionBankResources.LayoutIdValues.item_catalog_section;
    }

    /**
     * Chooses the background from the two neighbours. If the previous row is a chapter, it is top
     * when another section follows, otherwise single. If not, it is middle when another section
     * follows, otherwise bottom. For example, chapter, section A, section B, question gives A top
     * and B bottom.
     */
    private void updateBackground(BaseViewHolder helper) {
        if (getAdapter() == null) {
            return;
        }
        int position = helper.getAdapterPosition();
        boolean isLastGroup = (getAdapter().getData().size() - 1) > position;
        // The row above is read unconditionally, so a section row is expected to sit below at
        // least one other row.
        CatalogNode node = (CatalogNode) getAdapter().getData().get(position - 1);
       //显示上部填充图标
        if(node.getItemType() == 0){
            // isLastGroup is true when a row follows, so the final row of the list falls to single
            // or bottom.
            if(isLastGroup){
                CatalogNode nextNode = (CatalogNode) getAdapter().getData().get(position + 1);
                if(nextNode.getItemType() == 1){
                    helper.itemView.setBackgroundResource(QuestionBankResources.DrawableIdValues.bg_section_top);
                }  else{
                    helper.itemView.setBackgroundResource(QuestionBankResources.DrawableIdValues.bg_section_single);
                }
            }  else{
                helper.itemView.setBackgroundResource(QuestionBankResources.DrawableIdValues.bg_section_single);
            }
        }  else{
            //不显示上部填充图标
            if(isLastGroup){
                CatalogNode nextNode = (CatalogNode) getAdapter().getData().get(position + 1);
                if(nextNode.getItemType() == 1){
                    helper.itemView.setBackgroundResource(QuestionBankResources.DrawableIdValues.bg_section_middle);
                }  else{
                    helper.itemView.setBackgroundResource(QuestionBankResources.DrawableIdValues.bg_section_bottom);
                }
            }  else{
                helper.itemView.setBackgroundResource(QuestionBankResources.DrawableIdValues.bg_section_bottom);
            }
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode item) {
        // The background depends on neighbours, so it is reset on every bind of a recycled holder.
        updateBackground(helper);
        CatalogNode node = (CatalogNode) item;
        // One level less indentation than chapter and question rows: a section at level 1 gets no
        // padding, at level 2 gets 16dp.
        helper.itemView.setPadding(SizeUtils.dp2px(16.0F)*(node.getLevel() - 1),0,0,0);
        ProgressBar otherProgress = helper.getView(QuestionBankResources.ViewIdValues.item_progress);
        otherProgress.setProgress((int) node.getAccuracy());
        //正确率
        helper.setText(QuestionBankResources.ViewIdValues.item_accuracy,
                StringFormatUtil.formatFloatDecimal("正确率%s%%",node.getAccuracy()));

        helper.setText(QuestionBankResources.ViewIdValues.item_name, node.getName())
                .setText(QuestionBankResources.ViewIdValues.item_practice_count,
                         StringFormatUtil.formatTwoInts("已练习%d/%d道",node.getTotalAnsweredCount(), node.getTotalCount()));

        // Same button rules as the question rows: view only in mode 3, redo plus view for status
        // 1, otherwise exam or practice with view hidden.
        if (viewMode == 3) {
            helper.setText(QuestionBankResources.ViewIdValues.btn_view, "查看").setGone(QuestionBankResources.ViewIdValues.btn_view, false).setGone(QuestionBankResources.ViewIdValues.btn_action, true);
        } else {
            if (node.getStatus() == 1) {
                helper.setText(QuestionBankResources.ViewIdValues.btn_action, "重做").setText(QuestionBankResources.ViewIdValues.btn_view, "查看").setGone(QuestionBankResources.ViewIdValues.btn_view, false);
            } else {
                // 考试模式隐藏查看
                if(examType == 2) {
                    helper.setText(QuestionBankResources.ViewIdValues.btn_action, "考试").setGone(QuestionBankResources.ViewIdValues.btn_view, true);
                } else{
                    helper.setText(QuestionBankResources.ViewIdValues.btn_action, "做题").setGone(QuestionBankResources.ViewIdValues.btn_view, true);
                }
            }
        }
    }
}
