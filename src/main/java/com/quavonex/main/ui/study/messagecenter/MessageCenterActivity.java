/*
 * Shows the paged list of system messages with pull-to-refresh and load-more. One loader,
 * onLoginSuccess, fetches whatever page the shared page field names. Refresh and the update event
 * reset that field to 1, load-more raises it first, and a failed later page steps it back. The
 * first page replaces messageList and later pages append to it. The adapter renders that same
 * list, and item clicks index into it to open the detail screen.
 */
package com.quavonex.main.ui.study.messagecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.main.R;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.ui.study.messagecenter.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import app.binding6.RefreshListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MessageCenterActivity extends BaseActivity {

    private RefreshListBinding binding;
    private MessageAdapter adapter;
    private List<SystemMessage> messageList = new ArrayList<>();
    /**
     * This is the page the next load asks for, starting at 1; the success handler treats 1 as a
     * full reload and any higher value as an append.
     */
    private int page = 1;

    /**
     * The page is raised before loading, so a failed load has to undo it, and the failure handler
     * does that.
     */
    private void loadNextPage() {
        page++;
        onLoginSuccess();
    }

    /**
     * A refresh always restarts from the first page, and the first page's success path is what
     * finishes the refresh animation.
     */
    private void onRefresh(RefreshLayout e) {
        page = 1;
        onLoginSuccess();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onLoginSuccess() {
        // The method is reused here as the loader for the current page; the call reads the page
        // field when it subscribes, and the result is handled on the main thread.
        ApiManager.getInstance().getAppApi().getMessageList(2, page, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<SystemMessage>>() {
                    @Override
                    public void onSuccess(List<SystemMessage> data) {
                        if (page == 1) {
                            binding.refreshLayout.finishRefresh();
                            messageList.clear();
                            if (data != null) {
                                messageList.addAll(data);
                            }
                            adapter.setList(messageList);
                        } else {
                            // An empty or null later page tells the load-more module that nothing
                            // follows, so it stops asking for more.
                            if (data == null || data.isEmpty()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                // The new items are appended to messageList, the list given to the
                                // adapter's constructor, and then the adapter redraws and
                                // load-more is re-armed.
                                messageList.addAll(data);
                                adapter.notifyDataSetChanged();
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String msg) {
                        // On failure the refresh layout is finished, a later page is marked failed
                        // and its number restored, and the current list is kept.
                        binding.refreshLayout.finishRefresh();
                        if (page > 1) {
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The adapter is set up after inflation because it uses binding.recyclerView, and before
        // the first load because the success handler uses the adapter.
        initAdapter();
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        onLoginSuccess();
        binding.backImage.setOnClickListener(this::onBackClicked);

        // The detail screen posts this event after marking a message read, so the list reloads
        // from page 1 and shows updated unread markers.
        EventBusHelper.subscribe(this, "event_update_mine_data", new EventBusHelper.EventCallback<Object>() {
            @Override
            public void onEvent(Object event) {
                page = 1;
                onLoginSuccess();
            }
        });
    }
    private void initAdapter() {
        // 1. 先创建适配器
        adapter = new MessageAdapter(messageList);
        // 2. 关联Adapter（初始化）
        binding.recyclerView.setAdapter(adapter);
        // 3. 设置空View
        adapter.setEmptyView(R.layout.empty_view);
        // 4. 加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
        // 5. 点击事件处理
        adapter.setOnItemClickListener((com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter,
                   android.view.View view,
                   int position) -> {
            onItemClick(adapter, view, position);
        });
    }

    private void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

        // position indexes messageList directly, which works because the adapter shows that list
        // in the same order.
        MessageDetailActivity.start(getContext(), messageList.get(position));
    }

    private void onBackClicked(View view) {
        finish();
    }
}
