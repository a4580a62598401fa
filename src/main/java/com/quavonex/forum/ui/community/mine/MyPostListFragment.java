package com.quavonex.forum.ui.community.mine;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.NonNull;
import c.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.share.ShareUtils;
import com.quavonex.forum.R;
import com.quavonex.forum.network.ForumApiClient;
import com.quavonex.forum.ui.community.PostItem;
import com.quavonex.forum.ui.community.detail.post.PostDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import o9.NotNull;

import t7.RefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab listing the user's own posts, with share and delete actions behind each row's more button.
 */
public class MyPostListFragment extends Fragment {

    private List<PostItem> posts = new ArrayList<>();
    private MyPostAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * The page number starts at 1. Page 1 replaces the list and any higher page appends to it.
     */
    private int page = 1;

    private void initAdapter() {
        adapter = new MyPostAdapter(posts);
        recyclerView.setAdapter(adapter);
        adapter.g1(R.layout.layout_empty);
        adapter.n0().a(this::loadMore);
        adapter.a(this::onItemClick);

        // Only the more icon reports child clicks, and those go to onItemChildClick.
        adapter.r(R.id.iv_more);
        adapter.b(this::onItemChildClick);
    }

    private void loadMore() {
        page += 1;
        loadData();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        PostDetailActivity.start(t(), posts.get(position));
    }


    /**
     * After a successful delete the list is reloaded from page 1 so the removed post disappears. A
     * failed delete changes nothing.
     */
    private void deletePost(int id) {
        ForumApiClient.getInstance().getForumApi()
                .deletePost(1, id)
                .J5(Schedulers.d())
                .b4(AndroidSchedulers.c())
                .b(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // The reset must happen before loadData so that onSuccess replaces the
                        // list instead of appending the reloaded first page.
                        page = 1;
                        loadData();
                    }

                    @Override
                    public void onFailure(@NonNull String msg) {

                    }
                });
    }

    private void onShareClick(ShareUtils shareUtils, PostItem item, View view) {
        shareUtils.shareToChannel(j(), view, item.getTitle(), item.getContent(), "", "");
    }


    private void confirmDelete(PostItem model, DialogInterface dialog, int which) {
        deletePost(model.getId());
    }

    /**
     * Action 1 opens sharing. Any other action value asks for delete confirmation.
     */
    private void showMoreDialog(PostItem item, int type) {
        if (type == 1) {
            ShareUtils shareUtils = ShareUtils.getInstance();
            shareUtils.showShareDialog(j(), v -> onShareClick(shareUtils, item, v));
        } else {
            // The delete request is sent only from the positive button.
            new AlertDialog.Builder(O1())
                    .K("提示")
                    .n("确认删除")
                    .C("删除", (dialog, which) -> confirmDelete(item, dialog, which))
                    .a()
                    .show();
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The post is read at click time and captured by the listener, so the chosen action
        // applies to this post.
        PostItem item = this.adapter.k0(position);
        MoreSheetFragment fragment = MoreSheetFragment.newInstance();
        fragment.setOnActionListener(action -> showMoreDialog(item, action));
        fragment.Z2(s(), "sheet");
    }

    private void refresh(RefreshLayout layout) {
        page = 1;
        loadData();
    }

    /**
     * Requests 20 posts per page.
     */
    private void loadData() {
        ForumApiClient.getInstance().getForumApi()
                .getPostList(0, page, 20)
                .J5(Schedulers.d())
                .b4(AndroidSchedulers.c())
                .b(new ResultObserver<PostListResponse>() {
                    @Override
                    public void onSuccess(PostListResponse result) {
                        // First page: stop the refresh indicator and replace the contents. A null
                        // result leaves the list empty.
                        if (page == 1) {
                            refreshLayout.S();
                            posts.clear();
                            if (result != null && result.getPosts() != null) {
                                posts.addAll(result.getPosts());
                            }
                            adapter.v1(
                                    posts
                            );
                        } else {
                            // Later pages: a missing or empty page ends load-more. Otherwise posts
                            // are appended to the list the adapter holds.
                            if (result == null || result.getPosts() == null || result.getPosts().isEmpty()) {
                                adapter.n0().B();
                            } else {
                                posts.addAll(result.getPosts());
                                adapter.n0().A();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String msg) {
                        // On failure only the refresh indicator is stopped, and the posts already
                        // shown stay.
                        refreshLayout.S();
                    }
                });
    }

    public static MyPostListFragment newInstance() {

        // No arguments are needed, so the bundle stays empty.
        Bundle args = new Bundle();

        MyPostListFragment fragment = new MyPostListFragment();
        fragment.b2(args);
        return fragment;
    }

    @Override
    public void B0(@Nullable Bundle savedInstanceState) {
        super.B0(savedInstanceState);
        // The adapter is created before the first load, because onSuccess writes into it.
        initAdapter();
        loadData();
        refreshLayout.d(this::refresh);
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
