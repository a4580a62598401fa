/*
 * Lists the user's purchased courses page by page, with pull-to-refresh and load-more. A refresh
 * or load-more sets page and calls onLoginSuccess, which asks MyCourseViewModel for that page. The
 * LiveData answer arrives in onCoursesLoaded, which replaces the list on page 1 and appends on
 * later pages. The local courses list mirrors the adapter data, so an item click can look up the
 * tapped course by its position.
 */
package com.quavonex.course.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.binding4.RecyclerRefreshBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.BaseActivity;
import com.quavonex.course.CourseResources;
import com.quavonex.course.network.model.PurchasedCourse;
import com.quavonex.course.ui.CourseAdapterProvider;
import com.quavonex.course.ui.CourseNavigator;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MyCourseActivity extends BaseActivity {
    private RecyclerRefreshBinding binding;
    private MyCourseViewModel viewModel;
    private BaseQuickAdapter<PurchasedCourse, BaseViewHolder> adapter;
    /**
     * Kept in step with the adapter's data because onItemClick indexes it with the adapter
     * position; any change to the adapter list must also be made here.
     */
    private final List<PurchasedCourse> courses = new ArrayList<>();
    /**
     * One-based page of the request in flight; onCoursesLoaded reads it to choose between
     * replacing and appending, so it must be set before each load.
     */
    private int page = 1;

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCourseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerRefreshBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.emptyText.setText("我的课程");
        // The adapter must exist before the observer can fire, and the view model must exist
        // before onLoginSuccess loads page 1, so this order is required.
        initAdapter();
        initListeners();
        initViewModel();
        onLoginSuccess();
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initListeners() {
        binding.imageView.setOnClickListener(this::onBackClick);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(MyCourseViewModel.class);
        viewModel.getCourses().observe(this, this::onCoursesLoaded);
    }

    private void initAdapter() {
        adapter = CourseAdapterProvider.getInstance().getPurchasedAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Shows a loading placeholder until the first response arrives; onCoursesLoaded then swaps
        // it for the empty layout.
        adapter.setEmptyView(CourseResources.LayoutIds.view_loading);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::onLoadMore);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onCoursesLoaded(List<PurchasedCourse> courses) {
        // The view model posts a null list on failure: on page 1 that clears the list, and on a
        // later page it ends load-more.
        if (page == 1) {
            adapter.setEmptyView(CourseResources.LayoutIds.view_empty);
            binding.refreshLayout.finishRefresh();
            this.courses.clear();
            if (courses != null) this.courses.addAll(courses);
            adapter.setList(this.courses);
        } else {
            if (courses == null || courses.isEmpty()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                this.courses.addAll(courses);
                adapter.addData(courses);
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        CourseNavigator.openPurchasedCourse(getContext(), courses.get(position));
    }

    private void onLoadMore() {
        page++;
        onLoginSuccess();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        onLoginSuccess();
    }

    @Override
    protected void onLoginSuccess() {
        viewModel.loadCourses(page);
    }
}
