package com.quavonex.edu.questionbank.catalog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.edu.questionbank.QuestionBankViewModel;
import com.quavonex.edu.questionbank.network.model.ModePurchasedInfo;

import io.reactivex.schedulers.b_2;

import o9.NotNull;

public class CatalogPurchaseViewModel extends QuestionBankViewModel {

    private y_2<ModePurchasedInfo> purchasedInfo = new y_2<>();

    /**
     * Loads purchase info for one mode. On failure the info is set to null before the error
     * message, so observers of getPurchasedInfo must accept null.
     */
    public void loadPurchasedInfo(int modeId) {
        service.getQuestionMode(modeId)
                .J5(b_2.d())
                .b(new ResultObserver<ModePurchasedInfo>() {
                    @Override
                    public void onFailure(@NotNull String errMsg) {
                        purchasedInfo.n(null);
                        errorMessage.n(errMsg);
                    }

                    @Override
                    public void onSuccess(ModePurchasedInfo result) {
                        purchasedInfo.n(result);
                    }
                });
    }

    public LiveData<ModePurchasedInfo> getPurchasedInfo() {
        return purchasedInfo;
    }
}
