/*
 * Wraps an AliyunVodPlayerView in a FrameLayout with a cover image, an info line, and start,
 * loading and error overlays. It relays the player's callbacks to optional listeners that the host
 * sets. The constructors inflate the layout, register the player callbacks and view clicks, then
 * attach the inflated root. Playback starts through playUrl, playLocalSource, playWithSts or
 * playWithAuth, and lifecycle calls such as resume, stop and release pass straight to the player.
 * The screen mode reported by the orientation callback is kept so the back icon can either leave
 * full screen or report a back press.
 */
package com.quavonex.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class VideoPlayerView extends FrameLayout {

    private AliyunVodPlayerView mPlayer;
    private View mRootView;
    private TextView mInfoText;
    private TextView mErrorText;
    private ImageView mCover;
    /**
     * Last screen mode reported by the player's orientation callback. It starts as Small and
     * decides in onScreenModeClick whether the back icon shrinks the player or reports a back
     * press.
     */
    private AliyunScreenMode mAliyunScreenMode = AliyunScreenMode.Small;
    /**
     * Every listener field below is optional and may stay null. Each relay method checks for null
     * before calling, so an unset listener just drops the event.
     */
    private OnBackClickListener mOnBackClickListener;
    private OnPlayClickListener mOnPlayClickListener;
    private OnErrorListener mOnErrorListener;
    private OnFirstFrameStartListener mOnFirstFrameStartListener;
    private OnPlayerStateChangedListener mOnPlayerStateChangedListener;
    private OnPlayStateButtonClickListener mOnPlayStateButtonClickListener;
    private OnOrientationChangeListener mOnOrientationChangeListener;
    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnReplayListener onReplayListener;
    private OnRetryListener onRetryListener;

    public VideoPlayerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout is inflated without a parent, so the root's layout params from the XML are
        // not applied. addView at the end of initView gives it the frame's default params instead.
        mRootView = View.inflate(getContext(), R.layout.view_video_player, null);
        mPlayer = mRootView.findViewById(R.id.aliyun_player_view);

        mCover = mRootView.findViewById(R.id.iv_cover);
        mInfoText = mRootView.findViewById(R.id.tv_video_info);
        mErrorText = mRootView.findViewById(R.id.tv_error);

        // Lookups and bindings use mRootView because the root is only added to this frame at the
        // end of initView.
        bindPlayerListeners();
        bindViewClicks();

        addView(mRootView);
    }

    private void bindViewClicks() {
        // The back icon goes through onScreenModeClick, which first leaves full screen if the
        // player is in it.
        mRootView.findViewById(R.id.iv_back).setOnClickListener(v -> onScreenModeClick(v));
        mRootView.findViewById(R.id.btn_play).setOnClickListener(v -> onPlayClick(v));
    }

    private void bindPlayerListeners() {
        mPlayer.setOnBackClickListener(() -> onBackClick());
        mPlayer.setOnFirstFrameStartListener(() -> handleFirstFrame());
        mPlayer.setOnPlayStateChangeListener(i -> handlePlayStateChanged(i));
        mPlayer.setOnPlayStateBtnClickListener(i -> handlePlayStateButton(i));
        mPlayer.setOrientationChangeListener((flag, mode) -> handleOrientationChange(flag, mode));
        mPlayer.setOnPreparedListener(() -> handlePrepared());
        mPlayer.setOnErrorListener(errorInfo -> handleError(errorInfo));
        mPlayer.setOnCompletionListener(() -> handleCompletion());
        // Of the tip actions, only replay and retry are relayed; the rest are accepted and ignored
        // here.
        mPlayer.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onStopPlay() {

            }

            @Override
            public void onContinuePlay() {

            }

            @Override
            public void onRefreshSts() {

            }

            @Override
            public void onWait() {

            }

            @Override
            public void onReplay() {
                if(onReplayListener!=null){
                    onReplayListener.onReplay();
                }
            }

            @Override
            public void onExit() {

            }

            @Override
            public void onRetryPlay(int playerErrorCode) {
                // The player's error code is not forwarded, because OnRetryListener.onRetry takes
                // no arguments.
                if(onRetryListener!=null){
                    onRetryListener.onRetry();
                }
            }
        });
        // Back presses from the tips view, and from the player's own back control through
        // onBackClick, reach the back listener whatever the screen mode.
        mPlayer.setOnTipsViewBackClickListener(() -> onTipsBackClick());
    }

    private void onScreenModeClick(View v) {
        // Example: after the orientation callback reports Full, a tap on the back icon calls
        // changeScreenMode(Small, false) and the back listener is not called. In Small mode the
        // same tap calls onBack.
        if(mAliyunScreenMode == AliyunScreenMode.Full){
            mPlayer.changeScreenMode(AliyunScreenMode.Small,false);
        }else if(mOnBackClickListener != null){
            mOnBackClickListener.onBack();
        }

    }

    private void onPlayClick(View v) {
        if(mOnPlayClickListener!=null){
            mOnPlayClickListener.onPlayClick();
        }
    }

    private void onTipsBackClick() {
        if(mOnBackClickListener!=null){
            mOnBackClickListener.onBack();
        }
    }

    private void onBackClick() {
        if(mOnBackClickListener!=null){
            mOnBackClickListener.onBack();
        }
    }

    /**
     * Overlays are hidden before the listener runs, so a listener that calls showErrorText keeps
     * its error layout visible. Swapping the order would hide it again.
     */
    private void handleError(ErrorInfo errorInfo) {
        hideStatusViews();
        if(mOnErrorListener!=null){
            mOnErrorListener.onError(errorInfo);
        }
    }

    private void handleCompletion() {
        if(mOnCompletionListener!=null){
            mOnCompletionListener.onCompletion();
        }
    }

    /**
     * Same order as handleError: overlays are cleared first so the listener can show its own.
     */
    private void handlePrepared() {
        resetStatusViews();
        if(mOnPreparedListener!=null){
            mOnPreparedListener.onPrepared();
        }
    }

    /**
     * Sets the start, loading and error layouts to GONE; handleError calls this one.
     */
    public void hideStatusViews() {
        mRootView.findViewById(R.id.layout_start).setVisibility(GONE);
        mRootView.findViewById(R.id.layout_loading).setVisibility(GONE);
        mRootView.findViewById(R.id.layout_error).setVisibility(GONE);
    }

    /**
     * Sets the same three layouts to GONE as hideStatusViews; handlePrepared calls this one.
     */
    public void resetStatusViews() {
        mRootView.findViewById(R.id.layout_start).setVisibility(GONE);
        mRootView.findViewById(R.id.layout_loading).setVisibility(GONE);
        mRootView.findViewById(R.id.layout_error).setVisibility(GONE);
    }

    /**
     * The mode is stored first so onScreenModeClick uses it from now on, then flag and mode are
     * passed through unchanged.
     */
    private void handleOrientationChange(boolean flag, AliyunScreenMode aliyunScreenMode) {
        mAliyunScreenMode = aliyunScreenMode;
        if(mOnOrientationChangeListener!=null){
            mOnOrientationChangeListener.orientationChange(flag,aliyunScreenMode);
        }
    }

    private void handlePlayStateButton(int i) {
        if(mOnPlayStateButtonClickListener!=null){
            mOnPlayStateButtonClickListener.onPlayStateButtonClick(i);
        }
    }

    private void handlePlayStateChanged(int i) {
        if(mOnPlayerStateChangedListener!=null){
            mOnPlayerStateChangedListener.onStateChanged(i);
        }
    }

    private void handleFirstFrame() {
        if(mOnFirstFrameStartListener!=null){
            mOnFirstFrameStartListener.onFirstFrameStart();
        }
    }

    /**
     * Lifecycle pass-throughs: release maps to the player's onDestroy, resume to onResume and stop
     * to onStop.
     */
    public void release(){
        mPlayer.onDestroy();
    }
    public void resume(){
        mPlayer.onResume();
    }
    public void stop(){
        mPlayer.onStop();
    }

    public void pause(){
        mPlayer.pause();
    }

    /**
     * A null or empty URL returns without touching the player. Otherwise the URL is wrapped in a
     * UrlSource and handed to playLocalSource.
     */
    public void playUrl(String url) {
      if(TextUtils.isEmpty(url)){
          return;
      }
      UrlSource source = new UrlSource();
      source.setUri(url);

        playLocalSource(source);
    }

    /**
     * Unlike playWithSts and playWithAuth, this path leaves the player's auto-play setting as it
     * is.
     */
    public void playLocalSource(UrlSource urlSource) {
        mPlayer.setLocalSource(urlSource);
    }

    public void playWithSts(VidSts vidSts) {
        // Auto-play is turned on before the source is set, and no explicit start call follows
        // here.
        mPlayer.setAutoPlay(true);
        mPlayer.setVidSts(vidSts);
    }
    /**
     * Turns on auto-play and sets the auth source, then also calls start explicitly.
     */
    public void playWithAuth(VidAuth vidAuth) {
        mPlayer.setAutoPlay(true);
        mPlayer.setAuthInfo(vidAuth);
        mPlayer.start();
    }

    public void reset(){
        mPlayer.reset();
    }

    public void showReplay(){
        mPlayer.showReplay();
    }

    public MediaInfo getMediaInfo() {
        return mPlayer.getMediaInfo();
    }

    public void hideErrorTipView(){
        mPlayer.hideErrorTipView();
    }

    /**
     * Key events go to the player, whose return value decides whether the event counts as handled.
     * The frame's own onKeyDown is not called.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mPlayer.onKeyDown(keyCode, event);
    }

    /**
     * Shows only the loading layout and hides start and error, leaving the error text as it was.
     */
    public void showLoadingView() {
        mRootView.findViewById(R.id.layout_start).setVisibility(GONE);
        mRootView.findViewById(R.id.layout_loading).setVisibility(VISIBLE);
        mRootView.findViewById(R.id.layout_error).setVisibility(GONE);
    }

    /**
     * 跳转到指定秒
     * @param seconds
     */
    public void seekToSeconds(int seconds) {
        // Seeking is skipped until media info exists, and seconds of zero or less are ignored, so
        // this method cannot seek back to the very start.
        if (mPlayer.getMediaInfo() == null) {

        } else {
            int duration = seconds;
            if (duration > 0) {
                // Converts to milliseconds in int arithmetic, so 90 becomes 90000. Seconds must
                // stay at or below 2147483 for the product to fit in an int.
                mPlayer.seekTo(duration * 1000);
            }
        }
    }

    /**
     * Shows only the error layout and sets its text. A later handlePrepared or handleError hides
     * it again.
     */
    public void showErrorText(String text) {
        mRootView.findViewById(R.id.layout_start).setVisibility(GONE);
        mRootView.findViewById(R.id.layout_loading).setVisibility(GONE);
        mRootView.findViewById(R.id.layout_error).setVisibility(VISIBLE);
        mErrorText.setText(text);
    }

    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    public boolean isPaused() {
        // Compares the player's current state code with IPlayer.paused, and keeps no state in this
        // view.
        return mPlayer.getPlayerState() == IPlayer.paused;
    }

    public void start() {
        mPlayer.start();
    }

    public long getPlayedDuration() {
        // Returns -1 until media info is available; otherwise it returns the player's current
        // position.
        if (mPlayer.getMediaInfo() == null) {
            return -1L;
        } else {
            return mPlayer.getCurrentPosition();
        }
    }

    public void setCover(String cover) {
        // Glide caches both the source and the transformed image on disk. It shows the placeholder
        // while loading and the error drawable if the load fails, with no transition animation.
        Glide.with(getContext())
                .load(cover)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .placeholder(R.drawable.ic_video_cover_placeholder)
                .error(R.drawable.ic_video_cover_error)
                .into(mCover);
    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.mOnBackClickListener = onBackClickListener;
    }

    public void setOnPlayClickListener(OnPlayClickListener onPlayClickListener) {
        this.mOnPlayClickListener = onPlayClickListener;
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        this.mOnErrorListener = onErrorListener;
    }

    public void setOnFirstFrameStartListener(OnFirstFrameStartListener onFirstFrameStartListener) {
        this.mOnFirstFrameStartListener = onFirstFrameStartListener;
    }
    public void setOnPlayerStateChangedListener(OnPlayerStateChangedListener onPlayerStateChangedListener) {
        this.mOnPlayerStateChangedListener = onPlayerStateChangedListener;
    }
    public void setOnPlayStateButtonClickListener(OnPlayStateButtonClickListener onPlayStateButtonClickListener) {
        this.mOnPlayStateButtonClickListener = onPlayStateButtonClickListener;
    }
    public void setOnOrientationChangeListener(OnOrientationChangeListener onOrientationChangeListener) {
        this.mOnOrientationChangeListener = onOrientationChangeListener;
    }
    public void setOnPreparedListener(OnPreparedListener onPreparedListener) {
        this.mOnPreparedListener = onPreparedListener;
    }
    public void setOnCompletionListener(OnCompletionListener onCompletionListener) {
        this.mOnCompletionListener = onCompletionListener;
    }

    public void setOnReplayListener(OnReplayListener onReplayListener) {
        this.onReplayListener = onReplayListener;
    }

    public void setOnRetryListener(OnRetryListener onRetryListener) {
        this.onRetryListener = onRetryListener;
    }

    /**
     * Sets the info text line directly, with no formatting.
     */
    public void setVideoInfo(String videoInfo) {
        mInfoText.setText(videoInfo);
    }

    public interface OnBackClickListener{
        void onBack();
    }

    public interface OnPlayClickListener{
        void onPlayClick();
    }

    public interface OnErrorListener{
        void onError(ErrorInfo errorInfo);
    }

    public interface OnFirstFrameStartListener{
        void onFirstFrameStart();
    }

    /**
     * Receives the player's raw int state code unchanged.
     */
    public interface OnPlayerStateChangedListener{
        void onStateChanged(int i);
    }

    /**
     * Receives the int the player reports with the play-state button click, passed through
     * unchanged.
     */
    public interface OnPlayStateButtonClickListener{
        void onPlayStateButtonClick(int i);
    }

    /**
     * flag and mode come straight from the player's orientation callback; mode is also stored in
     * mAliyunScreenMode.
     */
    public interface OnOrientationChangeListener{
        void orientationChange(boolean flag, AliyunScreenMode aliyunScreenMode);
    }

    public interface OnPreparedListener{
        void onPrepared();
    }

    public interface OnCompletionListener{
        void onCompletion();
    }

    public interface OnReplayListener{
        void onReplay();
    }

    public interface OnRetryListener{
        void onRetry();
    }
}
