package com.quavonex.forum.ui.community.list;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import c.j0_2;
import c.k0_2;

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

import o9.d_2;
import t7.f_2;

/**
 * Post list for one category, filtered by the keyword held in AllPostViewModel. It loads 20 posts
 * per page.
 */
public class CommunityListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;

    private PostAdapter adapter;
    private List<PostItem> posts = new ArrayList<>();
    /**
     * An empty string means no keyword filter. A null keyword from the view model is stored as "".
     */
    private String keyword = "";
    private int categoryId = 0;
    private int page = 1;
    /**
     * Makes only the first c1() call trigger a load.
     */
    private boolean firstLoad = true;
    private AllPostViewModel viewModel;

    private void initViewModel() {
        viewModel = new ViewModelProvider(j()).get(AllPostViewModel.class);
        viewModel.getKeyword().j(g0(), s -> onKeywordChanged(s));
    }

    private void initAdapter() {
        adapter = new PostAdapter(posts);
        recyclerView.setAdapter(adapter);
        adapter.g1(R.layout.layout_empty);
        adapter.n0().a(() -> onLoadMore());
        adapter.a((baseAdapter, view, position) -> onItemClick(baseAdapter, view, position));
    }

    private void onKeywordChanged(String s) {
        Log.d("ccc", "PostListFragment.bindViewModel: ========= " + s);
        // Each keyword change restarts from page 1, so the results replace the list.
        keyword = s == null ? "" : s;
        page = 1;
        onLoginSuccess();
    }

    private void onLoadMore() {
        // Page is advanced before the request. The response is appended when it has records.
        page++;
        onLoginSuccess();
    }

    public static CommunityListFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        CommunityListFragment fragment = new CommunityListFragment();
        fragment.b2(args);
        return fragment;
    }

    @Override
    public void B0(@k0_2 Bundle savedInstanceState) {
        super.B0(savedInstanceState);

        initAdapter();

        initViewModel();

        refreshLayout.d(refreshEvent -> onRefresh(refreshEvent));

        // External updates reload from page 1.
        EventBusHelper.subscribe(this, "event_update_community_list", new EventBusHelper.EventCallback<Object>() {
            @Override
            public void onEvent(Object event) {
                page = 1;
                onLoginSuccess();
            }
        });
    }

    @Override
    public View L0(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup container, @k0_2 Bundle savedInstanceState) {
        // The category comes from the "id" argument set by newInstance.
        categoryId = q().getInt("id");
        return inflater.inflate(R.layout.fragment_post_list, container, false);
    }

    @Override
    protected void onLoginSuccess() {
        ForumApiClient.getInstance()
                .getForumApi()
                .getPosts(keyword, categoryId, page, 20)
                .J5(Schedulers.d())
                .b4(AndroidSchedulers.mainThread())
                .b(new ResultObserver<ListPageResponse>() {
                    @Override
                    public void onSuccess(ListPageResponse response) {
                        // Page 1 always replaces the list, even with a null response.
                        if (page == 1) {
                            refreshLayout.S();
                            posts.clear();
                            if (response != null && response.getRecords() != null) {
                                posts.addAll(response.getRecords());
                            }
                            adapter.v1(posts);
                        } else if (response == null || response.getRecords() == null || response.getRecords().isEmpty()) {
                            adapter.n0().B();
                        } else {
                            posts.addAll(response.getRecords());
                            adapter.n0().A();
                        }
                    }

                    @Override
                    public void onError(@d_2 String message) {
                    }
                });
    }

    @Override
    public void c1() {
        super.c1();
        if (firstLoad) {
            onLoginSuccess();
            firstLoad = false;
        }
    }

    @Override
    public void g1(@j0_2 View view, @k0_2 Bundle savedInstanceState) {
        super.g1(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.refresh_layout);
    }

    private void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int position) {
        // position indexes posts, which is the list the adapter was built with.
        PostDetailActivity.start(t(), posts.get(position));
    }

    private void onRefresh(f_2 refreshEvent) {
        // Refresh re-sets the current keyword in the view model rather than calling onLoginSuccess
        // directly.
        viewModel.setKeyword(keyword);
    }
}
