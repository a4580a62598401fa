/*
 * Base ViewModel for forum screens. It holds the shared ForumApi taken from the client singleton,
 * plus a message stream that subclasses post to and the UI observes as read-only LiveData.
 */
package com.quavonex.forum;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavonex.forum.network.ForumApi;
import com.quavonex.forum.network.ForumApiClient;

public class ForumViewModel extends ViewModel {
    protected ForumApi forumApi = ForumApiClient.getInstance().getForumApi();

    protected MutableLiveData<String> messageLiveData = new MutableLiveData<>();

    public LiveData<String> getMessageLiveData() {
        return messageLiveData;
    }
}
