/*
 * Lists reply records of one type, taken from the "type" argument, in pages of 20 with
 * pull-to-refresh and load-more. Tapping a row opens the detail screen of the post the reply
 * belongs to. Loading lives in onLoginSuccess, which the first load, refresh and load-more each
 * call directly after setting page. Page 1 replaces items, later pages append, and a failure
 * undoes the page step.
 */
package com.quavonex.forum.ui.community.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.BaseFragment;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.forum.R;
import com.quavonex.forum.network.ForumApiClient;
import com.quavonex.forum.ui.community.detail.post.PostDetailActivity;
import com.quavonex.forum.ui.community.mine.ReplyListResponse.ReplyItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MyReplyListFragment extends BaseFragment {

    /**
     * The same rows the adapter shows; click positions index into this list.
     */
    private List<ReplyItem> items = new ArrayList<>();
    private MyReplyAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Read in onCreateView, which runs before onActivityCreated triggers the first request that
     * sends it.
     */
    private int type;
    private int page = 1;

    private void initAdapter() {
        adapter = new MyReplyAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadMore);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void loadMore() {
        page += 1;
        onLoginSuccess();
    }

    private void refresh(RefreshLayout layout) {
        page = 1;
        onLoginSuccess();
    }

    /**
     * Stores the type in the arguments so it survives the system recreating the fragment. The
     * activity creates one instance with 1 and one with 2.
     */
    public static MyReplyListFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        MyReplyListFragment fragment = new MyReplyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initAdapter();
        onLoginSuccess();
        refreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A missing argument falls back to type 1.
        type = getArguments().getInt("type", 1);
        return inflater.inflate(R.layout.fragment_my_reply, container, false);
    }

    @Override
    protected void onLoginSuccess() {
        ForumApiClient.getInstance().getForumApi()
                .getMyForumItems(type, page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<ReplyListResponse>() {
                    @Override
                    public void onSuccess(ReplyListResponse result) {
                        // Page 1 stops the refresh indicator and replaces items. A null response
                        // or null records leaves the list empty, which shows the empty view.
                        if (page == 1) {
                            refreshLayout.finishRefresh();
                            items.clear();
                            if (result != null && result.getRecords() != null) {
                                items.addAll(result.getRecords());
                            }
                            adapter.setList(
                                    items
                            );
                        } else {
                            // An empty or missing later page tells load-more there is nothing
                            // left.
                            if (result == null || result.getRecords() == null || result.getRecords().isEmpty()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                // Only the new rows are announced, offset by the header count.
                                // With 20 rows, no header and 20 new records, this reports 20 rows
                                // inserted from position 20.
                                int start = items.size();
                                items.addAll(result.getRecords());
                                adapter.notifyItemRangeInserted(start + adapter.getHeaderLayoutCount(), result.getRecords().size());
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String msg) {
                        // On failure the refresh indicator is stopped, a failed later page is
                        // reported to load-more and its page number undone, and the rows already
                        // shown stay.
                        refreshLayout.finishRefresh();
                        if (page > 1) {
                            page -= 1;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
    }

    /**
     * Opens the master post, not the reply itself.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PostDetailActivity.start(getContext(), items.get(position).getMasterPost());
    }
}
