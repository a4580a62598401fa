/*
 * View model behind CourseSectionSettlementActivity, with the same load and submit flow as
 * CourseSettlementViewModel but fixed purchase codes: loads send 3 as the first argument and
 * orders send 1. Settlement results arrive on the main thread into one LiveData, failures post
 * null and an error message, and a successful order posts its price and trade number.
 */
package com.quavonex.purchase.ui.settlement;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.purchase.PurchaseViewModel;
import com.quavonex.purchase.ui.cart.settlement.PaymentResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class SectionSettlementViewModel extends PurchaseViewModel {
    private final MutableLiveData<SettlementInfo> settlementLiveData = new MutableLiveData<>();
    private final MutableLiveData<Pair<Double, String>> payResultLiveData = new MutableLiveData<>();

    /**
     * The value named buyType here is the caller's points choice, 1 or 2, and is forwarded as the
     * third argument of orderAndSettlement.
     */
    void loadSettlement(int courseId,int buyType) {
        api.orderAndSettlement(3, courseId,buyType, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<SettlementInfo>() {
                    @Override
                    public void onFailure(@NotNull String errorMsg) {
                        // Null still reaches the activity, which dismisses its loading dialog
                        // while the message goes to the toast.
                        settlementLiveData.postValue(null);
                        errorMessage.postValue(errorMsg);
                    }

                    @Override
                    public void onSuccess(SettlementInfo data) {
                        settlementLiveData.postValue(data);
                    }
                });
    }

    /**
     * Unlike the course variant, this order call takes no buy type from the caller.
     */
    void submitOrder(int courseId, int integrals, double paymentPrice, SettlementInfo info) {
        // Prices are sent as strings by concatenation; for example, 49.5 becomes "49.5".
        api.createOrderWithoutCommodityIds(
                        1,
                        courseId,
                        integrals,
                        "" + paymentPrice,
                        "" + info.getPrice(),
                        null,
                        info.getCampaignIds(),
                        0.0,
                        info.getReductionPrice())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<PaymentResult>() {
                    @Override
                    public void onFailure(@NotNull String errorMsg) {
                    }

                    @Override
                    public void onSuccess(PaymentResult data) {
                        // Subscribed only on io, so postValue carries the price and trade number
                        // to main-thread observers.
                        payResultLiveData.postValue(new Pair<>(data.getPrice(), data.getTradeNo()));
                    }
                });
    }

    LiveData<SettlementInfo> getSettlement() {
        return settlementLiveData;
    }

    LiveData<Pair<Double, String>> getPayResult() {
        return payResultLiveData;
    }
}
