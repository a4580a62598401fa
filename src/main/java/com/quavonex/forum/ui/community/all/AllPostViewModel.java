package com.quavonex.forum.ui.community.all;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

import com.quavonex.forum.ForumViewModel;

/**
 * Holds the current search keyword for this screen.
 */
public class AllPostViewModel extends ForumViewModel {
    private y_2<String> keyword = new y_2<>();

    /**
     * Exposed as read-only LiveData, so only setKeyword changes it.
     */
    public LiveData<String> getKeyword() {
        return keyword;
    }

    public void setKeyword(String s) {
        keyword.n(s);
    }


}
