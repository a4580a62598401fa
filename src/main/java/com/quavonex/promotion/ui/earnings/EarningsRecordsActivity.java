/*
 * Shows a paged list of earnings records under the total passed in by the launcher. Pages are
 * requested through EarningsRecordsViewModel and come back through its LiveData. The page counter
 * decides whether a result replaces the list (page 1) or is appended through the adapter's
 * load-more module, whose listener advances the counter.
 */
package com.quavonex.promotion.ui.earnings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.promotion.BaseActivity;
import com.quavonex.promotion.R;

import java.util.ArrayList;
import java.util.List;

import app.promotion.items.PromotionListBinding;

public class EarningsRecordsActivity extends BaseActivity {

    private PromotionListBinding binding;
    private EarningsRecordsViewModel viewModel;
    private EarningsRecordsAdapter adapter;
    /**
     * Shared with the adapter, which is built on this list; a page 1 result refills it in place.
     */
    private List<EarningsRecord> records = new ArrayList<>();
    /**
     * Starts at 1 and only grows, by one for each load-more request.
     */
    private int page = 1;
    private double totalEarnings;

    private void observeRecords() {
        viewModel = new ViewModelProvider(this).get(EarningsRecordsViewModel.class);
        viewModel.getRecordsLiveData().observe(this, this::onRecordsLoaded);
    }

    private void setupRecyclerView() {
        adapter = new EarningsRecordsAdapter(records);
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
    }

    // The first page replaces the list; later pages append or end load-more.
    private void onRecordsLoaded(List<EarningsRecord> records) {
        // Example: a page 1 result with five records fills the list. The first load-more then
        // raises page to 2, and an empty or null result for that page calls loadMoreEnd to mark
        // the end of the list.
        if (page == 1) {
            this.records.clear();
            // A null page 1 result, which the view model posts on failure, leaves the list empty,
            // so the empty view is shown.
            if (records != null) {
                this.records.addAll(records);
            }
            adapter.setList(this.records);
        } else {
            if (records != null && !records.isEmpty()) {
                adapter.addData(records);
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    private void onLoadMore() {
        page++;
        loadRecords();
    }

    public static void start(Context context, double totalEarnings) {
        final Intent intent = new Intent(context, EarningsRecordsActivity.class);
        intent.putExtra("total_earnings", totalEarnings);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 0.0 when the activity is launched without the extra.
        totalEarnings = getIntent().getDoubleExtra("total_earnings", 0.0);
        binding = PromotionListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(StringFormatUtil.formatDouble(totalEarnings));
        // Order matters: the adapter must exist before the observer can deliver, and
        // observeRecords creates the view model that loadRecords calls.
        setupRecyclerView();
        observeRecords();
        setupListeners();
        loadRecords();
    }

    private void onBackClicked(View v) {
        finish();
    }

    private void loadRecords() {
        viewModel.loadPage(page);
    }

    private void setupListeners() {
        binding.image.setOnClickListener(this::onBackClicked);
    }
}
