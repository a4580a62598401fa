/*
 * Shows the user's point balance, avatar and a paged list of point records, fetching 20 records
 * per page from the account API. Pull-to-refresh and onResume reset the page counter to 1, while
 * the adapter's load-more listener advances it, and onLoginSuccess requests whatever page is
 * current. A page-1 response replaces the list and ends the refresh animation, while later pages
 * append and report the load-more state. Every non-null response also updates the balance text and
 * avatar.
 */
package com.quavonex.account.ui.point;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quavonex.account.network.AccountApiManager;
import com.quavonex.account.network.MyInteResult;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.common.util.ToastUtil;

import app.ui.binding.RefreshProfileBinding;

import image.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/account/points")
public class PointBalanceActivity extends BaseActivity {

    private RefreshProfileBinding binding;
    private int balance;
    /**
     * One-based page number sent to the API. It is raised before a load-more request and lowered
     * again if that request fails, so the next load-more retries the same page: page 2 fails, the
     * counter drops back to 1, and the next attempt asks for 2 again.
     */
    private int page = 1;
    /**
     * Backing list given to the adapter. Page-1 responses clear and refill it, and later pages
     * append to it.
     */
    private List<PointRecord> items = new ArrayList<>();
    private PointAdapter adapter;

    private void initAdapter() {
        adapter = new PointAdapter(items);
        binding.list.setAdapter(adapter);

        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
    }

    /**
     * Raises the page before requesting so onLoginSuccess fetches the next one. onFailure undoes
     * the increment.
     */
    private void loadNextPage() {
        page++;
        onLoginSuccess();
    }

    private void onRefresh(RefreshLayout refreshEvent) {
        page = 1;
        onLoginSuccess();
    }

    private void initListeners() {
        binding.image.setOnClickListener(this::onBackClick);
        binding.container.setOnClickListener(PointBalanceActivity::onTaskClick);
    }

    /**
     * Requests the current page on the IO scheduler and delivers on the main thread, so both
     * callbacks can touch views and the adapter directly.
     */
    @Override
    protected void onLoginSuccess() {
        AccountApiManager
                .getInstance2()
                .getApi()
                .getMyInte(page, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<MyInteResult>() {
                    @Override
                    public void onSuccess(MyInteResult result) {
                        // Page 1 is a full reload: the refresh indicator stops and the list is
                        // replaced. A null result or null list leaves the list empty.
                        if (page == 1) {
                            binding.refreshLayout.finishRefresh();
                            items.clear();
                            if (result != null && result.getList() != null) {
                                items.addAll(result.getList());
                            }
                            adapter.setList(items);
                        } else {
                            // On later pages, a null or empty list calls loadMoreEnd(). Otherwise the
                            // records are appended and loadMoreComplete() is called.
                            if (result == null || result.getList() == null || result.getList().isEmpty()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            } else {
                                items.addAll(result.getList());
                                adapter.notifyDataSetChanged();
                                adapter.getLoadMoreModule().loadMoreComplete();
                            }
                        }

                        // A null result skips this block, so the previous balance and avatar stay
                        // on screen.
                        if (result != null) {
                            balance = result.getNowInte();
                            binding.subtitleText.setText(StringFormatUtil.formatInt(balance));
                            ImageLoader.load(getContext(), result.getUrl(), binding.avatar);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String message) {
                        ToastUtil.showToastText(message);
                        // A failed first page keeps the old list and only stops the refresh. A
                        // failed later page rolls back the counter and marks load-more as failed.
                        if (page == 1) {
                            binding.refreshLayout.finishRefresh();
                        } else {
                            page--;
                            adapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On request code 291 with RESULT_OK, reloads using the current page value rather than
        // resetting it to 1.
        if (resultCode == RESULT_OK && requestCode == 291) {
            onLoginSuccess();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = RefreshProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initAdapter();

        initListeners();
        binding.refreshLayout.setOnRefreshListener((RefreshLayout event) -> {
            onRefresh(event);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the first page is
        // requested again each time the screen returns.
        page = 1;
        onLoginSuccess();
    }

    private void onBackClick(View v) {
        finish();
    }

    private static void onTaskClick(View v) {
        ARouter.getInstance()
                .build("/task/task")
                .navigation();
    }
}
