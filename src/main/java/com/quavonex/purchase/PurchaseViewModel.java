/*
 * Base ViewModel for the purchase screens. It takes the PurchaseApi from the ApiManager singleton
 * at construction and gives subclasses an errorMessage LiveData to post failures into, exposed
 * read-only through getErrorMessage.
 */
package com.quavonex.purchase;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavonex.purchase.network.ApiManager;
import com.quavonex.purchase.network.PurchaseApi;

public class PurchaseViewModel extends ViewModel {

    protected PurchaseApi api;
    protected MutableLiveData<String> errorMessage;

    public PurchaseViewModel() {
        api = ApiManager.getInstance9().getApi();
        errorMessage = new MutableLiveData<>();
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }
}
