/*
 * Carries events between the video player fragment and other users of the same activity-scoped
 * instance. The fragment posts player state, retry signals and progress requests, and it observes
 * replay requests, which it answers with a progress report. Cover info flows toward the fragment
 * as a pair of an image URL and a watcher count, which it formats into its info text. Values are
 * posted, so they may be set from any thread.
 */
package com.quavonex.course.ui.player;

import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.BaseViewModel;

public class PlayerEventViewModel extends BaseViewModel {
    private MutableLiveData<String> title = new MutableLiveData<>();
    private MutableLiveData<Pair<String, Integer>> coverInfo = new MutableLiveData<>();
    private MutableLiveData<Pair<Integer, Boolean>> progressRequest = new MutableLiveData<>();
    private MutableLiveData<Void> replayRequest = new MutableLiveData<>();
    private MutableLiveData<Void> retryRequest = new MutableLiveData<>();
    private MutableLiveData<Integer> playerState = new MutableLiveData<>();

    public void setPlayerState(int state) {
        playerState.postValue(state);
    }

    public MutableLiveData<Integer> getPlayerState() {
        return playerState;
    }

    public void requestRetry() {
        retryRequest.postValue(null);
    }

    public MutableLiveData<Void> getRetryRequest() {
        return retryRequest;
    }

    /**
     * position is in played seconds; the fragment passes restart true on back navigation and false
     * when answering a replay request.
     */
    public void requestProgress(int position, boolean restart) {
        progressRequest.postValue(new Pair<>(position, restart));
    }

    public LiveData<Pair<Integer, Boolean>> getProgressRequest() {
        return progressRequest;
    }

    public void requestReplay() {
        replayRequest.postValue(null);
    }

    public LiveData<Void> getReplayRequest() {
        return replayRequest;
    }

    public void setTitle(String value) {
        title.postValue(value);
    }

    public LiveData<String> getTitle() {
        return title;
    }

    public void setCoverInfo(Pair<String, Integer> coverInfo) {
        this.coverInfo.postValue(coverInfo);
    }

    LiveData<Pair<String, Integer>> getCoverInfo() {
        return coverInfo;
    }
}
