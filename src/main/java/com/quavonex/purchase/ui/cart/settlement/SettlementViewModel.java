/*
 * Fetches the settlement quote and creates orders through the api inherited from
 * PurchaseViewModel, and publishes the outcomes through LiveData that CartSettlementActivity
 * observes. Network calls run on the io scheduler and results are delivered with postValue, so
 * observers receive them on the main thread.
 */
package com.quavonex.purchase.ui.cart.settlement;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.purchase.PurchaseViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class SettlementViewModel extends PurchaseViewModel {
    private final MutableLiveData<CartSettlementInfo> settlementLiveData = new MutableLiveData<>();
    private final MutableLiveData<Pair<Double, String>> payResultLiveData = new MutableLiveData<>();
    private final MutableLiveData<Boolean> paySuccessLiveData = new MutableLiveData<>();

    /**
     * On failure it posts null as well as the message, so the screen's settlement observer still
     * runs and can close its loading dialog.
     */
    void loadSettlement(String ids) {
        api.shoppingCartSettlement(ids, null).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver<CartSettlementInfo>() {
                    @Override
                    public void onFailure(@NotNull String error) {
                        settlementLiveData.postValue(null);
                        errorMessage.postValue(error);
                    }

                    @Override
                    public void onSuccess(CartSettlementInfo entity) {
                        settlementLiveData.postValue(entity);
                    }

                });
    }

    /**
     * Amounts reach createOrder as strings built by concatenation, so 12.5 becomes "12.5". No
     * observeOn is set, so the callbacks run on the io thread, and postValue hands the result over
     * to the main thread.
     */
    void pay(int useIntegral, double payableMoney, CartSettlementInfo settlement) {
        api.createOrder(10, settlement.getSettlementId()
                        , useIntegral, (payableMoney + ""), (settlement.getPrice() + ""), null, settlement.getCommodityIds()
                        , settlement.getCampaignIds(), 0.0, settlement.getReductionPrice())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<PaymentResult>() {
                    @Override
                    public void onSuccess(PaymentResult result) {
                        // The pair holds the order's price and its trade number; the activity uses
                        // only the trade number, to open payment.
                        payResultLiveData.postValue(new Pair<>(result.getPrice(), result.getTradeNo()));
                    }

                    @Override
                    public void onFailure(@NotNull String message) {
                    }
                });
    }

    LiveData<CartSettlementInfo> getSettlementLiveData() {
        return settlementLiveData;
    }

    LiveData<Pair<Double, String>> getPayResultLiveData() {
        return payResultLiveData;
    }

    LiveData<Boolean> getPaySuccessLiveData() {
        return paySuccessLiveData;
    }
}
