/*
 * Holds the live catalog screen's network results as LiveData for its fragment. loadCatalog
 * fetches the course's live list on the io scheduler, copies the status and progress that
 * DownloadManager holds for matching videos onto the items, and posts the list. requestPlayParams
 * fetches playback parameters for one live item and posts them together with the row position that
 * asked for them. Both use the inherited courseApi and report errors through the inherited message
 * LiveData.
 */
package com.quavonex.course.ui.detail.live.catalog;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.course.CourseViewModel2;
import com.quavonex.course.network.model.CourseVideoParamsBean;
import com.quavonex.course.network.model.LiveCourseCatalogueBean;
import com.quavonex.course.ui.download.DownloadManager;

import java.util.List;

import io.reactivex.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;

public class CatalogViewModel extends CourseViewModel2 {
    private MutableLiveData<List<LiveCourseCatalogueBean>> catalogLiveData = new MutableLiveData<>();
    /**
     * Pairs playback parameters with the catalog row that requested them; the parameters are null
     * when the request failed.
     */
    private MutableLiveData<Pair<CourseVideoParamsBean, Integer>> playParamsLiveData = new MutableLiveData<>();


    /**
     * Fetches the catalog and copies local download state onto it before posting. On failure
     * only the message is posted, so observers keep the previous list.
     */
    void loadCatalog(int courseId) {
        // No observeOn is applied, so the callbacks run off the main thread, which is why every
        // result goes out through postValue.
        courseApi.getLivePlayList(courseId)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<List<LiveCourseCatalogueBean>>() {

                    @Override
                    public void onSuccess(List<LiveCourseCatalogueBean> data) {
                        List<AliyunDownloadMediaInfo> downloadingList = DownloadManager.getInstance().getAllMediaInfo();

                        // Carry the local download state over to the loaded items
                        for (AliyunDownloadMediaInfo mediaInfo : downloadingList) {
                            Log.d("ccc", "CatalogViewModel.onSuccess: --------------- " + mediaInfo.getStatus());
                            // Matching is by vid with TextUtils.equals, so two null vids also
                            // match; when several download entries share a vid, the last one in
                            // the download list wins.
                            for (LiveCourseCatalogueBean item : data) {
                                if (TextUtils.equals(item.getVid(), mediaInfo.getVid())) {
                                    Log.d("ccc", "CatalogViewModel.onSuccess: vid = " + item.getVid());
                                    item.setStatus(mediaInfo.getStatus());
                                    item.setDownloadProgress(mediaInfo.getProgress());
                                }
                            }
                        }
                        catalogLiveData.postValue(data);


                    }

                    @Override
                    public void onFailure(@NotNull String message) {
                        CatalogViewModel.this.message.postValue(message);
                    }
                });
    }

    void requestPlayParams(int liveId, final int position) {
        courseApi.getLivePlayParam(liveId, 1)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<CourseVideoParamsBean>() {
                    @Override
                    public void onSuccess(CourseVideoParamsBean data) {
                        playParamsLiveData.postValue(new Pair<>(data, position));
                    }

                    @Override
                    public void onFailure(@NotNull String message) {
                        // A failure still posts a pair, with null parameters, so the observer
                        // hears about this position; the fragment drops pairs whose first is null.
                        playParamsLiveData.postValue(new Pair<>(null, position));
                        CatalogViewModel.this.message.postValue(message);
                    }
                });

    }

    LiveData<List<LiveCourseCatalogueBean>> getCatalog() {
        return catalogLiveData;
    }

    LiveData<Pair<CourseVideoParamsBean, Integer>> getPlayParams() {
        return playParamsLiveData;
    }
}
