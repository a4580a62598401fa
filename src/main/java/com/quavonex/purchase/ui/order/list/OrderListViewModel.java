/*
 * Loads order pages and cancels orders for OrderListFragment, running each request on the RxJava
 * io scheduler and posting the outcome to LiveData. A failed load posts null plus an error. A
 * successful cancel posts the cancelled order's id, and a failed one posts null plus an error. api
 * and errorMessage come from PurchaseViewModel.
 */
package com.quavonex.purchase.ui.order.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.purchase.PurchaseViewModel;
import com.quavonex.purchase.ui.order.Order;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderListViewModel extends PurchaseViewModel {
    private MutableLiveData<List<Order>> ordersLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> removedLiveData = new MutableLiveData<>();


    void loadOrders(int orderType, int page) {
        // The page size is fixed at 20; the fragment only stops load-more on an empty or null
        // page, so a short last page still allows one more request.
        api.getOrderList(orderType, page, 20)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<List<Order>>() {
                    @Override
                    public void onSuccess(List<Order> result) {
                        ordersLiveData.postValue(result);
                    }

                    @Override
                    public void onFailure(@NotNull String errorMessage) {
                        ordersLiveData.postValue(null);
                        OrderListViewModel.this.errorMessage.postValue(errorMessage);
                    }
                });
    }

    /**
     * orderId is captured by the observer so the success result names the row to remove.
     */
    void cancelOrder(final int orderId) {
        api.cancelOrder(orderId, "")
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        removedLiveData.postValue(orderId);
                    }

                    @Override
                    public void onFailure(@NotNull String errorMessage) {
                        OrderListViewModel.this.errorMessage.postValue(errorMessage);
                        // Null is posted after the error so the fragment's removal observer
                        // ignores the failure.
                        removedLiveData.postValue(null);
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
