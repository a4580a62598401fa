package com.quavonex.main.ui.study.messagecenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.f_2;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.main.R;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.ui.study.messagecenter.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;

import annotations.NotNull;
import app.binding6.RefreshListBinding;
import refresh.RefreshEvent;

/**
 * Lists system messages a page at a time. Page 1 replaces the whole list and later pages append to
 * it.
 */
public class MessageCenterActivity extends BaseActivity {

    private RefreshListBinding binding;
    private MessageAdapter adapter;
    private List<SystemMessage> messageList = new ArrayList<>();
    /**
     * 1-based page index. Every request asks for type 2, this page and 20 items.
     */
    private int page = 1;

    /**
     * The page number is raised before the request, so onLoginSuccess reads the new value.
     */
    private void loadNextPage() {
        page++;
        onLoginSuccess();
    }

    /**
     * Pull-to-refresh goes back to page 1 so that onSuccess clears and refills the list instead of
     * appending.
     */
    private void onRefresh(RefreshEvent e) {
        page = 1;
        onLoginSuccess();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Fetches the current page. Whether the result replaces or extends the list depends only on
     * page at the time the callback runs.
     */
    @Override
    protected void onLoginSuccess() {
        ApiManager.getInstance().getAppApi().getMessageList(2, page, 20)
                .J5(io.reactivex.schedulers.b_2.d())
                .b4(io.reactivex.android.schedulers.a_2.c())
                .b(new ResultObserver<List<SystemMessage>>() {
                    @Override
                    public void onSuccess(List<SystemMessage> data) {
                        // The first page always rebuilds the list. A null result leaves it empty.
                        if (page == 1) {
                            binding.refreshLayout.S();
                            messageList.clear();
                            if (data != null) {
                                messageList.addAll(data);
                            }
                            adapter.v1(messageList);
                        } else {
                            // On later pages a null or empty result and a non-empty one make
                            // different calls on the load-more module. Only a non-empty result is
                            // appended.
                            if (data == null || data.isEmpty()) {
                                adapter.n0().B();
                            } else {
                                messageList.addAll(data);
                                adapter.n0().A();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String msg) {
                        // On failure only the refresh layout is touched, and the current list is
                        // kept.
                        binding.refreshLayout.S();
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RefreshListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initAdapter();
        // The refresh listener is set before the first load is started.
        binding.refreshLayout.d(this::onRefresh);
        onLoginSuccess();
        binding.backImage.setOnClickListener(this::onBackClicked);

        // MessageDetailActivity posts this event after a message is marked read. Reloading from
        // page 1 updates the unread markers.
        EventBusHelper.subscribe2(this, "event_update_mine_data", new EventBusHelper.EventCallback<Object>() {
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
        adapter.g1(R.layout.empty_view);
        // 4. 加载更多
        adapter.n0().a(() -> loadNextPage());
        // 5. 点击事件处理
        adapter.a((com.chad.library.adapter.base.f_2<?, ?> adapter,
                   android.view.View view,
                   int position) -> {
            onItemClick(adapter, view, position);
        });
    }

    private void onItemClick(f_2<?, ?> adapter, View view, int position) {

        // The position is used directly as an index into messageList, the list the adapter was
        // built over.
        MessageDetailActivity.start(getContext(), messageList.get(position));
    }

    private void onBackClicked(View view) {
        finish();
    }
}
