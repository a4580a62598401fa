/*
 * Lists courses, page by page, for the id string passed in the start intent. onLoginSuccess
 * requests the current page from CourseListViewModel, and onCoursesLoaded receives each result
 * through LiveData. Page 1 replaces the list and ends pull-to-refresh, while later pages append or
 * mark the end of load-more. The local courses list mirrors the adapter rows so item clicks can
 * look up the tapped course.
 */
package com.quavonex.course.ui.list;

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
import com.quavonex.course.ui.CourseAdapterProvider;
import com.quavonex.course.ui.CourseNavigator;
import com.quavonex.course.network.model.Course;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AllCourseActivity extends BaseActivity {

    private RecyclerRefreshBinding binding;
    private CourseListViewModel viewModel;
    private BaseQuickAdapter<Course, BaseViewHolder> adapter;

    private String courseIds;
    private final List<Course> courses = new ArrayList<>();
    /**
     * Page to request the next time onLoginSuccess runs. Refresh resets it to 1, and load-more
     * increments it first, so the first scroll asks for page 2.
     */
    private int page = 1;

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(CourseListViewModel.class);
        viewModel.getCourses().observe(this, this::onCoursesLoaded);
    }

    private void initAdapter() {
        adapter = CourseAdapterProvider.getInstance().getCourseAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(CourseResources.LayoutIds.emptyLayout);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
    }

    private void onCoursesLoaded(List<Course> data) {
        if (page == 1) {
            //首页
            adapter.setEmptyView(CourseResources.LayoutIds.emptyLayout);
            binding.refreshLayout.finishRefresh();
            courses.clear();
            // A null first page, which the view model posts on failure, leaves an empty list so
            // the empty layout shows.
            if (data != null) {
                courses.addAll(data);
            }
            adapter.setList(courses);
        } else {
            if (data != null && !data.isEmpty()) {
                //下一页
                courses.addAll(data);
                adapter.addData(data);
                adapter.getLoadMoreModule().loadMoreComplete();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    private void loadNextPage() {
        page += 1;
        onLoginSuccess();
    }

    private void onRefresh(RefreshLayout e) {
        page = 1;
        onLoginSuccess();
    }

    public static void start(Context context, String title, String courseIds) {
        Intent intent = new Intent(context, AllCourseActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("ids", courseIds);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        courseIds = getIntent().getStringExtra("ids");
        binding = RecyclerRefreshBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.emptyText.setText(title);
        // The adapter comes before the view model, since the observer calls into the adapter. The
        // view model comes before onLoginSuccess, which dereferences it.
        initAdapter();
        bindListeners();
        initViewModel();
        onLoginSuccess();
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CourseNavigator.openCourse(getContext(), courses.get(position));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void bindListeners() {
        binding.imageView.setOnClickListener(this::onBackClick);
    }

    @Override
    protected void onLoginSuccess() {
        // Overriding this hook makes it the one place that fetches the current page; onCreate,
        // refresh and load-more all call it.
        viewModel.loadCourses(courseIds, page);
    }

}
