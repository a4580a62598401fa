package com.quavonex.main.app;

import android.app.Application;

import com.quavonex.main.R;
import com.quavonex.main.ui.ad.AdvertisementActivityCallbacks;

import app.core.AppInitializer;
import app.core.UserSession;

/**
 * The application: sets up the session and the API base URL before any client is built, starts
 * the SDKs once the user has agreed to the privacy policy, and watches activities for the pop-up
 * advertisement, which the main screen releases.
 */
public class ProjectApp extends Application {
    private static ProjectApp instance;

    private AdvertisementActivityCallbacks adCallbacks;

    public static ProjectApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UserSession.getInstance().init(this);
        // Read once by every client when it is first built, so it is set before any request.
        UserSession.getInstance().setBaseUrl(getString(R.string.api_base_url));
        UserSession.getInstance().loadDeviceId();
        AppInitializer.getInstance().init(this);

        adCallbacks = new AdvertisementActivityCallbacks();
        registerActivityLifecycleCallbacks(adCallbacks);
    }

    /**
     * Called when the privacy policy is accepted: the SDKs that AppInitializer.init left out on a
     * first launch start now.
     */
    public void initSdksAfterConsent() {
        AppInitializer.getInstance().initSdks();
    }

    /**
     * Called when the main screen is created: the ad loads now and shows, after its wait, on the
     * activity then in front, which the callbacks keep watching.
     */
    public void releaseAdCallbacks() {
        adCallbacks.start();
    }
}
