/*
 * Carries commands from a host screen to the video player fragment, which gets this view model
 * from its activity so that both share one instance. Sources arrive as a pair of the source and a
 * last position in seconds, while the cover URL and the selected video id are plain values. Stop
 * and resume are Void signals posted with null. Every setter uses postValue, so it can be called
 * from any thread, and a newly attached observer receives the latest value again.
 */
package com.quavonex.course.ui.player;

import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.quavonex.common.BaseViewModel;

public class PlayerControllerViewModel extends BaseViewModel {
    private MutableLiveData<Pair<VidAuth, Double>> authInfo = new MutableLiveData<>();
    private MutableLiveData<Pair<UrlSource , Double>> urlInfo = new MutableLiveData<>();
    private MutableLiveData<Void> stopRequest = new MutableLiveData<>();
    private MutableLiveData<Integer> selectedId = new MutableLiveData<>();
    private MutableLiveData<String> cover = new MutableLiveData<>();
    private MutableLiveData<Void> resumeRequest = new MutableLiveData<>();

    public void setCover(String cover) {
        Log.d("ccc", "PlayerControllerViewModel.setCover: ========================== " + cover);
        this.cover.postValue(cover);
    }

    LiveData<String> getCover() {
        return cover;
    }

    LiveData<Integer> getSelectedId() {
        return selectedId;
    }

    public void setFullscreen(boolean fullscreen) {

    }

    LiveData<Void> getResumeRequest() {
        return resumeRequest;
    }

    public void requestResume() {
        resumeRequest.postValue(null);
    }

    public LiveData<Pair<VidAuth, Double>> getAuthInfo() {
        return authInfo;
    }

    public LiveData<Pair<UrlSource , Double>> getUrlInfo() {
        return urlInfo;
    }

    public LiveData<Void> getStopRequest() {
        return stopRequest;
    }

    /**
     * lastPosition is in seconds; the fragment seeks there once the first frame starts.
     */
    public void setAuthInfo(VidAuth vidAuth, double lastPosition) {
        authInfo.postValue(new Pair<>(vidAuth, lastPosition));
    }

    public void setUrlInfo(UrlSource urlSource, double lastPosition) {
        urlInfo.postValue(new Pair<>(urlSource, lastPosition));
    }

    public void requestStop() {
        stopRequest.postValue(null);
    }

    public void setSelectedId(int videoId) {
        selectedId.postValue(videoId);
    }
}
