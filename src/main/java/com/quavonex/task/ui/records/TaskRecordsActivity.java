/*
 * Shows a paged list of task records, fetched ten at a time for the session's project. onCreate
 * wires the adapter, shows a loading dialog and requests page 1, and the adapter's load-more
 * callback bumps the page counter and requests again. Results arrive on the main thread: page 1
 * replaces the list, later pages append or mark the end, and a failure steps the counter back so
 * the same page is asked for next time.
 */
package com.quavonex.task.ui.records;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.task.network.TaskApiManager;
import com.quavonex.task.ui.TaskRecord;

import app.core.UserSession;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import ui.home.ImageListBinding;
import taskres.AppResources;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TaskRecordsActivity extends BaseActivity {

    private ImageListBinding binding;

    /**
     * The page number is 1-based. It advances before a load-more request and is rolled back on
     * failure.
     */
    private int page = 1;
    private TaskRecordsAdapter adapter;
    /**
     * This same list instance is handed to the adapter, so the callbacks change it in place and
     * then notify instead of supplying a new list.
     */
    private List<TaskRecord> records = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, TaskRecordsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = ImageListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initAdapter();

        showLoadingDialog();
        // onLoginSuccess is the fetch routine here, called directly for the first page.
        onLoginSuccess();

        binding.iconImage.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initAdapter() {
        adapter = new TaskRecordsAdapter(records);
        binding.itemList.setAdapter(adapter);
        adapter.setEmptyView(AppResources.LayoutIds.emptyLayout);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    private void loadNextPage() {
        // The increment happens before the request. For example, from page 2 this asks for page 3,
        // and a failure returns page to 2.
        page++;
        onLoginSuccess();
    }

    @Override
    protected void onLoginSuccess() {
        TaskApiManager.getInstance10().getTaskApi()
                .getTaskRecord(UserSession.getInstance().getProjectId(), page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<TaskRecordsResponse>() {
                    @Override
                    public void onFailure(@NotNull String msg) {
                        if (adapter.getLoadMoreModule().isLoading()) {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }

                        // The counter never drops below 1, so a failed first load leaves the next
                        // request at page 1.
                        if (page > 1) {
                            page--;
                        }

                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(TaskRecordsResponse response) {
                        // The first page replaces the contents, so a null response or missing list
                        // leaves the list empty.
                        if (page == 1) {
                            records.clear();

                            if (response != null && response.getList() != null) {
                                records.addAll(response.getList());
                            }

                            adapter.notifyDataSetChanged();
                        } else {
                            if (response != null && response.getList() != null && !response.getList().isEmpty()) {
                                records.addAll(response.getList());
                                adapter.notifyDataSetChanged();
                                adapter.getLoadMoreModule().loadMoreComplete();
                            } else {
                                // An empty or absent later page ends load-more, so no further
                                // pages are requested.
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }

                        dismissLoadingDialog();
                    }
                });
    }
}
