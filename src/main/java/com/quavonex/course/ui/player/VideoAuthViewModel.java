/*
 * Fetches playback credentials for one video and turns them into a VidAuth for the player.
 * videoType 1 calls the course-video endpoint; any other value calls the live-video download
 * endpoint with a second argument of 0. Both paths build the same VidAuth from the returned vid
 * and play auth and post it to vidAuth. A failure posts a null signal on errorSignal instead.
 */
package com.quavonex.course.ui.player;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.player.source.VidAuth;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.course.CourseViewModel2;
import com.quavonex.course.network.model.CourseVideoParams;
import com.quavonex.course.network.model.LiveVideoDownloadParams;

import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class VideoAuthViewModel extends CourseViewModel2 {
    private MutableLiveData<VidAuth> vidAuth = new MutableLiveData<>();
    private MutableLiveData<Void> errorSignal = new MutableLiveData<>();

    LiveData<VidAuth> getVidAuth() {
        return vidAuth;
    }

    /**
     * Read-only view of errorSignal; observers learn only that loading failed, because the failure
     * message is not passed on.
     */
    LiveData<Void> errorEvent = errorSignal;

    /**
     * Both branches subscribe on the io scheduler, so results are posted rather than set.
     */
    void loadVidAuth(int videoType, int id){
        if (videoType == 1) {
            courseApi.getVideoPlayInfo(id)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ResultObserver<CourseVideoParams>() {
                        @Override
                        public void onSuccess(CourseVideoParams result) {
                            VidAuth vidAuth = new VidAuth();
                            vidAuth.setVid(result.getVid());
                            // The region is a fixed string here, not taken from the response.
                            vidAuth.setRegion("cn-shanghai");
                            vidAuth.setPlayAuth(result.getPlayAuth());
                            VideoAuthViewModel.this.vidAuth.postValue(vidAuth);
                        }

                        @Override
                        public void onFailure(@NotNull String msg) {
                            errorSignal.postValue(null);
                        }
                    });
        } else {
            courseApi.getLiveVideoDownloadParams(id, 0)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ResultObserver<LiveVideoDownloadParams>() {
                        @Override
                        public void onSuccess(LiveVideoDownloadParams result) {
                            VidAuth vidAuth = new VidAuth();
                            vidAuth.setVid(result.getVid());
                            vidAuth.setRegion("cn-shanghai");
                            vidAuth.setPlayAuth(result.getPlayAuth());
                            VideoAuthViewModel.this.vidAuth.postValue(vidAuth);
                        }

                        @Override
                        public void onFailure(@NotNull String msg) {
                            errorSignal.postValue(null);
                        }
                    });
        }
    }
}
