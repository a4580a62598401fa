package com.quavonex.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavonex.main.network.ApiManager;
import com.quavonex.main.network.HomeApi;

/**
 * Base of the main module's view models: the home service and a message for a toast.
 */
public class MainViewModel extends ViewModel {

    protected final HomeApi apiService = ApiManager.getInstance().getHomeApi();

    protected final MutableLiveData<String> toastMessage = new MutableLiveData<>();

    public LiveData<String> getToastMessage() {
        return toastMessage;
    }
}
