/*
 * Lists the available workflows and opens the guide for the one tapped. onCreate binds the list,
 * shows a loading dialog and requests all workflows. Both callbacks dismiss the dialog, and a
 * success replaces the contents of flows, the list the adapter was built on, before notifying the
 * adapter. A tap passes that workflow's id to WorkFlowGuideActivity.start, where it becomes the id
 * whose steps are fetched.
 */
package com.quavonex.main.ui.home.workflowguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.ui.home.workflowguide.model.WorkFlow;
import com.quavonex.main.ui.home.workflowguide.model.WorkFlowListResult;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import app.binding6.RecyclerBackBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WorkFlowListActivity extends BaseActivity {

    private RecyclerBackBinding mBinding;
    private WorkFlowListAdapter adapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place rather than reassigned.
     */
    private List<WorkFlow> flows = new ArrayList<>();

    private void initRecyclerView() {
        adapter = new WorkFlowListAdapter(flows);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, WorkFlowListActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onLoginSuccess() {
        ApiManager.getInstance().getHomeApi().getWorkFlowList().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<WorkFlowListResult>() {
                    @Override
                    public void onSuccess(WorkFlowListResult data) {
                        // Each successful load replaces the whole list instead of appending to it.
                        flows.clear();
                        flows.addAll(data.getList());
                        adapter.notifyDataSetChanged();
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(@NotNull String error) {
                        dismissLoadingDialog();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = RecyclerBackBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initRecyclerView();
        initListeners();
        // The dialog is shown before the request, because both the success and failure callbacks
        // dismiss it.
        showLoadingDialog();
        onLoginSuccess();
    }

    private void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // The position indexes flows directly, since this adapter has no header to offset it.
        WorkFlowGuideActivity.start(getContext(), flows.get(position).getId());
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initListeners() {
        mBinding.ivBack.setOnClickListener(this::onBackClick);
    }
}
