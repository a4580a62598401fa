/*
 * Runs the order-detail and cancel requests on the RxJava io scheduler and publishes their results
 * as LiveData for OrderDetailActivity. loadDetail posts the detail, or null plus an error message.
 * cancelOrder posts true, or false plus an error message. api and errorMessage come from
 * PurchaseViewModel.
 */
package com.quavonex.purchase.ui.order.detail;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.purchase.PurchaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class OrderDetailViewModel extends PurchaseViewModel {
    private MutableLiveData<OrderDetailInfo> detailLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> removedLiveData = new MutableLiveData<>();

    void loadDetail(int id) {
        // The result is observed on the main thread here, though postValue delivers to observers
        // on the main thread either way.
        api.getOrderDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<OrderDetailInfo>() {
                    @Override
                    public void onSuccess(OrderDetailInfo result) {
                        detailLiveData.postValue(result);
                    }

                    @Override
                    public void onFailure(@NotNull String errorMessage) {
                        // Null is posted so the activity's observer still runs and dismisses its
                        // loading dialog after a failure.
                        detailLiveData.postValue(null);
                        OrderDetailViewModel.this.errorMessage.postValue(errorMessage);
                    }
                });
    }

    void cancelOrder(int id) {
        // The reason argument is always sent as an empty string.
        api.cancelOrder(id, "")
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        removedLiveData.postValue(true);
                    }

                    @Override
                    public void onFailure(@NotNull String errorMessage) {
                        // The error is posted before false, so the toast text and the failure
                        // result reach the activity together.
                        OrderDetailViewModel.this.errorMessage.postValue(errorMessage);
                        removedLiveData.postValue(false);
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
