/*
 * One tab of the order list, filtered by the "type" argument. Views are found in onViewCreated,
 * the adapter and view model are set up in onActivityCreated, and the first resume triggers the
 * first load. Every load goes through onLoginSuccess to loadOrders(orderType, page). The shared
 * page field decides whether a result replaces the list (page 1: first load, pull-to-refresh, or
 * an OK return from payment or detail) or appends to it (load-more raises page). Cancel and delete
 * confirm in a dialog, call cancelOrder, and remove the row locally once the id comes back.
 */
package com.quavonex.purchase.ui.order.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.BaseFragment;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.DialogUtil;
import com.quavonex.purchase.R;
import com.quavonex.purchase.ui.order.Order;
import com.quavonex.purchase.ui.order.detail.OrderDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment {
    private static final int REQUEST_PAY = 291;
    /**
     * Detail screens opened from this tab report back under this code; OrderDetailActivity returns
     * RESULT_OK on back, so this usually reloads.
     */
    private static final int REQUEST_DETAIL = 547;

    private OrderListViewModel viewModel;

    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private OrderListAdapter adapter;

    private int orderType;
    private List<Order> orders = new ArrayList<>();
    /**
     * Starts at 1; loadNextPage raises it before requesting, and refresh paths reset it to 1.
     */
    private int page = 1;

    /**
     * Keeps the load to the first resume only, so returning to the tab or the app does not reload
     * or show the dialog again.
     */
    private boolean firstLoad = true;

    public static OrderListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);

        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // newInstance always sets "type", so the arguments are present for fragments made through
        // it.
        orderType = getArguments().getInt("type");
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView = view.findViewById(R.id.rv_order_list);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Log.d("ccc", "OrderListFragment.onActivityCreated: "+this);
        Log.d("ccc", "OrderListFragment.onActivityCreated: "+getContext());
        initAdapter();
        observeViewModel();
        refreshLayout.setOnRefreshListener(this::onRefresh);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            Log.d("ccc", "OrderListFragment.onResume: showLoading");
            showLoadingDialog();
            onLoginSuccess();
            firstLoad = false;
        }
    }

    private void initAdapter() {
        adapter = new OrderListAdapter(orders);
        recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.layout_order_empty);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.setOnItemChildClickListener(this::onChildClick);
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(OrderListViewModel.class);
        // Observers use the view lifecycle, so deliveries stop when the view is destroyed even
        // while the fragment lives on in the pager.
        viewModel.getOrdersLiveData().observe(getViewLifecycleOwner(), this::onOrdersLoaded);
        viewModel.getRemovedLiveData().observe(getViewLifecycleOwner(), this::onOrderRemoved);
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), this::showToast);
    }

    private void onOrdersLoaded(List<Order> list) {
        if (list != null) {

            Log.d("ccc", "OrderListFragment.bindViewModel: size = "+  list.size());
        }
        // Page 1 replaces the whole list, and a null result from a failed load leaves it empty.
        // The refresh indicator is finished here, since refresh also loads page 1.
        if (page == 1) {
            refreshLayout.finishRefresh();
            orders.clear();
            if (list != null) {
                orders.addAll(list);
            }
            adapter.setList(orders);

        } else {
            // For later pages, an empty or null result, including a failed request, ends
            // load-more.
            if (list == null || list.isEmpty()) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                // Positions are offset by the header count. For example, 20 orders, 20 new ones
                // and no headers insert at adapter positions 20 to 39.
                int start = orders.size();
                orders.addAll(list);
                adapter.notifyItemRangeInserted(start + adapter.getHeaderLayoutCount(), list.size());
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
        Log.d("ccc", "OrderListFragment.bindViewModel: hideLoading ");
        dismissLoadingDialog();
    }

    private void onOrderRemoved(Integer removedId) {
        // Null is what a failed cancel posts; the failure text is shown through the error observer
        // instead.
        if (removedId == null) return;

        // Only the first order with a matching id is removed, and the Integer is unboxed for the
        // comparison.
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).getId() == removedId) {
                orders.remove(i);
                adapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    private void loadNextPage() {
        // page is raised before the request, so onOrdersLoaded sees page > 1 and appends.
        page += 1;
        onLoginSuccess();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        OrderDetailActivity.start(this, orders.get(position).getId(), REQUEST_DETAIL);
    }

    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Each button id is checked separately; each registered button matches exactly one branch.
        Order order = orders.get(position);
        if (view.getId() == R.id.btn_order_delete) {
            showDeleteDialog(order.getId());
        }
        if (view.getId() == R.id.btn_order_cancel) {
            showCancelDialog(order.getId());
        }
        if (view.getId() == R.id.btn_order_pay) {
            onPayClick(order.getTradeNo(), order.getPayAmount());
        }
        if (view.getId() == R.id.btn_order_detail) {
            OrderDetailActivity.start(this, order.getId(), REQUEST_DETAIL);
        }
    }

    private void showCancelDialog(final int orderId) {
        DialogUtil.showConfirmDialog(
                getContext(),
                "确定取消订单吗",
                "",
                "点错了",
                "取消订单",
                null,
                (v) -> onCancelConfirmed(orderId, v));
    }

    private void showDeleteDialog(final int orderId) {
        DialogUtil.showConfirmDialog(
                getContext(),
                "确定删除订单吗",
                "",
                "点错了",
                "删除订单",
                null,
                (v) -> onDeleteConfirmed(orderId, v));
    }

    private void onCancelConfirmed(int orderId, View v) {
        viewModel.cancelOrder(orderId);
    }

    private void onDeleteConfirmed(int orderId, View v) {
        // Delete and cancel send the same request, so a deleted order is also removed by id in
        // onOrderRemoved.
        viewModel.cancelOrder(orderId);
    }

    @Override
    protected void onLoginSuccess() {
        viewModel.loadOrders(orderType, page);
    }

    private void onPayClick(String tradeNo, double price) {
        ActivityJumpUtil.jumpToPaymentFromOrder(getActivity(), tradeNo, true, REQUEST_PAY);
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        // Resetting to 1 makes onOrdersLoaded replace the list and finish the refresh indicator.
        page = 1;
        onLoginSuccess();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("ccc", "OrderListFragment.onActivityResult: ");
        // Both a paid return and a detail return reload from page 1, so the list reflects status
        // changes and removals.
        if (resultCode == Activity.RESULT_OK
                && requestCode == REQUEST_PAY) {

            page = 1;
            onLoginSuccess();
        }
        if (resultCode == Activity.RESULT_OK
                && requestCode == REQUEST_DETAIL) {

            page = 1;
            onLoginSuccess();
        }
    }
}
