/*
 * Base ViewModel that takes the shared AccountApi from AccountApiManager when it is constructed
 * and exposes a message stream that subclasses post to through the protected MutableLiveData.
 */
package com.quavonex.account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavonex.account.network.AccountApi;
import com.quavonex.account.network.AccountApiManager;

public class AccountViewModel extends ViewModel {

    protected AccountApi api;

    protected MutableLiveData<String> message = new MutableLiveData<>();

    public AccountViewModel() {
        api = AccountApiManager.getInstance2().getApi();
    }

    public LiveData<String> getMessage() {
        return message;
    }
}
