/*
 * Requests earnings records one page at a time and publishes each page's list, or null on failure,
 * through a single LiveData that EarningsRecordsActivity observes.
 */
package com.quavonex.promotion.ui.earnings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.promotion.PromotionViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EarningsRecordsViewModel extends PromotionViewModel {

    private MutableLiveData<List<EarningsRecord>> records = new MutableLiveData<>();

    void loadPage(int page) {
        // The page size is fixed at 20, and the other arguments are passed as constants. With no
        // observeOn, the callbacks run off the main thread, which is why both of them use
        // postValue rather than setValue.
        apiService.getEarningsRecords(0, "", "", page, 20)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new ResultObserver<EarningsRecordsResponse>() {
                    @Override
                    public void onSuccess(EarningsRecordsResponse response) {
                        records.postValue(response.getRecords());
                    }

                    @Override
                    public void onFailure(@NotNull String error) {
                        // A failed page is published as a null list so the activity can end the
                        // load.
                        records.postValue(null);
                    }
                });
    }

    /**
     * Exposed as read-only LiveData so that only this class posts values.
     */
    LiveData<List<EarningsRecord>> getRecordsLiveData() {
        return records;
    }
}
