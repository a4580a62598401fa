/*
 * Joins an Aliyun player view and a control overlay into one live-stream widget. initView inflates
 * the layout and wires each control button: tapping the video shows the controls, play/pause
 * toggles the engine, the screen-mode button toggles orientation, and the quality button builds
 * rows from mQualityList. The host supplies setQualityList and setUrlSource, and forwards its
 * lifecycle and back presses. mUrlSource and mScreenMode hold the state that reload, quality
 * switching and back handling read.
 */
package com.quavonex.player.live;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.source.UrlSource;
import com.quavonex.player.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Live stream player: an AliyunVodPlayerView playing a URL source under a LiveControlView, with a
 * quality list that the control's quality button opens. The control's screen-mode button turns
 * the host activity between portrait (Small) and landscape (Full).
 */
public class LivePlayerView extends FrameLayout {

    /**
     * Colour themes of the player's child views (see ThemeSetter).
     */
    public enum Theme {
    }

    private AliyunVodPlayerView mPlayer;
    private LiveControlView mControlView;
    private LinearLayout mQualityLayout;
    /**
     * The last source given to setUrlSource. It stays null until a first source is set, and until
     * then reload does nothing.
     */
    private UrlSource mUrlSource;
    /**
     * Replaced by setQualityList with the caller's own list, so the caller's later changes to that
     * list show the next time the rows are built.
     */
    private List<LivePlayItem> mQualityList = new ArrayList<>();
    /**
     * Starts as Small (portrait). Only changeScreenMode changes it, and onBackPressed reads it.
     */
    private AliyunScreenMode mScreenMode = AliyunScreenMode.Small;
    /**
     * Toggled by the lock button; its new value is what the control is told to show.
     */
    private boolean mScreenLocked = false;
    private OnQualityItemClickListener mOnQualityItemClickListener;
    /**
     * Told of stalls and recoveries by the player engine.
     */
    private IPlayer.OnLoadingStatusListener mOnLoadingListener;

    public LivePlayerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public LivePlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Runs from both constructors, so mPlayer and mControlView are found before any public method
     * can use them.
     */
    private void initView() {
        // Inflating with this as the parent attaches the layout to this FrameLayout, so the finds
        // below search its children.
        View rootView = View.inflate(getContext(), R.layout.view_live_player, this);
        mPlayer = rootView.findViewById(R.id.live_surface_view);
        mControlView = rootView.findViewById(R.id.live_control_view);
        mQualityLayout = rootView.findViewById(R.id.layout_quality_list);

        mPlayer.setOnClickListener(v -> mControlView.show());
        mControlView.setOnBackClickListener(this::onBackClick);
        mControlView.setOnPlayStateClickListener(this::onPlayStateClick);
        // The assignment flips the field and passes the new value, so presses alternate between
        // locked and unlocked.
        mControlView.setOnScreenLockClickListener(() -> mControlView.setScreenLockStatus(mScreenLocked = !mScreenLocked));
        // Small goes to Full, and any other mode goes back to Small.
        mControlView.setOnScreenModeClickListener(() -> changeScreenMode(mScreenMode == AliyunScreenMode.Small ? AliyunScreenMode.Full : AliyunScreenMode.Small));
        mControlView.setOnQualityBtnClickListener(new LiveControlView.OnQualityClickListener() {
            @Override
            public void onQualityClick(View view, String currentQuality) {
                showQualityList(currentQuality);
            }

            @Override
            public void onHideQualityView() {
                // The control can close the list without a pick; the rows are hidden but stay
                // built.
                mQualityLayout.setVisibility(GONE);
            }
        });
    }

    /**
     * The first item is the one playing; the control shows its name.
     */
    public void setQualityList(List<LivePlayItem> qualityList) {
        mQualityList = qualityList;
        // qualityList must not be null. An empty list shows no quality name, and get(0) runs only
        // when there is an item.
        mControlView.setCurrentQuality(qualityList.isEmpty() ? null : qualityList.get(0).getName());
    }

    public void setUrlSource(UrlSource urlSource) {
        mUrlSource = urlSource;
        // Auto-play is set before the source, and the control is marked Playing at once rather
        // than after the first frame.
        mPlayer.setAutoPlay(true);
        mPlayer.setLocalSource(urlSource);
        mControlView.setPlayState(LiveControlView.PlayState.Playing);
    }

