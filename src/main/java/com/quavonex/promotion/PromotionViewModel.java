package com.quavonex.promotion;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavonex.promotion.network.PromotionApi;
import com.quavonex.promotion.network.PromotionService;

/**
 * Base of the promotion view models: the promotion service (under both names they use) and the
 * failure messages their screens show.
 */
public class PromotionViewModel extends ViewModel {

    protected PromotionService api = PromotionApi.getInstance().getService();

    protected PromotionService apiService = api;

    protected MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public LiveData<String> getErrorLiveData() {
        return errorMessage;
    }
}
