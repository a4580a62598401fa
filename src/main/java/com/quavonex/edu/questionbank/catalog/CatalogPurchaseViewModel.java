/*
 * Fetches a module's purchase info and publishes it through LiveData; a failed call clears that
 * value and reports the message on the inherited error channel.
 */
package com.quavonex.edu.questionbank.catalog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.edu.questionbank.QuestionBankViewModel;
import com.quavonex.edu.questionbank.network.model.ModePurchasedInfo;

import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class CatalogPurchaseViewModel extends QuestionBankViewModel {

    private MutableLiveData<ModePurchasedInfo> purchasedInfo = new MutableLiveData<>();

    public void loadPurchasedInfo(int modeId) {
        // The request runs on the io scheduler and never switches back to the main thread, so both
        // callbacks must use postValue, because setValue from a background thread would throw.
        service.getQuestionMode(modeId)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<ModePurchasedInfo>() {
                    @Override
                    public void onFailure(@NotNull String errMsg) {
                        purchasedInfo.postValue(null);
                        errorMessage.postValue(errMsg);
                    }

                    @Override
                    public void onSuccess(ModePurchasedInfo result) {
                        purchasedInfo.postValue(result);
                    }
                });
    }

    public LiveData<ModePurchasedInfo> getPurchasedInfo() {
        return purchasedInfo;
    }
}
