/*
 * Shows a paged post list for one category id, twenty records per request, filtered by a keyword
 * shared through an activity-scoped AllPostViewModel. Android calls onCreateView, onViewCreated
 * and onActivityCreated in that order, so the category id and views exist before the adapter, the
 * view-model observer and the listeners are wired. A keyword change, the
 * event_update_community_list event or the first onResume each reload from page 1. The load-more
 * module raises page and lowers it again on failure. Tapping a row opens PostDetailActivity for
 * that post.
 */
package com.quavonex.forum.ui.community.list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavonex.common.BaseFragment;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.forum.R;
import com.quavonex.forum.network.ForumApiClient;
import com.quavonex.forum.ui.community.PostAdapter;
import com.quavonex.forum.ui.community.PostItem;
import com.quavonex.forum.ui.community.all.AllPostViewModel;
import com.quavonex.forum.ui.community.detail.post.PostDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CommunityListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private PostAdapter adapter;
    /**
     * Shared with the adapter; loads clear into it or append to it, and click positions index it.
     */
    private List<PostItem> posts = new ArrayList<>();
    /**
     * Sent as the search keyword; never null, since onKeywordChanged maps null to an empty string.
     */
    private String keyword = "";
    private int categoryId = 0;
    private int page = 1;
    /**
     * Makes only the first onResume() call trigger a load.
     */
    private boolean firstLoad = true;
    private AllPostViewModel viewModel;

    private void initViewModel() {
        // Scoped to the activity, so every fragment of that activity that obtains AllPostViewModel
        // gets the same keyword.
        viewModel = new ViewModelProvider(getActivity()).get(AllPostViewModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed;
        // LiveData also delivers any value already set to the new observer.
        viewModel.getKeyword().observe(getViewLifecycleOwner(), s -> onKeywordChanged(s));
    }

    private void initAdapter() {
        adapter = new PostAdapter(posts);
        recyclerView.setAdapter(adapter);
        // The empty layout shows whenever the list is empty, for example after a search with no
        // matches.
        adapter.setEmptyView(R.layout.layout_empty);
        // The adapter's load-more module calls this near the end of the list; loadMoreEnd stops
        // further calls, and loadMoreFail lets the user retry.
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        adapter.setOnItemClickListener((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
    }

    private void onKeywordChanged(String s) {
        Log.d("ccc", "PostListFragment.bindViewModel: ========= " + s);
        keyword = s == null ? "" : s;
        // A new keyword always restarts at page 1, so results never append to another keyword's
        // list.
        page = 1;
        onLoginSuccess();
    }

    private void onLoadMore() {
        page++;
        onLoginSuccess();
    }

    public static CommunityListFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        CommunityListFragment fragment = new CommunityListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initAdapter();

        initViewModel();

        refreshLayout.setOnRefreshListener(refreshEvent -> onRefresh(refreshEvent));

        EventBusHelper.subscribe(this, "event_update_community_list", new EventBusHelper.EventCallback<Object>() {
            @Override
            public void onEvent(Object event) {
                page = 1;
                onLoginSuccess();
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments come only from newInstance; a fragment created any other way has none and
        // fails here.
        categoryId = getArguments().getInt("id");
        return inflater.inflate(R.layout.fragment_post_list, container, false);
    }

    @Override
    protected void onLoginSuccess() {
        ForumApiClient.getInstance()
                .getForumApi()
                .searchCommunities(keyword, categoryId, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ListPageResponse>() {
                    @Override
                    public void onSuccess(ListPageResponse response) {
                        // Page 1 replaces the list and ends the pull-to-refresh. Later pages
                        // append, and an empty or missing page ends load-more for good.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            posts.clear();
                            if (response != null && response.getRecords() != null) {
                                posts.addAll(response.getRecords());
                            }
                            adapter.setList(posts);
                        } else if (response == null || response.getRecords() == null || response.getRecords().isEmpty()) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            posts.addAll(response.getRecords());
                            adapter.notifyDataSetChanged();
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String message) {
                        if (page == 1) {
                            refreshLayout.finishRefresh(false);
                        } else {
                            // Restores the page that failed to load, for example from 4 back to 3,
                            // so the retry asks for 4 again.
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes keep the list as it is; only the first one loads.
        if (firstLoad) {
            onLoginSuccess();
            firstLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.refresh_layout);
    }

    private void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {
        PostDetailActivity.start(getContext(), posts.get(position));
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        // Refresh starts no request itself; it hands the current keyword back to the shared view
        // model.
        viewModel.setKeyword(keyword);
    }
}
