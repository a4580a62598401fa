/*
 * Shows a course search screen with a keyword box, a paged result list and a bottom filter popup.
 * On creation it requests the filter categories. When they arrive, bindCategories presets the
 * category from a type-3 category's first tag and runs the first search through onLoginSuccess.
 * Every search sends the current text, the filter field and the page counter. Results come back
 * through the view model's LiveData into bindCourses, which replaces the list on page 1 and
 * appends otherwise; search, filter confirm and load-more each set page before querying.
 */
package com.quavonex.course.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.view.CommonPopup;
import com.quavonex.course.CourseResources;
import com.quavonex.course.network.model.Course;
import com.quavonex.course.ui.CourseAdapterProvider;
import com.quavonex.course.ui.CourseNavigator;

import java.util.ArrayList;
import java.util.List;

import app.binding4.SearchListBinding;

public class SearchActivity extends BaseActivity {
    private SearchListBinding binding;
    private SearchViewModel viewModel;
    private BaseQuickAdapter<Course, BaseViewHolder> resultAdapter;
    /**
     * Kept in the same order as the adapter's data so an item click position can be mapped back to
     * a Course.
     */
    private final List<Course> courses = new ArrayList<>();
    /**
     * 1-based page sent with each request; bindCourses reads it to choose between replacing and
     * appending, so it must be set before the request goes out.
     */
    private int page = 1;
    /**
     * Filled by bindCategories and handed to the popup's SearchAdapter when the popup is first
     * built.
     */
    private final List<SearchCategory> categories = new ArrayList<>();
    /**
     * Sent with each search; replaced by the adapter's filter object when the user confirms the
     * popup.
     */
    private SearchFilter filter = new SearchFilter();
    /**
     * Built lazily on the first filter tap, then reused for every later tap.
     */
    private CommonPopup popup;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initAdapter();
        initListeners();

        observeViewModel();

        // viewModel is only assigned inside observeViewModel, so this call has to come after it.
        viewModel.loadCategories();
    }

    @Override
    protected void onLoginSuccess() {
        // Uses whatever the search box holds, with the current filter and page; the reply reaches
        // bindCourses through the observer set up in observeViewModel.
        viewModel.loadCourses(binding.searchInput.getText().toString(), filter, page);
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        viewModel.getCourses().observe(this, list -> bindCourses(list));
        viewModel.getCategories().observe(this, list -> bindCategories(list));
    }

    private void initPopup() {
        View view = View.inflate(this, CourseResources.LayoutIds.popup_search_filter, null);
        popup = new CommonPopup.CommonPopupBuilder(this)
                .setView(view)
                .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnDismissListener(() -> onPopupDismiss())
                .build();

        RecyclerView rv = view.findViewById(CourseResources.IdRes.filter_recycler_view);
        // The adapter gets this activity's filter object, so tag and slider changes edit it in
        // place until a reset gives the adapter a new one.
        SearchAdapter adapter = new SearchAdapter(categories, filter);
        rv.setAdapter(adapter);

        view.findViewById(CourseResources.IdRes.tv_confirm).setOnClickListener(v -> {
            onConfirmFilter(adapter, v);
        });
        view.findViewById(CourseResources.IdRes.tv_reset).setOnClickListener((View v) -> {
            resetFilter(adapter, v);
        });
    }

    private void initAdapter() {
        resultAdapter = CourseAdapterProvider.getInstance().getCourseAdapter();
        binding.recyclerView.setAdapter(resultAdapter);
        resultAdapter.setEmptyView(CourseResources.LayoutIds.view_guess_empty);
        // Each load-more bumps page and queries again; bindCourses ends the load-more state once a
        // later page comes back empty.
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        resultAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    private void bindCourses(List<Course> courses) {
        // Page 1 is a fresh search: earlier results are dropped, and a null reply (the failure
        // case) leaves the list empty so the empty view shows.
        if (page == 1) {
            Log.d("ccc", "SearchActivity.bindViewModel: ================ ");
            this.courses.clear();
            if (courses != null) {
                this.courses.addAll(courses);
            }
            resultAdapter.setList(this.courses);
        } else {
            // For later pages a non-empty list is appended to both the mirror and the adapter;
            // null or an empty list, e.g. page 3 returning [], marks load-more as ended.
            if (courses != null && !courses.isEmpty()) {
                this.courses.addAll(courses);
                resultAdapter.addData(courses);
                resultAdapter.getLoadMoreModule().loadMoreComplete();
            } else {
                resultAdapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    private void bindCategories(List<SearchCategory> categories) {
        this.categories.addAll(categories);
        // A type-3 category's first tag becomes the default category id; with several type-3
        // categories the last one wins, and one with no tags would throw.
        for (SearchCategory item : this.categories) {
            if (item.getCategoryType() == 3) {
                this.filter.setCategoryId(item.getTypeBeans().get(0).getId());
            }
        }
        // Enables the view that opens the filter popup now that there are categories to show in
        // it.
        binding.emptyText.setEnabled(true);

        // The first search waits for the categories so the default category id is already in the
        // filter.
        onLoginSuccess();
    }

    private void onConfirmFilter(SearchAdapter adapter, View view1) {
        // Adopts the adapter's filter, which is a new object if reset was tapped since the popup
        // was built.
        filter = adapter.getFilter();
        // Back to page 1 so bindCourses replaces the list instead of appending.
        page = 1;
        onLoginSuccess();
        popup.dismiss();
    }

    private static void resetFilter(SearchAdapter adapter, View view1) {
        adapter.resetFilter();
    }

    private void onPopupDismiss() {
        setWindowAlpha(1f);
    }

    private void showFilterPopup() {
        KeyboardUtils.hideSoftInput(binding.searchInput);
        if (popup == null) {
            initPopup();
        }
        // Dims the window while the popup is open; onPopupDismiss restores full opacity.
        setWindowAlpha(0.7f);
        popup.showAtLocation(binding.emptyText, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the courses mirror, which bindCourses keeps in step with the
        // adapter.
        CourseNavigator.openCourse(getContext(), courses.get(position));
    }

    private void loadNextPage() {
        // For example, after page 1 loads, load-more asks for page 2 and bindCourses appends it.
        page += 1;
        onLoginSuccess();
    }

    private void onBackClick(View view1) {
        finish();
    }

    private void onFilterClick(View v) {
        showFilterPopup();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        Log.d("ccc", "SearchActivity.onEditorAction: actionId = " + actionId);
        Log.d("ccc", "SearchActivity.onEditorAction: event = " + event);
        // Only the keyboard's search action starts a new query from page 1; other actions return
        // false and are left to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            page = 1;
            onLoginSuccess();
            KeyboardUtils.hideSoftInput(binding.searchInput);
            return true;
        }
        return false;
    }

    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    private void initListeners() {
        binding.image.setOnClickListener(view1 -> onBackClick(view1));
        setTouchListeners(binding.searchInput);
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        binding.emptyText.setOnClickListener(view -> onFilterClick(view));
    }
}
