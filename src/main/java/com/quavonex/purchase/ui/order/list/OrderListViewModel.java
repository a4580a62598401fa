package com.quavonex.purchase.ui.order.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.purchase.PurchaseViewModel;
import com.quavonex.purchase.ui.order.Order;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import o9.d_2;

/**
 * Publishes order pages and removed order ids for OrderListFragment.
 */
public class OrderListViewModel extends PurchaseViewModel {
    private MutableLiveData<List<Order>> ordersLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> removedLiveData = new MutableLiveData<>();


    void loadOrders(int orderType, int page) {
        // 20 is the page size. A page shorter than that is still appended, and only an empty page
        // ends paging.
        api.e(orderType, page, 20)
                .J5(Schedulers.d())
                .b(new ResultObserver<List<Order>>() {
                    @Override
                    public void onSuccess(List<Order> result) {
                        ordersLiveData.n(result);
                    }

                    @Override
                    public void onFailure(@d_2 String errorMessage) {
                        // null is published on failure, so the fragment still dismisses its
                        // loading dialog and settles refresh or paging.
                        ordersLiveData.n(null);
                        OrderListViewModel.this.errorMessage.n(errorMessage);
                    }
                });
    }

    void cancelOrder(final int orderId) {
        api.h(orderId, "")
                .J5(Schedulers.d())
                .b(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // The id is captured so the fragment can drop the matching row without a
                        // reload.
                        removedLiveData.n(orderId);
                    }

                    @Override
                    public void onFailure(@d_2 String errorMessage) {
                        OrderListViewModel.this.errorMessage.n(errorMessage);
                        // null signals failure, and the fragment ignores it.
                        removedLiveData.n(null);
                    }
                });
    }


    LiveData<Integer> getRemovedLiveData() {
        return removedLiveData;
    }

    LiveData<List<Order>> getOrdersLiveData() {
        return ordersLiveData;
    }
}
