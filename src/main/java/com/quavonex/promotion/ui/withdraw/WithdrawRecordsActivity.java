/*
 * Shows the user's withdrawals page by page through WithdrawRecordsViewModel. onCreate builds the
 * adapter over the records list, wires the back button, subscribes and requests page 1. Each
 * load-more raises page and requests again. Replies arrive in onRecordsChanged, which checks the
 * page field to decide whether to replace or append.
 */
package com.quavonex.promotion.ui.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.quavonex.promotion.BaseActivity;

import app.promotion.items.ImageListBinding;

import java.util.ArrayList;
import java.util.List;

public class WithdrawRecordsActivity extends BaseActivity {

    private ImageListBinding binding;
    private List<WithdrawRecord> records = new ArrayList<>();
    private WithdrawRecordsAdapter adapter;
    private WithdrawRecordsViewModel viewModel;
    /**
     * Only ever increased, so the first load-more requests page 2.
     */
    private int page = 1;

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(WithdrawRecordsViewModel.class);
        viewModel.getRecords().observe(this, this::onRecordsChanged);
    }

    private void initAdapter() {
        adapter = new WithdrawRecordsAdapter(records);
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(com.quavonex.promotion.R.layout.layout_empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * A null list arrives when the page has no records field or the request failed. On page 1 it
     * empties the list, and on later pages it ends the load-more.
     */
    private void onRecordsChanged(List<WithdrawRecord> list) {
        if (page == 1) {
            records.clear();
            if (list != null) {
                records.addAll(list);
            }
            adapter.setList(records);
        } else {
            if (list != null && !list.isEmpty()) {
                // Appends to records, the list given to the adapter's constructor, and redraws the
                // whole list instead of calling addData.
                records.addAll(list);
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    private void loadNextPage() {
        page += 1;
        loadData();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, WithdrawRecordsActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ImageListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initAdapter();
        initListeners();
        // initViewModel must come before loadData, which calls the view model directly.
        initViewModel();
        loadData();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initListeners() {
        binding.imageView.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void loadData() {
        viewModel.loadRecords(page);
    }
}
