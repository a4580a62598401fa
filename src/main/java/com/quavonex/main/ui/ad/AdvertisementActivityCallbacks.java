/*
 * Tracks the most recently resumed activity. Once start() runs, it fetches ads on the io
 * scheduler, picks the one for the stored project id, waits its waitSeconds and shows it in an
 * AdvertisementDialogFragment on that activity. The instance has to be registered as the
 * application's lifecycle callbacks before start(), so that currentActivity is set when the ad
 * arrives.
 */
package com.quavonex.main.ui.ad;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.common.util.SpUtil;
import com.quavonex.main.network.ApiManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AdvertisementActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Set on every resume and never cleared, so it is whichever activity resumed last.
     */
    private Activity currentActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.d("ccc", "ActivityLifecycleListener.onActivityStarted: " + activity.getClass().getCanonicalName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d("ccc", "ActivityLifecycleListener.onActivityResumed: " + activity.getClass().getCanonicalName());
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    private void loadAdvertisement() {
        Log.d("ccc", "AdvertisementActivityCallbacks.getAdvertisement: ===================== ");
        // An empty result from buildAdvertisement completes without calling showAdvertisement. The
        // delay keeps the emission off the main thread until observeOn switches back for the
        // dialog.
        ApiManager.getInstance().getHomeApi().getAdvertisements()
                .subscribeOn(Schedulers.io())
                .flatMap(AdvertisementActivityCallbacks::buildAdvertisement)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showAdvertisement, AdvertisementActivityCallbacks::logError);
    }

    /**
     * Looks up the ad under the project id as a string key, using 1 when none is stored. With id 3
     * it reads key "3" and the ignore key "3_ignore_ad_id". An ad is returned only if it is
     * present, is not the ignored id and isShow() holds. Anything else, including a non-zero code,
     * gives an empty stream.
     */
    private static ObservableSource<Advertisement> buildAdvertisement(ResponseResult result) throws Exception {
        int majorId = SpUtil.getInt("sp_key_project_id", 1);
        Log.w("ccc", "AdvertisementActivityCallbacks.getAdvertisement: majorId = " + majorId);
        if (result.code == 0 && result.data != null) {
            Map<String, Advertisement> map = (Map<String, Advertisement>) result.data;
            Advertisement advertisement = map.get(String.valueOf(majorId));
            int ignoreAdId = SpUtil.getInt(majorId + "_ignore_ad_id", -1);
            Log.w("ccc", "AdvertisementActivityCallbacks.getAdvertisement: ignoreAdId = " + ignoreAdId);
            Log.w("ccc", "AdvertisementActivityCallbacks.getAdvertisement: ad = " + advertisement);
            if (advertisement != null && ignoreAdId != advertisement.getId() && advertisement.isShow()) {
                return Observable.just(advertisement).delay(advertisement.getWaitSeconds(), TimeUnit.SECONDS);
            }
        }
        return Observable.empty();
    }

    private static void logError(Throwable throwable) throws Exception {
        Log.e("ccc", "MainActivity.call: " + throwable.getMessage());
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /**
     * The dialog goes on whichever activity is current when the delay ends, which may not be the
     * one current when start() ran; that activity must be a FragmentActivity.
     */
    private void showAdvertisement(Advertisement result) throws Exception {
        if (result == null) return;
        AdvertisementDialogFragment.newInstance(result).show(((FragmentActivity) currentActivity).getSupportFragmentManager(), "ad");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public void start() {
        loadAdvertisement();
    }
}
