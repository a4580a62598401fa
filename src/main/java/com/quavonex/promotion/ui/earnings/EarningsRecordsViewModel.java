package com.quavonex.promotion.ui.earnings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.promotion.PromotionViewModel;

import java.util.List;

import o9.d_2;

public class EarningsRecordsViewModel extends PromotionViewModel {

    /**
     * Publishes each page's records. The activity decides whether to replace or append, using its
     * own page counter.
     */
    private y_2<List<EarningsRecord>> records = new y_2<>();

    void loadPage(int page) {
        // Only the page number changes between calls. The other arguments are fixed at 0, "", ""
        // and 20.
        apiService.getEarningsRecords(0, "", "", page, 20)
                .J5(io.reactivex.schedulers.Schedulers.d())
                .b(new ResultObserver<EarningsRecordsResponse>() {
                    @Override
                    public void onSuccess(EarningsRecordsResponse response) {
                        // The page's list is published as is. A null list is passed through for
                        // the activity to handle.
                        records.n(response.getRecords());
                    }

                    @Override
                    public void onFailure(@d_2 String error) {

                    }
                });
    }

    LiveData<List<EarningsRecord>> getRecordsLiveData() {
        return records;
    }
}
