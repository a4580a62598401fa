/*
 * Fetches withdrawal pages through the inherited api and publishes only their record lists. It
 * does this through one LiveData that WithdrawRecordsActivity observes.
 */
package com.quavonex.promotion.ui.withdraw;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.promotion.PromotionViewModel;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WithdrawRecordsViewModel extends PromotionViewModel {
    private MutableLiveData<List<WithdrawRecord>> records = new MutableLiveData<>();

    /**
     * Requests 20 records per page. On failure a null list is posted, so observers see no records
     * for that page.
     */
    void loadRecords(int page) {
        // The chain sets subscribeOn but no observeOn, so the callbacks can run off the main
        // thread. postValue hands the value over to the main thread for observers.
        api.getWithdrawRecords(page, 20)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<WithdrawRecordsPage>() {
                    @Override
                    public void onSuccess(WithdrawRecordsPage result) {
                        // Only the records list is passed on, so a page without a records key
                        // reaches the activity as null, just as a failure does.
                        WithdrawRecordsViewModel.this.records.postValue(result.getRecords());
                    }

                    @Override
                    public void onFailure(@NotNull String message) {
                        WithdrawRecordsViewModel.this.records.postValue(null);
                    }
                });
    }

    LiveData<List<WithdrawRecord>> getRecords() {
        return records;
    }
}
