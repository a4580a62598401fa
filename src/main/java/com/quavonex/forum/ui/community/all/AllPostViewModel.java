/*
 * Holds the search keyword as LiveData. setKeyword uses postValue, so it can be called from any
 * thread and observers receive the value on the main thread.
 */
package com.quavonex.forum.ui.community.all;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.forum.ForumViewModel;

public class AllPostViewModel extends ForumViewModel {
    private MutableLiveData<String> keyword = new MutableLiveData<>();

    public LiveData<String> getKeyword() {
        return keyword;
    }

    public void setKeyword(String s) {
        keyword.postValue(s);
    }


}
