/*
 * Binds the question rows (view type 2) of the catalog tree. It sets indentation by level, the
 * accuracy bar and text, and the name and practice count. It then sets two buttons whose labels
 * and visibility depend on the view mode, the node's status and the exam type given at
 * construction.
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

public class CatalogQuestionProvider extends BaseNodeProvider {
    /**
     * Both values are fixed per provider instance and only steer which buttons convert shows.
     */
    private int examType;
    private int viewMode;
    public CatalogQuestionProvider(int examType, int viewMode) {
        this.examType = examType;
        this.viewMode = viewMode;
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return QuestionBankResources.LayoutIdValues.item_catalog_question;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode item) {
        CatalogNode node = (CatalogNode) item;

        // 16dp per level, the same indentation rule as chapter rows.
        helper.itemView.setPadding(SizeUtils.dp2px(16.0F)*node.getLevel(),0,0,0);
        ProgressBar otherProgress = helper.getView(QuestionBankResources.ViewIdValues.item_progress);
        // Truncated to int for the bar; the text below keeps the float.
        otherProgress.setProgress((int) node.getAccuracy());
        //正确率
        helper.setText(QuestionBankResources.ViewIdValues.item_accuracy,
                       StringFormatUtil.formatFloatDecimal("正确率%s%%", node.getAccuracy()));

        helper.setText(QuestionBankResources.ViewIdValues.item_name, node.getName())
                .setText(QuestionBankResources.ViewIdValues.item_practice_count,StringFormatUtil.formatTwoInts("已练习%d/%d道", node.getTotalAnsweredCount(), node.getTotalCount()));

        // In view mode 3 only the view button remains; the action button is hidden.
        if (viewMode == 3) {
            helper.setText(QuestionBankResources.ViewIdValues.btn_view, "查看").setGone(QuestionBankResources.ViewIdValues.btn_view, false).setGone(QuestionBankResources.ViewIdValues.btn_action, true);
        } else {
            // Status 1 offers redo alongside view. Other statuses hide view and label the action
            // exam when examType is 2, otherwise practice.
            if (node.getStatus() == 1) {
                helper.setText(QuestionBankResources.ViewIdValues.btn_action, "重做").setText(QuestionBankResources.ViewIdValues.btn_view, "查看").setGone(QuestionBankResources.ViewIdValues.btn_view, false);
            } else {
                // 考试模式隐藏查看
                if (examType == 2) {
                    helper.setText(QuestionBankResources.ViewIdValues.btn_action, "考试").setGone(QuestionBankResources.ViewIdValues.btn_view, true);
                }else{
                    helper.setText(QuestionBankResources.ViewIdValues.btn_action, "做题").setGone(QuestionBankResources.ViewIdValues.btn_view, true);
                }
            }
        }
    }

}
