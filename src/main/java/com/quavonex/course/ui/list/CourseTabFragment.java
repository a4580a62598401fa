package com.quavonex.course.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.binding4.RefreshListBinding;
import app.core.UserSession;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.BaseFragment;
import com.quavonex.course.CourseResources;
import com.quavonex.course.ui.CourseNavigator;
import com.quavonex.course.network.model.Course;

import java.util.ArrayList;
import java.util.List;

/**
 * A course tab of the main screen: the chosen project's courses of one search type, 20 a page,
 * pulled to refresh. An item opens its course as the other course lists do.
 */
public abstract class CourseTabFragment extends BaseFragment {

    private RefreshListBinding binding;
    private CourseListViewModel viewModel;
    private BaseQuickAdapter<Course, BaseViewHolder> adapter;

    private final List<Course> courses = new ArrayList<>();
    /**
     * Pages are 1-based. A page-1 result replaces the list, and later pages append to it.
     */
    private int page = 1;
    /** The project whose courses are listed; HomeFragment stores the project after this tab is made. */
    private int projectId = -1;

    /** The searchType of courseInfo/getCoursePage that this tab lists. */
    protected abstract int searchType();

    protected abstract BaseQuickAdapter<Course, BaseViewHolder> createAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = RefreshListBinding.inflate(inflater, container, false);
        adapter = createAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(CourseResources.LayoutIds.loadingLayout);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        adapter.setOnItemClickListener((adapter1, view, position) -> CourseNavigator.openCourse(getContext(), courses.get(position)));
        binding.refreshLayout.setOnRefreshListener(layout -> {
            page = 1;
            onLoginSuccess();
        });
        viewModel = new ViewModelProvider(this).get(CourseListViewModel.class);
        viewModel.getCourses().observe(getViewLifecycleOwner(), this::onCoursesLoaded);
        return binding.getRoot();
    }

    /** The tab is resumed when shown: it lists the stored project's courses, anew if the project changed. */
    @Override
    public void onResume() {
        super.onResume();
        if (projectId != UserSession.getInstance().getProjectId()) {
            page = 1;
            onLoginSuccess();
        }
    }

    private void onCoursesLoaded(List<Course> data) {
        if (page == 1) {
            adapter.setEmptyView(CourseResources.LayoutIds.emptyLayout);
            binding.refreshLayout.finishRefresh();
            courses.clear();
            if (data != null) {
                courses.addAll(data);
            }
            adapter.setList(courses);
        } else if (data != null && !data.isEmpty()) {
            courses.addAll(data);
            adapter.addData(data);
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    private void loadNextPage() {
        page += 1;
        onLoginSuccess();
    }

    @Override
    protected void onLoginSuccess() {
        projectId = UserSession.getInstance().getProjectId();
        viewModel.loadCourses(projectId, searchType(), page);
    }
}
