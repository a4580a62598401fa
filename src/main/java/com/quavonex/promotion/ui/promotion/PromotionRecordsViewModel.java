package com.quavonex.promotion.ui.promotion;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.promotion.PromotionViewModel;

import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class PromotionRecordsViewModel extends PromotionViewModel {
    private MutableLiveData<PromotionRecordsPage> records = new MutableLiveData<>();

    /**
     * Requests 20 records per page. On failure a null page is posted, so the activity can end the
     * load.
     */
    void loadRecords(String mobile, int page) {
        api.getPromotionRecords(mobile, page, 20)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<PromotionRecordsPage>() {
                    @Override
                    public void onSuccess(PromotionRecordsPage result) {
                        // The result is handed on unchanged, possibly null. The activity ends
                        // load-more on a null later page.
                        PromotionRecordsViewModel.this.records.postValue(result);
                    }

                    @Override
                    public void onFailure(@NotNull String message) {
                        PromotionRecordsViewModel.this.records.postValue(null);
                    }
                });
    }

    LiveData<PromotionRecordsPage> getRecords() {
        return records;
    }
}
