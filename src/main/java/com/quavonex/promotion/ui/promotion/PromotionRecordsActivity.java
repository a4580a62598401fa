/*
 * Shows a paged list of users promoted under a phone number, with a total in the title, and lets
 * the user drill down into a tapped user's own list. onCreate reads mobile and level from the
 * intent, builds the adapter, subscribes to the view model and requests page 1. Each load-more
 * raises the page counter and requests again, and every reply arrives through onRecordsChanged,
 * which checks page to decide whether to replace or append.
 */
package com.quavonex.promotion.ui.promotion;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.promotion.BaseActivity;

import app.promotion.items.RecyclerPanelBinding;

import java.util.ArrayList;
import java.util.List;

public class PromotionRecordsActivity extends BaseActivity {

    private RecyclerPanelBinding binding;
    private List<PromotionRecord> records = new ArrayList<>();
    private PromotionRecordsAdapter adapter;
    private PromotionRecordsViewModel viewModel;
    /**
     * Page number of the latest request. It starts at 1 and only grows, so the first load-more
     * asks for page 2.
     */
    private int page = 1;
    private String mobile;
    /**
     * Depth of this screen in the drill-down chain, 1 when the intent has no level extra.
     */
    private int level = 1;

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(PromotionRecordsViewModel.class);
        viewModel.getRecords().observe(this, this::onRecordsChanged);
    }

    private void initAdapter() {
        adapter = new PromotionRecordsAdapter(records);
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(com.quavonex.promotion.R.layout.layout_empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        // Deeper levels cannot be opened any further
        if (level >= 3) {
            return;
        }
        // Only levels 1 and 2 get here, so a tap opens level 2 or 3 and a level-3 screen has no
        // click handler.
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * On page 1 a null record list leaves the list empty. On later pages a null or empty list
     * takes the getLoadMoreModule().loadMoreEnd() branch and appends nothing.
     */
    private void onRecordsChanged(PromotionRecordsPage result) {
        if (result == null) {
            if (page > 1) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }
        // The title shows the reply's total field, not the number of rows loaded so far.
        binding.titleView.setText(StringFormatUtil.formatIntArg("%d", result.getTotal()));
        if (page == 1) {
            records.clear();
            if (result.getRecords() != null) {
                records.addAll(result.getRecords());
            }
            adapter.setList(records);
        } else {
            if (result.getRecords() != null && !result.getRecords().isEmpty()) {
                adapter.addData(result.getRecords());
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
        Intent starter = new Intent(context, PromotionRecordsActivity.class);
        context.startActivity(starter);
    }

    /**
     * mobile becomes the query for the next screen's records. start() passes neither extra, so
     * that screen queries with a null mobile at level 1.
     */
    public static void startWithMobile(Context context, String mobile, int level) {
        Intent starter = new Intent(context, PromotionRecordsActivity.class);
        starter.putExtra("mobile", mobile);
        starter.putExtra("level", level);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // level must be set before initAdapter, which reads it to decide whether rows are
        // clickable.
        level = getIntent().getIntExtra("level", 1);
        mobile = getIntent().getStringExtra("mobile");
        binding = RecyclerPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initAdapter();
        // The view model has to exist before loadData, which calls it directly.
        initViewModel();
        initListeners();
        loadData();
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads from this.adapter and ignores the parameter of the same name. The tapped user's
        // phone, never null because of its getter, becomes the next screen's mobile.
        PromotionRecord record = this.adapter.getData().get(position);
        PromotionRecordsActivity.startWithMobile(getContext(), record.getUserPhone(), level + 1);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initListeners() {
        binding.imageView.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void loadData() {
        viewModel.loadRecords(mobile, page);
    }
}
