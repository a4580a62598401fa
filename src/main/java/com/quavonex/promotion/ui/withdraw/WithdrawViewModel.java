package com.quavonex.promotion.ui.withdraw;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.promotion.PromotionViewModel;

import io.reactivex.schedulers.Schedulers;

import o9.d_2;

/**
 * Withdraw screen state: the balance and limit pair, and the outcome of each withdrawal request.
 * Failure messages go to the inherited errorMessage.
 */
public class WithdrawViewModel extends PromotionViewModel {

    /**
     * The first value is the balance and the second is the limit, in that fixed order.
     */
    private MutableLiveData<Pair<Double, Double>> priceData = new MutableLiveData<>();
    private MutableLiveData<Boolean> successData = new MutableLiveData<>();

    void loadBalance() {
        api.getWithdrawInfo()
                .J5(Schedulers.d())
                .b(new ResultObserver<WithdrawInfo>() {
                    @Override
                    public void onSuccess(WithdrawInfo result) {
                        priceData.n(new Pair<>(result.getBalance(), result.getLimit()));
                    }

                    @Override
                    public void onFailure(@o9.d_2 String message) {

                    }
                });
    }

    /**
     * money must parse as a double. Double.parseDouble throws NumberFormatException for input such
     * as "" or "12,5", and the request is never built.
     */
    void submitWithdraw(String money, String alipayAccount, String realName) {
        api
                .applyWithdraw(Double.parseDouble(money), alipayAccount, realName)
                .J5(Schedulers.d())
                .b(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        successData.n(true);
                    }

                    @Override
                    public void onFailure(@d_2 String message) {
                        successData.n(false);
                        errorMessage.n(message);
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
