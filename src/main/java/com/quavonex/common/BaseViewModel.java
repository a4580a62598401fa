/*
 * Holds one String LiveData that subclasses write through the protected data field and others
 * observe, read-only, through getData.
 */
package com.quavonex.common;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {

    protected MutableLiveData<String> data = new MutableLiveData<>();

    public LiveData<String> getData() {
        return data;
    }


}
