/*
 * Builds the community home screen from three ForumApi requests: a banner carousel, a row of
 * plates and a paged list of hot posts. Each request runs on the io scheduler and delivers its
 * result on the main thread. onViewCreated sets up the three adapters over lists held in fields,
 * then calls onLoginSuccess, which fetches banners and plates and restarts the posts at page 1.
 * The first load, load-more and the community-list event all go through loadPosts. The page field
 * decides whether a result replaces the posts or is appended to them.
 */
package com.quavonex.forum.ui.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quavonex.common.BaseFragment;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.forum.R;
import com.quavonex.forum.network.ForumApi;
import com.quavonex.forum.network.ForumApiClient;
import com.quavonex.forum.ui.community.all.AllPostActivity;
import com.quavonex.forum.ui.community.detail.post.PostDetailActivity;
import com.youth.banner.Banner;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 社区首页: the banners, the plates (each opens all posts) and the hot posts, 10 a page.
 */
public class CommunityFragment extends BaseFragment {

    private Banner banner;
    private RecyclerView plateList;
    private RecyclerView postList;

    /**
     * banners and posts are cleared and refilled in place, so the adapters built over them keep
     * showing the current items.
     */
    private final List<BannerItem> banners = new ArrayList<>();
    private final List<Plate> plates = new ArrayList<>();
    private final List<PostItem> posts = new ArrayList<>();
    private BannerImageAdapter bannerAdapter;
    private PlateAdapter plateAdapter;
    private PostAdapter postAdapter;
    /**
     * The 1-based page last requested from getCommunityIndex. It is reset to 1 before each full
     * reload and raised by one before each load-more.
     */
    private int page = 1;

    public static CommunityFragment newInstance() {
        return new CommunityFragment();
    }

    static class PlateAdapter extends BaseQuickAdapter<Plate, BaseViewHolder> {
        PlateAdapter(List<Plate> data) {
            super(R.layout.item_plate, data);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, Plate plate) {
            holder.setText(R.id.tv_name, plate.getName());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_community, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        banner = view.findViewById(R.id.banner);
        plateList = view.findViewById(R.id.rv_plates);
        postList = view.findViewById(R.id.rv_posts);
        view.findViewById(R.id.tv_all_posts).setOnClickListener(v -> AllPostActivity.start(getContext()));

        bannerAdapter = new BannerImageAdapter(banners);
        // addBannerLifecycleObserver ties the banner to this fragment's lifecycle. The click
        // listener gets the tapped index, which onBannerClick reads from banners.
        banner.setAdapter(bannerAdapter).addBannerLifecycleObserver(this).setOnBannerListener(this::onBannerClick);

        plateAdapter = new PlateAdapter(plates);
        plateList.setAdapter(plateAdapter);
        // A plate tap calls AllPostActivity.start with only a context, just as tv_all_posts does.
        plateAdapter.setOnItemClickListener((adapter, v, position) -> AllPostActivity.start(getContext()));

        postAdapter = new PostAdapter(posts);
        postList.setAdapter(postAdapter);
        // The empty view shows whenever the adapter holds no posts, including after a first page
        // that came back empty.
        postAdapter.setEmptyView(R.layout.view_empty);
        // page is raised before loadPosts builds its request, so the request asks for the next
        // page. For example, after page 1 this asks getCommunityIndex(2, 10).
        postAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            loadPosts();
        });
        postAdapter.setOnItemClickListener((adapter, v, position) -> PostDetailActivity.start(getContext(), posts.get(position)));

        // A post, reply or collect elsewhere changes the counts shown here.
        EventBusHelper.subscribe(this, "event_update_community_list", new EventBusHelper.EventCallback<Object>() {
            @Override
            public void onEvent(Object event) {
                // Only the posts reload here. Banners and plates keep what they last loaded.
                page = 1;
                loadPosts();
            }
        });
        // The first load reuses the onLoginSuccess override, so banners, plates and page 1 of the
        // posts are fetched together.
        onLoginSuccess();
    }

    @Override
    protected void onLoginSuccess() {
        // The three requests are independent. None waits for another, and their results can arrive
        // in any order.
        ForumApi api = ForumApiClient.getInstance().getForumApi();
        api.getCommunityBanners()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<BannerItem>>() {
                    @Override
                    public void onSuccess(List<BannerItem> data) {
                        banners.clear();
                        // A null list leaves the carousel empty, and the adapter is still
                        // notified, so old banners disappear.
                        if (data != null) {
                            banners.addAll(data);
                        }
                        bannerAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(@NotNull String errorMsg) {
                        showToast(errorMsg);
                    }
                });
        api.getPlates()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<Plate>>() {
                    @Override
                    public void onSuccess(List<Plate> data) {
                        plateAdapter.setList(data);
                    }

                    // If the plates fail to load, the last plates stay and nothing is shown to the
                    // user.
                    @Override
                    public void onFailure(@NotNull String errorMsg) {
                    }
                });
        // Resetting page before loadPosts makes this reload replace the list rather than append to
        // it.
        page = 1;
        loadPosts();
    }

    private void loadPosts() {
        ForumApiClient.getInstance().getForumApi().getCommunityIndex(page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<PostPage>() {
                    @Override
                    public void onSuccess(PostPage data) {
                        // A null page or null post list counts as no records. On page 1 this
                        // empties the list; on a later page it ends load-more.
                        List<PostItem> records = data == null || data.getPosts() == null ? new ArrayList<>() : data.getPosts();
                        // Page 1 replaces the list. A later page with no records calls
                        // loadMoreEnd; any other page is appended. A third page of 4 posts is
                        // appended and load-more stays open, because only an empty page ends it.
                        if (page == 1) {
                            posts.clear();
                            posts.addAll(records);
                            postAdapter.setList(posts);
                        } else if (records.isEmpty()) {
                            postAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            postAdapter.addData(records);
                            postAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String errorMsg) {
                        // A failed first page changes nothing and shows nothing. A failed later
                        // page steps back, so if page 3 fails, page becomes 2 and the next
                        // load-more asks for page 3 again.
                        if (page > 1) {
                            page--;
                            postAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    /**
     * type 0 opens the banner's url in the in-app web page, type 1 the item its businessId names.
     */
    private void onBannerClick(Object data, int position) {
        // position indexes banners, the same list the banner adapter was built over. The data
        // argument is not read.
        BannerItem item = banners.get(position);
        // A banner that is neither a URL link nor a business link does nothing on click.
        if (item.isUrlLink()) {
            ActivityJumpUtil.openWebView(getContext(), item.getUrl());
        } else if (item.isBusinessLink()) {
            ActivityJumpUtil.jumpByGoodsType(item.getPlayType(), item.getBusinessId(), item.getName());
        }
    }
}