    /**
     * Starts the current source again, as after a stall.
     */
    public void reload() {
        if (mUrlSource != null) {
            // Goes through setUrlSource, so auto-play and the Playing state are set again for the
            // same source.
            setUrlSource(mUrlSource);
        }
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    public void setMuted(boolean muted) {
        mControlView.setMuted(muted);
    }

    /**
     * The stream has ended: playback stops and the controls stay hidden.
     */
    public void onLiveFinished() {
        mPlayer.reset();
        mControlView.setPlayState(LiveControlView.PlayState.NotPlaying);
        mControlView.hide(ViewAction.HideType.End);
    }

    /**
     * Full screen turns back to portrait and consumes the press; in portrait it is not consumed.
     */
    public boolean onBackPressed() {
        if (mScreenMode == AliyunScreenMode.Full) {
            changeScreenMode(AliyunScreenMode.Small);
            return true;
        }
        return false;
    }

    /**
     * The host must call this and the next two methods from its own matching callbacks; this view
     * does not watch the lifecycle itself.
     */
    public void onPause() {
        mPlayer.pause();
    }

    public void onStop() {
        mPlayer.onStop();
    }

    public void onDestroy() {
        mPlayer.onDestroy();
    }

    private void onBackClick() {
        // Full screen is left first. Only when onBackPressed does not consume the press, and the
        // context is an Activity, does the host get the back press.
        if (!onBackPressed() && getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }

    private void onPlayStateClick() {
        // The engine's state, not the control's, decides the toggle, so the button follows the
        // engine even after auto-play or a stall.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            mControlView.setPlayState(LiveControlView.PlayState.NotPlaying);
        } else {
            mPlayer.start();
            mControlView.setPlayState(LiveControlView.PlayState.Playing);
        }
    }

    private void changeScreenMode(AliyunScreenMode mode) {
        // The field is set first so onBackPressed and the next toggle see the new mode. When the
        // context is not an Activity, only the control's icon changes.
        mScreenMode = mode;
        mControlView.setScreenModeStatus(mode);
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).setRequestedOrientation(mode == AliyunScreenMode.Full
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * One row a quality; picking another one plays its URL and tells the listener its name.
     */
    private void showQualityList(String currentQuality) {
        // Rows are rebuilt on each opening, so a list replaced through setQualityList appears the
        // next time.
        mQualityLayout.removeAllViews();
        for (LivePlayItem item : mQualityList) {
            TextView row = new TextView(getContext());
            row.setText(item.getName());
            // Compared by name, so every item must have a non-null name. The row that matches the
            // control's current quality is marked selected.
            row.setSelected(item.getName().equals(currentQuality));
            // The lambda captures currentQuality from this opening, so a pick is compared with the
            // quality shown when the list was built.
            row.setOnClickListener(v -> onQualityPicked(item, currentQuality));
            mQualityLayout.addView(row);
        }
        mQualityLayout.setVisibility(VISIBLE);
    }

    private void onQualityPicked(LivePlayItem item, String currentQuality) {
        mQualityLayout.setVisibility(GONE);
        // Picking the quality already playing only closes the list, with no reload and no listener
        // call.
        if (item.getName().equals(currentQuality)) {
            return;
        }
        // A new UrlSource holding only the item's URL replaces the stream through setUrlSource,
        // and then the control shows the new name.
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(item.getUrl());
        setUrlSource(urlSource);
        mControlView.setCurrentQuality(item.getName());
        // The listener is optional and is told only after playback has switched.
        if (mOnQualityItemClickListener != null) {
            mOnQualityItemClickListener.onQualityItemClick(item.getName());
        }
    }

    public void setOnQualityItemClickListener(OnQualityItemClickListener listener) {
        this.mOnQualityItemClickListener = listener;
    }

    public void setOnFirstFrameStartListener(AliyunVodPlayerView.OnFirstFrameStartListener listener) {
        mPlayer.setOnFirstFrameStartListener(listener);
    }

    public void setOnLoadingListener(IPlayer.OnLoadingStatusListener listener) {
        this.mOnLoadingListener = listener;
        mPlayer.setOnLoadingListener(listener);
    }

    /**
     * The chat controls live on the control overlay; this view only passes their listeners
     * through.
     */
    public void setOnChatMessageSwitcherClickListener(LiveControlView.OnChatMessageSwitcherClickListener listener) {
        mControlView.setOnChatMessageSwitcherClickListener(listener);
    }

    public void setOnSendChatMessageClickListener(View.OnClickListener listener) {
        mControlView.setOnSendChatMessageClickListener(listener);
    }

    /**
     * Called with the picked item's name after a different quality starts playing.
     */
    public interface OnQualityItemClickListener {
        void onQualityItemClick(String qualityName);
    }
}
