/*
 * Holds live-room state as LiveData: online count, title, mic and chat-mute flags, a finished flag
 * and the sensitive word list. Every setter uses postValue, so it can be called off the main
 * thread. The online count is also mirrored in an int so increments and decrements build on the
 * latest number. loadSensitiveWords fetches the words on an IO thread, splits each returned string
 * into words, and posts the result, which LiveActivity observes and copies into
 * SensitiveWordMasker.
 */
package com.quavonex.chat.ui.live.aliyun;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.chat.BaseViewModel;
import com.quavonex.chat.network.ChatApiHolder;
import com.quavonex.common.network.ResultObserver;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiveViewModel extends BaseViewModel {

    /**
     * Source of truth for the count; reading onlineCount instead would miss values that postValue
     * has not yet applied.
     */
    private int currentOnlineCount;

    private MutableLiveData<String> title = new MutableLiveData<>();

    private MutableLiveData<Boolean> micEnabled = new MutableLiveData<>();

    /**
     * 实时在线人数
     */
    private MutableLiveData<Integer> onlineCount = new MutableLiveData<>();

    /**
     * 直播状态 结束
     */
    private MutableLiveData<Boolean> finished = new MutableLiveData<>();

    /**
     * 全体禁言
     */
    private MutableLiveData<Boolean> chatMuted = new MutableLiveData<>();


    /**
     * 根据显示 敏感词
     */
    private MutableLiveData<List<String>> sensitiveWordList = new MutableLiveData<>();

    public void setTitle(String title) {
        this.title.postValue(title);
    }

    /**
     * There is no observeOn, so onSuccess runs on the IO thread; that is why the result is posted
     * rather than set.
     */
    void loadSensitiveWords() {
        ChatApiHolder.getInstance3().getApi().getSensitiveWords()
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<List<String>>() {


                    @Override
                    public void onSuccess(List<String> strings) {
                        // A null or empty response posts nothing, so the observer keeps its
                        // previous list.
                        if (strings == null || strings.isEmpty()) {
                            return;
                        }
                        List<String> sensitiveWordList = new ArrayList<>();
                        for (String item : strings) {
                            // Strips brackets and turns full-width commas into ASCII ones. For
                            // example "[a，b]" becomes "a,b" and then the words "a" and "b". Spaces
                            // are kept as part of a word.
                            item = item.replace("[", "")
                                    .replace("]", "")
                                    .replace("，", ",");
                            sensitiveWordList.addAll(Arrays.asList(item.split(",")));
                        }
                        // One list holding the words from every returned string is posted at the
                        // end.
                        LiveViewModel.this.sensitiveWordList.postValue(sensitiveWordList);
                    }

                    // Failures are ignored, so the masker keeps whatever words it already had.
                    @Override
                    public void onFailure(String message) {

                    }
                });
    }

    /**
     * Adjusts the mirrored count by one and publishes it.
     */
    public void decrementOnlineCount() {
        currentOnlineCount--;
        onlineCount.postValue(currentOnlineCount);
    }

    public void incrementOnlineCount() {
        currentOnlineCount++;
        onlineCount.postValue(currentOnlineCount);
    }

    /**
     * Resets the base that later increments and decrements build on.
     */
    public void setOnlineCount(int count) {
        currentOnlineCount = count;
        onlineCount.postValue(currentOnlineCount);
    }

    public void setChatMuted(boolean chatMuted) {
        this.chatMuted.postValue(chatMuted);
    }

    public void setMicEnabled(boolean micEnabled) {
        this.micEnabled.postValue(micEnabled);
    }

    public void markFinished() {
        finished.postValue(true);
    }

    public LiveData<Boolean> getMicEnabled() {
        return micEnabled;
    }

    public LiveData<Boolean> getFinished() {
        return finished;
    }

    public LiveData<Boolean> getChatMuted() {
        return chatMuted;
    }

    public LiveData<Integer> getOnlineCount() {
        return onlineCount;
    }

    LiveData<List<String>> getSensitiveWordList() {
        return sensitiveWordList;
    }

}
