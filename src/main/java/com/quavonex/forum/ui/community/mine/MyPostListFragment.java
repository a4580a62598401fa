/*
 * Lists posts fetched through getMyForumPosts in pages of 20, with pull-to-refresh, load-more and
 * a per-row more menu for sharing or deleting. page holds the page number: refresh and a finished
 * delete set it back to 1, and load-more raises it. loadData fetches that page and either replaces
 * posts (page 1) or appends to it. Views are looked up in onViewCreated before onActivityCreated
 * builds the adapter and starts the first load, and that order must hold.
 */
package com.quavonex.forum.ui.community.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.share.ShareUtils;
import com.quavonex.forum.R;
import com.quavonex.forum.network.ForumApiClient;
import com.quavonex.forum.ui.community.PostItem;
import com.quavonex.forum.ui.community.detail.post.PostDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MyPostListFragment extends Fragment {

    /**
     * Holds the rows the adapter shows; click positions from the adapter index straight into this
     * list.
     */
    private List<PostItem> posts = new ArrayList<>();
    private MyPostAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * One-based page number sent with each request; refresh and a finished delete reset it to 1.
     */
    private int page = 1;

    /**
     * Runs after onViewCreated, so recyclerView is already set. Only iv_more is registered as a
     * child click view, so onItemChildClick fires for that view alone.
     */
    private void initAdapter() {
        adapter = new MyPostAdapter(posts);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        adapter.setOnItemClickListener(this::onItemClick);

        adapter.addChildClickViewIds(R.id.iv_more);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * Raising page before loading makes loadData append. A failed load undoes the raise in
     * onFailure.
     */
    private void loadMore() {
        page += 1;
        loadData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PostDetailActivity.start(getContext(), posts.get(position));
    }


    /**
     * On success the list reloads from page 1, so the deleted post disappears. A failed delete
     * changes nothing on screen.
     */
    private void deletePost(int id) {
        ForumApiClient.getInstance().getForumApi()
                .deletePost(1, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        page = 1;
                        loadData();
                    }

                    @Override
                    public void onFailure(@NonNull String msg) {

                    }
                });
    }

    private void onShareClick(ShareUtils shareUtils, PostItem item, View view) {
        shareUtils.shareToChannel(getActivity(), view, item.getTitle(), item.getContent(), "", "");
    }


    private void confirmDelete(PostItem model, DialogInterface dialog, int which) {
        deletePost(model.getId());
    }

    /**
     * Action 1 from the sheet opens the share dialog. Any other value asks for confirmation before
     * deleting.
     */
    private void showMoreDialog(PostItem item, int type) {
        if (type == 1) {
            ShareUtils shareUtils = ShareUtils.getInstance();
            // The share callback receives the clicked view, which onShareClick passes on together
            // with the post's title and content.
            shareUtils.showShareDialog(getActivity(), v -> onShareClick(shareUtils, item, v));
        } else {
            new AlertDialog.Builder(requireContext())
                    .setTitle("提示")
                    .setMessage("确认删除")
                    .setPositiveButton("删除", (dialog, which) -> confirmDelete(item, dialog, which))
                    .create()
                    .show();
        }
    }

    /**
     * The item is read before the sheet opens, so the later action applies to the row that was
     * tapped.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        PostItem item = this.adapter.getItem(position);
        MoreSheetFragment fragment = MoreSheetFragment.newInstance();
        fragment.setOnActionListener(action -> showMoreDialog(item, action));
        fragment.show(getChildFragmentManager(), "sheet");
    }

    private void refresh(RefreshLayout layout) {
        page = 1;
        loadData();
    }

    /**
     * Requests the current page with a size of 20. observeOn runs the callbacks on the main
     * thread, which they need because they change the refresh layout and the adapter.
     */
    private void loadData() {
        ForumApiClient.getInstance().getForumApi()
                .getMyForumPosts(0, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PostListResponse>() {
                    @Override
                    public void onSuccess(PostListResponse result) {
                        // Page 1 stops the refresh indicator and replaces the list. A null
                        // response or null posts leaves the list empty, so the empty view shows.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            posts.clear();
                            if (result != null && result.getPosts() != null) {
                                posts.addAll(result.getPosts());
                            }
                            adapter.setList(
                                    posts
                            );
                        } else {
                            // For later pages, an empty or missing result tells load-more there is
                            // nothing left. Otherwise the rows are appended: 20 shown plus 20 new
                            // gives 40, and load-more is told this page is done.
                            if (result == null || result.getPosts() == null || result.getPosts().isEmpty()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                posts.addAll(result.getPosts());
                                adapter.notifyDataSetChanged();
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String msg) {
                        // On failure the refresh indicator is stopped, and the posts already
                        // shown stay. A failed later page is marked failed so it can be retried.
                        refreshLayout.finishRefresh();
                        if (page > 1) {
                            page -= 1;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * The arguments bundle is empty because this fragment takes no parameters.
     */
    public static MyPostListFragment newInstance() {

        Bundle args = new Bundle();

        MyPostListFragment fragment = new MyPostListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Starts the first load and wires pull-to-refresh. The fields used here are set in
     * onViewCreated, which runs earlier.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
        loadData();
        refreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_post, container, false);
    }
}
