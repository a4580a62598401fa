/*
 * Stand-in for the Aliyun player demo module (not served by the registry): the player view. There
 * is no video engine here, so it draws and decodes nothing. It keeps the state the app gives it
 * (the last source, the auto-play flag, started/paused, the seek position, the screen mode) and
 * calls the registered listeners when that state changes. Events only an engine or drawn controls
 * could produce (prepared, first frame, completion, errors, button clicks) never happen here.
 */
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.aliyun.player.IPlayer;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;

public class AliyunVodPlayerView extends FrameLayout {
    /** The last source set: a VidAuth, VidSts or UrlSource, or null. */
    private Object source;
    private String sourceTitle;
    private boolean autoPlay;
    private int playerState = IPlayer.idle;
    private boolean pausedByStop;
    private long currentPosition;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;

    private OnPlayStateChangeListener onPlayStateChangeListener;
    private OnInfoListener onInfoListener;
    private OnOrientationChangeListener orientationChangeListener;
    private OnPreparedListener onPreparedListener;
    private OnFirstFrameStartListener onFirstFrameStartListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnBackClickListener onBackClickListener;
    private OnPlayStateBtnClickListener onPlayStateBtnClickListener;
    private OnScreenModeClickListener onScreenModeClickListener;
    private TipsView.OnTipClickListener onTipClickListener;
    private OnTipsViewBackClickListener onTipsViewBackClickListener;

    public AliyunVodPlayerView(Context context) {
        super(context);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Sources

    public void setAuthInfo(VidAuth vidAuth) {
        setSource(vidAuth, vidAuth == null ? null : vidAuth.getTitle());
    }

    public void setVidSts(VidSts vidSts) {
        setSource(vidSts, null);
    }

    public void setLocalSource(UrlSource urlSource) {
        setSource(urlSource, urlSource == null ? null : urlSource.getTitle());
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    private void setSource(Object newSource, String title) {
        source = newSource;
        sourceTitle = title;
        currentPosition = 0;
        pausedByStop = false;
        setPlayerState(newSource == null ? IPlayer.idle : IPlayer.initialized);
        if (newSource != null && autoPlay) {
            start();
        }
    }

    // Transport

    /** Moves to started when a source is set. */
    public void start() {
        pausedByStop = false;
        if (source != null) {
            setPlayerState(IPlayer.started);
        }
    }

    /** Moves from started to paused. */
    public void pause() {
        if (playerState == IPlayer.started) {
            setPlayerState(IPlayer.paused);
        }
    }

    /** Keeps the position (milliseconds) when a source is set and reports it as info. */
    public void seekTo(int position) {
        if (source == null) {
            return;
        }
        currentPosition = Math.max(0, position);
        if (onInfoListener != null) {
            onInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, currentPosition));
        }
    }

    /** Drops the source and returns to idle. */
    public void reset() {
        source = null;
        sourceTitle = null;
        currentPosition = 0;
        pausedByStop = false;
        setPlayerState(IPlayer.idle);
    }

    // State

    public int getPlayerState() {
        return playerState;
    }

    public boolean isPlaying() {
        return playerState == IPlayer.started;
    }

    /** Looping is off: nothing turns it on. */
    public boolean isLoop() {
        return false;
    }

    /** Position in milliseconds: 0 after a new source, then the last seekTo. */
    public long getCurrentPosition() {
        return currentPosition;
    }

    /** Duration in milliseconds; 0 because nothing here reads the media. */
    public int getDuration() {
        return 0;
    }

    /** What is known about the current source (its title), or null when no source is set. */
    public MediaInfo getMediaInfo() {
        return source == null ? null : new MediaInfo(sourceTitle);
    }

    // Display

    /** Switches the mode and reports it to the orientation listener when it changes. */
    public void changeScreenMode(AliyunScreenMode mode, boolean flag) {
        if (mode == null || mode == screenMode) {
            return;
        }
        screenMode = mode;
        if (orientationChangeListener != null) {
            orientationChangeListener.orientationChange(flag, mode);
        }
    }

    /** No-op: no replay tip is drawn. */
    public void showReplay() {
    }

    /** No-op: no error tip is drawn. */
    public void hideErrorTipView() {
    }

    /** No-op: no title bar is drawn. */
    public void hideTitle() {
    }

    /** No-op: no title bar is drawn. */
    public void setHideTitleBarInSmall() {
    }

    // Lifecycle

    /** Resumes playback that onStop paused. */
    public void onResume() {
        if (pausedByStop && playerState == IPlayer.paused) {
            start();
        }
        pausedByStop = false;
    }

    /** Pauses while the host is stopped. */
    public void onStop() {
        if (playerState == IPlayer.started) {
            pause();
            pausedByStop = true;
        }
    }

    /** Releases the source, as reset does. */
    public void onDestroy() {
        reset();
    }

    /**
     * Back in full screen returns to small screen and reports the key as handled by returning
     * false; any other key returns true, which the app reads as "go on handling it".
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && screenMode == AliyunScreenMode.Full) {
            changeScreenMode(AliyunScreenMode.Small, false);
            return false;
        }
        return true;
    }

    private void setPlayerState(int newState) {
        if (newState == playerState) {
            return;
        }
        playerState = newState;
        if (onPlayStateChangeListener != null) {
            onPlayStateChangeListener.onPlayStateChanged(newState);
        }
    }

    // Listeners

    public void setOnPlayStateChangeListener(OnPlayStateChangeListener listener) {
        this.onPlayStateChangeListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener listener) {
        this.orientationChangeListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnFirstFrameStartListener(OnFirstFrameStartListener listener) {
        this.onFirstFrameStartListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        this.onBackClickListener = listener;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener listener) {
        this.onPlayStateBtnClickListener = listener;
    }

    public void setOnScreenModeClickListener(OnScreenModeClickListener listener) {
        this.onScreenModeClickListener = listener;
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
        this.onTipClickListener = listener;
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener listener) {
        this.onTipsViewBackClickListener = listener;
    }

    public interface OnPlayStateChangeListener {
        void onPlayStateChanged(int newState);
    }

    public interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    public interface OnOrientationChangeListener {
        void orientationChange(boolean flag, AliyunScreenMode mode);
    }

    public interface OnPreparedListener {
        void onPrepared();
    }

    public interface OnFirstFrameStartListener {
        void onFirstFrameStart();
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    public interface OnBackClickListener {
        void onClick();
    }

    public interface OnPlayStateBtnClickListener {
        void onPlayBtnClick(int playerState);
    }

    public interface OnScreenModeClickListener {
        void onClick();
    }

    public interface OnTipsViewBackClickListener {
        void onBackClick();
    }
}
