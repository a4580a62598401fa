/*
 * Shows the user's collected courses as a paged list that grows by ten items per request.
 * onActivityCreated builds the adapter and then fetches page 1 through onLoginSuccess. The
 * adapter's load-more callback advances page and fetches again. Each response either replaces the
 * rows (page 1) or is appended (later pages). The courses list mirrors the adapter's rows, so an
 * item click can look up its course by position, and coming back from an opened course with
 * request code 111 reloads from page 1.
 */
package com.quavonex.course.ui.collected;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.BaseFragment;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.course.CourseResources;
import com.quavonex.course.network.CourseApiClient;
import com.quavonex.course.network.model.Course;
import com.quavonex.course.ui.CourseAdapterProvider;
import com.quavonex.course.ui.CourseNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CollectedCourseFragment extends BaseFragment {

    /**
     * Kept in step with the adapter's rows: cleared and refilled on page 1 and appended on later
     * pages, so an adapter position indexes it directly.
     */
    private final List<Course> courses = new ArrayList<>();
    private BaseQuickAdapter<Course, BaseViewHolder> adapter;
    private RecyclerView recyclerView;
    /**
     * One-based page number sent with each request; it moves forward before a load-more fetch and
     * back again if that fetch fails.
     */
    private int page = 1;

    private void initAdapter() {
        adapter = CourseAdapterProvider.getInstance().getCourseAdapter();
        recyclerView.setAdapter(adapter);
        // The loading layout shows until the first page arrives, after which onSuccess swaps in
        // the empty layout.
        adapter.setEmptyView(CourseResources.LayoutIds.view_loading);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void loadNextPage() {
        // Incremented before the fetch, so onSuccess sees page > 1 and appends instead of
        // replacing.
        page++;
        onLoginSuccess();
    }

    private void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
        Course course = courses.get(position);
        // The 111 request code is matched in onActivityResult to refresh the list when the opened
        // course returns.
        CourseNavigator.openCourseForResult(this, course, 111);
    }

    public static CollectedCourseFragment newInstance() {
        CollectedCourseFragment fragment = new CollectedCourseFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initAdapter must run before the first fetch because onSuccess writes to adapter;
        // recyclerView is already set, since onViewCreated runs earlier.
        initAdapter();
        onLoginSuccess();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 111) {
            // Resetting to page 1 makes onSuccess replace the whole list instead of appending; for
            // example, after three pages the next response clears 30 rows and shows the fresh
            // first 10.
            page = 1;
            onLoginSuccess();
        }
    }

    // Loads the current page of collected courses, 10 per page
    @Override
    protected void onLoginSuccess() {
        CourseApiClient.getInstance4().getCourseApi().getCollectedCourses(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<Course>>() {
                    @Override
                    public void onSuccess(List<Course> courseList) {

                        // On page 1 a null response still yields an empty list, and the empty
                        // layout then replaces the loading one.
                        if (page == 1) {
                            adapter.setEmptyView(CourseResources.LayoutIds.view_empty);
                            courses.clear();
                            if (courseList != null) {
                                courses.addAll(courseList);
                            }
                            adapter.setList(courses);
                        } else {
                            // A null or empty later page takes the loadMoreEnd() path, and nothing is
                            // appended.
                            if (courseList == null || courseList.isEmpty()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                courses.addAll(courseList);
                                // courses and the adapter receive the same new items, so positions
                                // stay aligned for onItemClick.
                                adapter.addData(courseList);
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }

                    // Failure shows the message. A failed later page is stepped back so it can be
                    // requested again, and the list is left as it is.
                    @Override
                    public void onFailure(@NotNull String message) {
                        showToast(message);
                        // For example, a failed page 3 returns page to 2, so the next load-more
                        // asks for 3 again; a failed first page leaves the loading view in place
                        // and the load-more footer untouched.
                        if (page > 1) {
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looked up here so it exists by the time onActivityCreated calls initAdapter.
        recyclerView = view.findViewById(CourseResources.IdRes.recycler_view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(CourseResources.LayoutIds.fragment_collected_course, container, false);
    }
}
