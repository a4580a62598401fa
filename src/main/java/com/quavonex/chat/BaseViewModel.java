/*
 * Base view model that gives subclasses the shared chat API from the holder singleton and a
 * message stream the UI can observe.
 */
package com.quavonex.chat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavonex.chat.network.ChatApi;
import com.quavonex.chat.network.ChatApiHolder;

public class BaseViewModel extends ViewModel {
    protected ChatApi apiService;
    protected MutableLiveData<String> message;

    public BaseViewModel() {
        // Every subclass shares the holder's one ChatApi; getApi returns null until the holder's
        // initRetrofit has run.
        apiService = ChatApiHolder.getInstance3().getApi();
        message = new MutableLiveData<>();
    }

    /**
     * Returned as read-only LiveData, so only subclasses can post through the protected field.
     */
    public LiveData<String> getMessage() {
        return message;
    }
}
