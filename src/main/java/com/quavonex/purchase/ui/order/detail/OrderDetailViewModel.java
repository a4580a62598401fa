package com.quavonex.purchase.ui.order.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.purchase.PurchaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import o9.d_2;

/**
 * Publishes detail results and removal outcomes for OrderDetailActivity.
 */
public class OrderDetailViewModel extends PurchaseViewModel {
    private MutableLiveData<OrderDetailInfo> detailLiveData = new MutableLiveData<>();
    /**
     * This only ever receives true on success or false on failure.
     */
    private MutableLiveData<Boolean> removedLiveData = new MutableLiveData<>();

    void loadDetail(int id) {
        api.b(id)
                .J5(Schedulers.d())
                .b4(AndroidSchedulers.mainThread())
                .b(new ResultObserver<OrderDetailInfo>() {
                    @Override
                    public void onSuccess(OrderDetailInfo result) {
                        detailLiveData.n(result);
                    }

                    @Override
                    public void onFailure(@d_2 String errorMessage) {
                        // null is published on failure, so the activity still dismisses its
                        // loading dialog.
                        detailLiveData.n(null);
                        OrderDetailViewModel.this.errorMessage.n(errorMessage);
                    }
                });
    }

    void cancelOrder(int id) {
        api.h(id, "")
                .J5(Schedulers.d())
                .b(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        removedLiveData.n(true);
                    }

                    @Override
                    public void onFailure(@d_2 String errorMessage) {
                        // The error is set before false, so its toast is queued ahead of the
                        // removal outcome.
                        OrderDetailViewModel.this.errorMessage.n(errorMessage);
                        removedLiveData.n(false);
                    }
                });
    }

    LiveData<Boolean> getRemovedLiveData() {
        return removedLiveData;
    }

    LiveData<OrderDetailInfo> getDetailLiveData() {
        return detailLiveData;
    }
}
