/*
 * Shows the signed-in user's collected posts as a paged list that loads more on scroll.
 * onViewCreated finds the RecyclerView, and then onActivityCreated attaches the adapter and runs
 * the first load, so the two must happen in that order. onLoginSuccess doubles as the page loader:
 * it requests `page` with 10 items on an IO thread and handles the result on the main thread. Page
 * 1 replaces the shared posts list, and later pages are appended. Tapping a post opens its detail
 * screen for a result, and returning from it reloads from page 1.
 */
package com.quavonex.forum.ui.community.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.BaseFragment;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.forum.R;
import com.quavonex.forum.network.ForumApiClient;
import com.quavonex.forum.ui.community.PostAdapter;
import com.quavonex.forum.ui.community.PostItem;
import com.quavonex.forum.ui.community.detail.post.PostDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏
 */
@Route(path = "/forum/collectedPost")
public class CollectedPostFragment extends BaseFragment {

    /**
     * Backing list handed to PostAdapter. A page 1 result clears and refills this same list, and
     * item clicks read it by position.
     */
    private List<PostItem> posts = new ArrayList<>();
    private PostAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * 1-based number of the page being requested. Load-more bumps it first, and a failed load-more
     * lowers it again, so from page 2 a failure leaves it at 2 and the next scroll retries page 3.
     */
    private int page = 1;

    /**
     * Needs recyclerView from onViewCreated, otherwise setAdapter is called on null.
     */
    private void setupRecyclerView() {
        adapter = new PostAdapter(posts);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.view_empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void loadNextPage() {
        page++;
        onLoginSuccess();
    }

    /**
     * Request code 111 is the one onActivityResult matches, so the list reloads once the detail
     * screen closes.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), PostDetailActivity.class);
        intent.putExtra("post", posts.get(position));
        startActivityForResult(intent, 111);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupRecyclerView();
        onLoginSuccess();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the post detail screen: reload from the first page
        if (requestCode == 111) {
            page = 1;
            onLoginSuccess();
        }
    }

    @Override
    protected void onLoginSuccess() {
        ForumApiClient.getInstance().getForumApi().getMyCollectedPosts(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PostListResponse>() {
                    @Override
                    public void onSuccess(PostListResponse result) {
                        // Page 1 rebuilds the list even when records is null, so an empty or
                        // missing result shows the empty view.
                        if (page == 1) {
                            posts.clear();
                            if (result != null && result.getRecords() != null) {
                                posts.addAll(result.getRecords());
                            }
                            adapter.setList(posts);
                        } else {
                            // An empty later page ends load-more, and page is left at that number,
                            // not rolled back.
                            if (result == null || result.getRecords() == null || result.getRecords().isEmpty()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                                return;
                            }
                            adapter.addData(result.getRecords());
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String exception) {
                        showToast(exception);
                        // Only a failed later page is rolled back and marked failed; a failed
                        // first page just shows the toast.
                        if (page > 1) {
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collected_post, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
    }
}
