/*
 * Stand-in for the Aliyun player demo module (not served by the registry): the player view. There
 * is no video engine here, so it draws and decodes nothing. A vid's source is prepared with the
 * media information that the VOD service stand-in answers for it (title and duration), a local or
 * URL source at once with its own title and no duration. Once started and prepared it reports the
 * first frame; its position then moves with the main looper's clock (SystemClock.uptimeMillis),
 * seekTo sets it and pause holds it, and completion comes at the end of the duration. Of the
 * drawn controls it has only the play button (播放/暂停), which reports the state to its listener
 * and plays or pauses; tips and the others never show here.
 */
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.util.VodService;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;

import org.json.JSONObject;

import java.io.IOException;

public class AliyunVodPlayerView extends FrameLayout {
    /** The last source set: a VidAuth, VidSts or UrlSource, or null. */
    private Object source;
    private String sourceTitle;
    private boolean autoPlay;
    private int playerState = IPlayer.idle;
    private boolean pausedByStop;
    /** Position in milliseconds when it last stopped moving, or when it started to move. */
    private long currentPosition;
    /** Uptime at which the position started to move; -1 while it is held. */
    private long movingSince = -1;
    /** Known once the source is prepared. */
    private MediaInfo mediaInfo;
    private boolean firstFrameShown;
    /** Counts the sources set, so an answer for an earlier one is dropped. */
    private int sourceCount;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private AliyunScreenMode screenMode = AliyunScreenMode.Small;
    private TextView playButton;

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
        addPlayButton();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addPlayButton();
    }

    /** The control bar's play button: it tells its listener the state, then plays or pauses. */
    private void addPlayButton() {
        playButton = new TextView(getContext());
        playButton.setText("播放");
        playButton.setTextColor(Color.WHITE);
        playButton.setBackgroundColor(0x99000000);
        playButton.setPadding(24, 12, 24, 12);
        playButton.setOnClickListener(v -> {
            if (onPlayStateBtnClickListener != null) {
                onPlayStateBtnClickListener.onPlayBtnClick(playerState);
            }
            if (playerState == IPlayer.started) {
                pause();
            } else {
                start();
            }
        });
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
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
        clear();
        source = newSource;
        sourceTitle = title;
        setPlayerState(newSource == null ? IPlayer.idle : IPlayer.initialized);
        if (newSource != null) {
            prepare(newSource, ++sourceCount);
            if (autoPlay) {
                start();
            }
        }
    }

    /** A vid's media information comes from the VOD service stand-in, off the main thread. */
    private void prepare(Object newSource, int count) {
        if (!(newSource instanceof VidAuth)) {
            handler.post(() -> onPrepared(count, sourceTitle, 0));
            return;
        }
        Context context = getContext().getApplicationContext();
        new Thread(() -> {
            try {
                JSONObject info = VodService.mediaInfo(context, (VidAuth) newSource);
                handler.post(() -> onPrepared(count, info == null ? sourceTitle : info.optString("title"),
                        info == null ? 0 : (int) (info.optDouble("duration") * 1000)));
            } catch (IOException e) {
                handler.post(() -> {
                    if (count == sourceCount && onErrorListener != null) {
                        onErrorListener.onError(new ErrorInfo(ErrorCode.ERROR_NETWORK_COULD_NOT_CONNECT));
                    }
                });
            }
        }).start();
    }

    private void onPrepared(int count, String title, int duration) {
        if (count != sourceCount) {
            return;
        }
        mediaInfo = new MediaInfo(title, duration);
        if (playerState != IPlayer.started) {
            setPlayerState(IPlayer.prepared);
        }
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared();
        }
        if (playerState == IPlayer.started) {
            play();
        }
    }

    /** Started and prepared: the first frame of this source shows and the position moves. */
    private void play() {
        movingSince = SystemClock.uptimeMillis();
        if (!firstFrameShown) {
            firstFrameShown = true;
            if (onFirstFrameStartListener != null) {
                onFirstFrameStartListener.onFirstFrameStart();
            }
        }
        scheduleCompletion();
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        if (movingSince >= 0 && getDuration() > 0) {
            handler.postDelayed(completion, Math.max(0, getDuration() - getCurrentPosition()));
        }
    }

    private void complete() {
        currentPosition = getDuration();
        movingSince = -1;
        setPlayerState(IPlayer.completion);
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    // Transport

    /** Moves to started when a source is set; the position moves once it is prepared. */
    public void start() {
        pausedByStop = false;
        if (source != null && playerState != IPlayer.started) {
            if (playerState == IPlayer.completion) {
                currentPosition = 0;
            }
            setPlayerState(IPlayer.started);
            if (mediaInfo != null) {
                play();
            }
        }
    }

    /** Moves from started to paused, holding the position. */
    public void pause() {
        if (playerState == IPlayer.started) {
            currentPosition = getCurrentPosition();
            movingSince = -1;
            handler.removeCallbacks(completion);
            setPlayerState(IPlayer.paused);
        }
    }

    /** Sets the position (milliseconds, within the duration) when a source is set and reports it as info. */
    public void seekTo(int position) {
        if (source == null) {
            return;
        }
        currentPosition = Math.max(0, getDuration() > 0 ? Math.min(position, getDuration()) : position);
        if (movingSince >= 0) {
            movingSince = SystemClock.uptimeMillis();
        }
        scheduleCompletion();
        if (onInfoListener != null) {
            onInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, currentPosition));
        }
    }

    /** Drops the source and returns to idle. */
    public void reset() {
        clear();
        source = null;
        sourceTitle = null;
        setPlayerState(IPlayer.idle);
    }

    private void clear() {
        handler.removeCallbacks(completion);
        sourceCount++;
        currentPosition = 0;
        movingSince = -1;
        mediaInfo = null;
        firstFrameShown = false;
        pausedByStop = false;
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

    /** Position in milliseconds: 0 after a new source, moving with the clock while it plays. */
    public long getCurrentPosition() {
        long position = movingSince < 0 ? currentPosition : currentPosition + SystemClock.uptimeMillis() - movingSince;
        return getDuration() > 0 ? Math.min(position, getDuration()) : position;
    }

    /** Duration in milliseconds; 0 until prepared or where the source tells none. */
    public int getDuration() {
        return mediaInfo == null ? 0 : mediaInfo.getDuration();
    }

    /** What is known about the current source (title, duration) once it is prepared, else null. */
    public MediaInfo getMediaInfo() {
        return mediaInfo;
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
        playButton.setText(newState == IPlayer.started ? "暂停" : "播放");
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

    /** The engine here never stalls, so the loading listener is never told. */
    public void setOnLoadingListener(IPlayer.OnLoadingStatusListener listener) {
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
