/*
 * Loads the withdrawal balance and limit and submits a withdrawal through the inherited api,
 * reporting results through LiveData. Both requests subscribe on the io scheduler, so their
 * callbacks use postValue instead of setting values directly. A failed balance load posts nothing.
 * A failed withdrawal posts false, then the server message, to the inherited errorMessage.
 */
package com.quavonex.promotion.ui.withdraw;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.promotion.PromotionViewModel;

import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class WithdrawViewModel extends PromotionViewModel {

    /**
     * Holds the balance first and the limit second, as read from getWithdrawInfo.
     */
    private MutableLiveData<Pair<Double, Double>> priceData = new MutableLiveData<>();
    private MutableLiveData<Boolean> successData = new MutableLiveData<>();

    void loadBalance() {
        api.getWithdrawInfo()
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<WithdrawInfo>() {
                    @Override
                    public void onSuccess(WithdrawInfo result) {
                        priceData.postValue(new Pair<>(result.getBalance(), result.getLimit()));
                    }

                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull String message) {

                    }
                });
    }

    /**
     * money must parse as a double. For "12.5" the request carries 12.5, while text such as "abc"
     * makes Double.parseDouble throw NumberFormatException on the calling thread before any
     * request is sent.
     */
    void submitWithdraw(String money, String alipayAccount, String realName) {
        api
                .applyWithdraw(Double.parseDouble(money), alipayAccount, realName)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        successData.postValue(true);
                    }

                    @Override
                    public void onFailure(@NotNull String message) {
                        successData.postValue(false);
                        errorMessage.postValue(message);
                    }
                });
    }

    LiveData<Pair<Double, Double>> getPriceLiveData() {
        return priceData;
    }

    LiveData<Boolean> getSuccessLiveData() {
        return successData;
    }
}
