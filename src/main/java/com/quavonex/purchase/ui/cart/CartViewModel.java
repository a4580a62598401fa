/*
 * Fetches the cart, prices a selection and removes courses through the inherited PurchaseApi, with
 * every request subscribed on the io scheduler. Cart and settlement results go to their LiveData
 * with postValue. On failure, each of these posts null plus the server message to errorMessage, so
 * observers must accept null. Removal reports nothing back on success or failure.
 */
package com.quavonex.purchase.ui.cart;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.purchase.PurchaseViewModel;
import com.quavonex.purchase.network.ShoppingCartResponse;
import com.quavonex.purchase.ui.cart.settlement.CartSettlementInfo;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class CartViewModel extends PurchaseViewModel {

    private MutableLiveData<List<CartGroup>> cartGroupsData;
    private MutableLiveData<CartSettlementInfo> settlementData;

    public CartViewModel() {
        cartGroupsData = new MutableLiveData<>();
        settlementData = new MutableLiveData<>();
    }

    /**
     * join is sent as-is, for example "[5, 9]". The caller has already removed the courses locally
     * and does not wait for this result.
     */
    void removeCourses(String join) {
        api.removeShoppingCart(join)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object result) {

                    }

                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull String message) {

                    }
                });
    }

    void loadCart() {
        api.getShoppingCartList()
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<ShoppingCartResponse>() {
                    @Override
                    public void onSuccess(ShoppingCartResponse result) {
                        // The list is null when the response lacked shoppingCartVos; onCartLoaded
                        // then keeps the list already shown.
                        cartGroupsData.postValue(result.getShoppingCarts());
                    }

                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull String message) {
                        cartGroupsData.postValue(null);
                        errorMessage.postValue(message);
                    }
                });
    }

    /**
     * Passes a null coupon, so Retrofit leaves couponRecordId out of the query.
     */
    void loadSettlement(String ids) {
        api.shoppingCartSettlement(ids, null)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<CartSettlementInfo>() {
                    @Override
                    public void onSuccess(CartSettlementInfo result) {
                        settlementData.postValue(result);
                    }

                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull String message) {
                        settlementData.postValue(null);
                        errorMessage.postValue(message);
                    }
                });
    }

    public LiveData<List<CartGroup>> getCartGroups() {
        return cartGroupsData;
    }

    LiveData<CartSettlementInfo> getSettlementResult() {
        return settlementData;
    }
}
