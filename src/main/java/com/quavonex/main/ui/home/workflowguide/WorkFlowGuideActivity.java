/*
 * Shows one workflow as a grid of steps, with the guide entries for the selected step listed
 * below. onCreate reads the workflow id from the intent, builds both lists and fetches the steps.
 * handleData copies the steps into flows, pads and reverses rows into snake order and selects the
 * first step, whose guides are then fetched. Tapping another step moves the selection and fetches
 * that step's guides. flows and guides are the lists the two adapters were built on, so they are
 * changed in place and the adapters notified.
 */
package com.quavonex.main.ui.home.workflowguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.ToastUtil;
import com.quavonex.main.R;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.ui.home.workflowguide.model.WorkFlow;
import com.quavonex.main.ui.home.workflowguide.model.WorkFlowListResult;
import com.quavonex.main.ui.home.workflowguide.model.WorkflowGuide;
import com.quavonex.main.ui.home.workflowguide.model.WorkflowGuideResult;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import app.binding6.ActivityWorkFlowGuideBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WorkFlowGuideActivity extends BaseActivity {

    private List<WorkFlow> flows = new ArrayList<>();
    /**
     * Position in flows of the selected step; it starts at 0 to match the first entry that
     * handleData marks selected.
     */
    private int selectedIndex = 0;
    private int flowId;
    private List<WorkflowGuide> guides = new ArrayList<>();

    // Pads the last row and reverses every odd row so the grid reads as a snake.
    private void handleData(List<WorkFlow> data) {
        // A null or empty result leaves the previous list untouched and selects nothing.
        if (data == null || data.isEmpty()) {
            return;
        }
        flows.clear();
        flows.addAll(data);
        int columns = 5;
        // For example, 7 steps give remain 2, so 3 invisible entries are appended, making 10
        // entries in two full rows.
        int remain = flows.size() % columns;
        if (remain != 0) {
            for (int i = 0; i < columns - remain; i++) {
                flows.add(new WorkFlow(true));
            }
        }
        // Rounds the row count up; after padding it equals size / 5 exactly.
        for (int i = 0; i < (flows.size() + columns - 1) / columns; i++) {
            Log.d("ccc", "WorkFlowGuideActivity.handleData: i = " + i);
            if (i % 2 == 1) {
                int rows = columns - 1;
                // rows here is the last offset within a row (4), so j runs 0 and 1, swapping
                // offset 0 with 4 and 1 with 3 while 2 stays put. In the 10-entry example, row 1
                // becomes entries 9, 8, 7, 6, 5. The padding moves to the left, and step 6 lands
                // at the right end, directly under step 5.
                for (int j = 0; j < rows / 2; j++) {
                    Log.d("ccc", "WorkFlowGuideActivity.handleData: j = " + j);
                    WorkFlow header = flows.get(i * columns + j);
                    Log.d("ccc", "WorkFlowGuideActivity.handleData: header = " + header.getName());
                    WorkFlow tail = flows.get(i * columns + rows - j);
                    Log.d("ccc", "WorkFlowGuideActivity.handleData: tail = " + tail.getName());
                    flows.set(i * columns + j, tail);
                    flows.set(i * columns + rows - j, header);
                }
            }
        }
        // Row 0 is never reversed, so entry 0 is still the first step, matching selectedIndex 0.
        flows.get(0).setSelected(true);
        flowAdapter.notifyDataSetChanged();
    }

    private WorkFlowGridAdapter flowAdapter;
    private WorkflowGuideAdapter guideAdapter;

    private void initRecyclerViews() {
        flowAdapter = new WorkFlowGridAdapter(flows);
        mBinding.rvWorkFlow.setAdapter(flowAdapter);
        // With no item animator, notifyItemChanged redraws the two affected cells in place without
        // the default change animation.
        mBinding.rvWorkFlow.setItemAnimator(null);
        flowAdapter.setOnItemClickListener((adapter, view, position) -> {
            onFlowClick(adapter, view, position);
        });

        guideAdapter = new WorkflowGuideAdapter(guides);
        mBinding.rvGuide.setAdapter(guideAdapter);
        // A blank header 16dp tall adds space above the first guide; setEmptyView supplies the
        // layout the adapter shows when guides has no entries.
        View view = new View(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(16.0F)));
        guideAdapter.addHeaderView(view);
        guideAdapter.setEmptyView(R.layout.empty_view);
    }

    private void onFlowClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // Tapping the step that is already selected does nothing, so its guides are not fetched
        // again.
        if (selectedIndex == position) {
            return;
        }
        // Only the old and new positions are notified, so just those two cells rebind with their
        // new selected state.
        flows.get(selectedIndex).setSelected(false);
        adapter.notifyItemChanged(selectedIndex);
        selectedIndex = position;
        flows.get(selectedIndex).setSelected(true);
        adapter.notifyItemChanged(selectedIndex);
        loadGuides(flows.get(selectedIndex).getId());
    }

    private void loadGuides(int id) {
        // The request runs on an IO thread and its result arrives on the main thread, so the
        // callbacks can change guides and notify the adapter directly.
        ApiManager.getInstance().getHomeApi().getWorkflowGuide(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<WorkflowGuideResult>() {
                    @Override
                    public void onSuccess(WorkflowGuideResult data) {
                        // The list is cleared before the null check, so a null result empties the
                        // guides and leaves the empty view showing.
                        guides.clear();
                        if (data != null && data.getList() != null) {
                            guides.addAll(data.getList());
                        }
                        guideAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(@NotNull String error) {
                        ToastUtil.showToastText(error);
                    }
                });
    }

    public static void start(Context context, int id) {
        Intent starter = new Intent(context, WorkFlowGuideActivity.class);
        // onCreate reads the id back under the same "id" key.
        starter.putExtra("id", id);
        context.startActivity(starter);
    }

    private ActivityWorkFlowGuideBinding mBinding;

    @Override
    protected void onLoginSuccess() {
        // Uses the id taken from the intent. The first step's guides are requested only after
        // handleData has reordered flows, so they belong to the step shown first.
        ApiManager.getInstance().getHomeApi().getWorkFlowListById(flowId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<WorkFlowListResult>() {
                    @Override
                    public void onSuccess(WorkFlowListResult data) {
                        if (data != null) {
                            if (data.getList() != null) {
                                handleData(data.getList());
                                if (!flows.isEmpty()) {
                                    loadGuides(flows.get(0).getId());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String error) {
                        ToastUtil.showToastText(error);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, the id falls back to 0.
        flowId = getIntent().getIntExtra("id", 0);
        mBinding = ActivityWorkFlowGuideBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initRecyclerViews();
        initListeners();
        // Called straight from onCreate, so the steps are requested as soon as the views are
        // ready.
        onLoginSuccess();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initListeners() {
        mBinding.ivBack.setOnClickListener(this::onBackClick);
    }
}
