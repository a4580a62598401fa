/*
 * Base activity for video player screens that hosts one player fragment and sets the window's look
 * and behaviour around it. A subclass passes a fragment that implements KeyDownListener to
 * initPlayerFragment, and that fragment then gets each key press before the activity's default key
 * handling. adjustForOrientation switches between two layouts: a portrait layout with the content
 * area shown beside the video, and a landscape layout with the video filling an immersive
 * fullscreen window. From onCreate the screen stays on and the window is marked secure.
 */
package com.quavonex.course.ui.player.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.quavonex.common.BaseActivity;
import com.quavonex.course.ui.player.KeyDownListener;

public class BaseVideoPlayerActivity extends BaseActivity {
    /**
     * Set only by initPlayerFragment; onResume shows a toast while it is still false.
     */
    private boolean playerInitialized = false;
    private KeyDownListener playerFragment;

    protected void initPlayerFragment(KeyDownListener playerFragment, @IdRes int containerId) {
        this.playerFragment = playerFragment;
        // The listener is cast to Fragment, so it must be a Fragment subclass or this throws
        // ClassCastException; replace drops any fragment already in the container.
        getSupportFragmentManager().beginTransaction().replace(containerId, (Fragment) this.playerFragment).commit();
        playerInitialized = true;
    }

    protected void adjustForOrientation(View videoContainer, View contentContainer) {
        // Reads the orientation from the current configuration, so the result reflects the
        // configuration at the moment of the call.
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            contentContainer.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            videoContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            // layoutInDisplayCutoutMode only exists from Android 9 (API 28), hence the version
            // guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(lp);
            }

            ConstraintLayout.LayoutParams videoLayout = (ConstraintLayout.LayoutParams) videoContainer.getLayoutParams();
            videoLayout.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            // In a ConstraintLayout a height of 0 means match constraints, so in portrait the
            // video height comes from the layout's constraints.
            videoLayout.height = 0;
            videoContainer.setLayoutParams(videoLayout);
        } else {
            contentContainer.setVisibility(View.GONE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Sticky immersive mode hides the navigation bar; a swipe shows it only for a moment.
            videoContainer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // In landscape the window never extends into the cutout area.
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
                getWindow().setAttributes(lp);
            }
            ConstraintLayout.LayoutParams videoLayout = (ConstraintLayout.LayoutParams) videoContainer.getLayoutParams();
            videoLayout.width = ConstraintLayout.LayoutParams.MATCH_PARENT;
            videoLayout.height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            videoContainer.setLayoutParams(videoLayout);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // FLAG_SECURE stops screenshots and screen recording of this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player fragment sees the key first; if it returns false, the base Activity handling
        // is skipped and the event is reported as not handled.
        if (playerFragment != null) {
            boolean shouldContinue = playerFragment.onKeyDown(keyCode, event);
            if (!shouldContinue) {
                return false;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Warns at each resume while initPlayerFragment has not been called.
        if (!playerInitialized) {
            showToast("没有调用initPlayerFragment");
        }
    }

}
