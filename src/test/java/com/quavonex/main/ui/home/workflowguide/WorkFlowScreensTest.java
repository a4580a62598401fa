/*
 * Checks the workflow list and a workflow's guide screen, where the steps form a grid and touching
 * a step shows that step's guides. The first test opens the first workflow, checks the grid order
 * and the first step's guides, and then touches two more steps. The second test opens an unknown
 * workflow id directly.
 */
package com.quavonex.main.ui.home.workflowguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.quavonex.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTest;

/** M-14 the workflows, M-15 a workflow's step grid and each step's guides. */
@RunWith(RobolectricTestRunner.class)
public class WorkFlowScreensTest extends AppTest {

    @Test
    public void aWorkflowShowsItsStepsAsASnakeAndEachStepsGuides() {
        WorkFlowListActivity list = launch(WorkFlowListActivity::start, WorkFlowListActivity.class);
        // The list holds two workflows, and the first opens the guide screen.
        assertEquals("公开招标流程\n询价公告流程\n", awaitShown(list, "询价公告流程"));
        ((RecyclerView) list.findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();

        WorkFlowGuideActivity guide = launched(WorkFlowGuideActivity.class);
        // row 1 runs backwards: three placeholders, then the 7th and the 6th step
        assertEquals("编制招标文件\n发布招标公告\n发售招标文件\n组织开标\n评标\n签订合同\n公示中标候选人\n"
                        + "招标文件的内容\n包括投标人须知、评标办法、合同条款和技术要求。\n注意事项\n不得以不合理的条件限制或者排斥潜在投标人。\n",
                awaitShown(guide, "注意事项"));

        RecyclerView grid = guide.findViewById(R.id.rv_work_flow);
        // Touching the second cell replaces the shown guides with that step's guides.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        String shown = awaitShown(guide, "公告期限");
        assertTrue(shown, shown.endsWith("公示中标候选人\n公告媒介\n依法必须招标的项目在指定媒介发布公告。\n公告期限\n招标文件发售期不得少于5日。\n"));
        // Only the touched cell's name is marked selected.
        assertTrue(grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.flow_name).isSelected());
        assertTrue(!grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.flow_name).isSelected());

        // a step without guides leaves none of the previous step's
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The old guides are awaited away first so the empty-view check cannot read a stale
        // screen.
        await(() -> !shownTexts(guide.getWindow().getDecorView()).contains("公告期限"));
        assertTrue(awaitShown(guide, "暂无数据").endsWith("公示中标候选人\n暂无数据\n"));
    }

    @Test
    public void anUnknownWorkflowShowsTheServersMessage() {
        // Id 99 matches no workflow on the server, and the server's message is shown as a toast.
        launch(activity -> WorkFlowGuideActivity.start(activity, 99), WorkFlowGuideActivity.class);
        await(() -> toastText() != null);
        assertEquals("流程不存在", toastText());
    }
}
