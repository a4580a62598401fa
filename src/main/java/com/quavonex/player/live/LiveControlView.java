/*
 * Drives the control overlay for live playback: top and bottom bars, a screen-lock button, side
 * buttons, a quality label and chat controls. Display state lives in fields (play state, screen
 * mode, lock, media info, quality, fallback title and hide type). Each setter redraws only the
 * views it affects, while refreshAll redraws them all. Taps go to optional listeners without
 * changing state here, so the host calls the matching setter afterwards. Each time the view
 * becomes visible, a handler schedules hide(Normal) five seconds later. A hide type of End keeps
 * show from revealing the view until reset or setHideType clears it.
 */
package com.quavonex.player.live;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.quavonex.player.R;

import java.lang.ref.WeakReference;

public class LiveControlView extends RelativeLayout implements ViewAction {
    private ImageView mScreenLockBtn;
    private PlayState mPlayState = PlayState.NotPlaying;
    private AliyunScreenMode mAliyunScreenMode = AliyunScreenMode.Small;
    /**
     * Null until hide or setHideType sets it. Once it is End, hide keeps it End and show refuses
     * to reveal the view.
     */
    private HideType mHideType = null;
    private OnBackClickListener mOnBackClickListener;
    private OnPlayStateClickListener mOnPlayStateClickListener;
    /**
     * When true, updateTopBar and updateBottomBar make both bars invisible whatever their show
     * flags say. The lock button's own visibility depends only on screen mode.
     */
    private boolean mScreenLockStatus = false;
    /**
     * Fallback title, shown when the media info has no usable title. setTitle ignores null, so it
     * never becomes null through that setter.
     */
    private String mTitle = "";

    private MediaInfo mMediaInfo;
    private TextView mTitleView;
    private ImageView mPauseBtn;
    private View mModeSwitchView;
    private OnScreenLockClickListener mOnScreenLockClickListener;
    private OnScreenModeClickListener mOnScreenModeClickListener;
    /**
     * Delay in milliseconds between becoming visible and the automatic hide.
     */
    private static final int HIDE_DELAY_MILS = 5000;
    /**
     * Created with the field, so the Handler binds to the looper of the thread that constructs the
     * view.
     */
    private HideHandler mHideHandler = new HideHandler(this);

    private ImageView mChatBtn;
    private Button mSendBtn;
    private OnChatMessageSwitcherClickListener mOnChatMessageSwitcherClickListener;
    private OnChatMessageSendClickListener mOnChatMessageSendClickListener;
    private View mSideBtnLayout;
    private TextView mQualityBtn;
    /**
     * Null until setCurrentQuality is called. It is shown on the quality label and passed to the
     * quality listener.
     */
    private String mCurrentQuality;
    private OnQualityClickListener mOnQualityBtnClickListener;
    private OnRefreshClickListener mOnRefreshClickListener;
    private View mTopBar;
    private View mBottomBar;
    private ImageView mBackBtn;
    private ImageView mFullScreenBtn;
    /**
     * Combined with the lock state: a bar shows only when its flag is true and the screen is
     * unlocked.
     */
    private boolean mShowTopBar = true;
    private boolean mShowBottomBar = true;
    private TextView mSendChatMessageBtn;
    private View.OnClickListener mOnSendClickListener;

    public LiveControlView(Context context) {
        super(context);
        init();
    }

    public LiveControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LiveControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        // Attaches the inflated children directly to this view, so bindViews can find them with
        // this.findViewById.
        LayoutInflater.from(getContext()).inflate(R.layout.view_live_control, this, true);
        bindViews();
        bindListeners();
        // Applies the initial state: the NotPlaying icon and Small mode. In Small mode the side
        // buttons are visible, the mode switch is invisible and the lock button is gone; the lock
        // icon shows unlocked and both bars are visible.
        refreshAll();
    }

    private void bindViews() {
        mTopBar = this.findViewById(R.id.top_bar);
        mBottomBar = this.findViewById(R.id.bottom_bar);
        mBackBtn = this.findViewById(R.id.btn_back);
        mTitleView = this.findViewById(R.id.tv_title);
        mFullScreenBtn = this.findViewById(R.id.btn_screen_mode);
        mScreenLockBtn = this.findViewById(R.id.btn_screen_lock);
        mPauseBtn = this.findViewById(R.id.btn_play_state);
        mModeSwitchView = this.findViewById(R.id.layout_mode_switch);
        mChatBtn = this.findViewById(R.id.btn_chat_switch);
        mSendBtn = this.findViewById(R.id.btn_send);
        mQualityBtn = this.findViewById(R.id.tv_quality);
        mSendChatMessageBtn = this.findViewById(R.id.tv_send_message);
        mSideBtnLayout = this.findViewById(R.id.layout_side_buttons);
    }

    private void bindListeners() {
        mBackBtn.setOnClickListener(v -> onBackClick(v));
        mPauseBtn.setOnClickListener(v -> onPlayStateClick2(v));
        mScreenLockBtn.setOnClickListener(v -> onScreenLockClick(v));
        mFullScreenBtn.setOnClickListener(v -> onScreenModeClick(v));
        mChatBtn.setOnClickListener(v -> onChatSwitchClick(v));
        mSendBtn.setOnClickListener(v -> onChatSendClick(v));
        mQualityBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("ccc", "LivingControlView.onClick: ======mCurrentQuality===== "+mCurrentQuality);
                if(mOnQualityBtnClickListener!=null){
                    // Passes the current quality string, which is null if setCurrentQuality has
                    // not been called yet.
                    mOnQualityBtnClickListener.onQualityClick(v,mCurrentQuality);
                }
            }
        });
        mSendChatMessageBtn.setOnClickListener(v -> onSendClick(v));
    }

    private void onSendClick(View v) {
        if(mOnSendClickListener!=null){
            mOnSendClickListener.onClick(v);
        }
    }

    /**
     * Flips the button's selected state and reports the new value. Example: an unselected button
     * becomes selected and the listener receives true.
     */
    private void onChatSwitchClick(View v) {
        boolean isSelected = mChatBtn.isSelected();
        mChatBtn.setSelected(!isSelected);
        if(mOnChatMessageSwitcherClickListener!=null){
            mOnChatMessageSwitcherClickListener.onSwitch(!isSelected);
        }
    }

    private void onChatSendClick(View v) {
        if(mOnChatMessageSendClickListener!=null){
            mOnChatMessageSendClickListener.onClick();
        }
    }


    /**
     * Only notifies the listener; mScreenLockStatus changes only through setScreenLockStatus.
     */
    private void onScreenLockClick(View v) {
        if(mOnScreenLockClickListener!=null){
            mOnScreenLockClickListener.onClick();
        }
    }

    private void onScreenModeClick(View v) {
        if(mOnScreenModeClickListener!=null){
            mOnScreenModeClickListener.onClick();
        }
    }

    /**
     * Only notifies the listener; the icon changes when the host calls setPlayState.
     */
    private void onPlayStateClick2(View v) {
        if(mOnPlayStateClickListener!=null){
            mOnPlayStateClickListener.onPlayStateClick();
        }
    }

    private void onBackClick(View v) {
        if(mOnBackClickListener!=null){
            mOnBackClickListener.onClick();
        }
    }

    /**
     * Calls every update method so the views match all current fields. init, reset and show use
     * it.
     */
    private void refreshAll() {
        updateTitle();
        updateScreenLockIcon();
        updatePlayStateIcon();
        updateFullScreenView();
        updateSideControls();
        updateQualityText();
        updateScreenModeIcon();
        updateTopBar();
        updateBottomBar();
    }

    private void updateBottomBar() {
        // INVISIBLE rather than GONE keeps the bar's space in the layout. Example: flag true and
        // locked gives INVISIBLE; flag true and unlocked gives VISIBLE.
        boolean showBar = mShowBottomBar && !mScreenLockStatus;
        if(mBottomBar!=null){
            mBottomBar.setVisibility(showBar?VISIBLE:INVISIBLE);
        }
    }

    private void updateTopBar() {
        boolean showBar = mShowTopBar && !mScreenLockStatus;
        if(mTopBar!=null){
            mTopBar.setVisibility(showBar?VISIBLE:INVISIBLE);
        }
    }
    private void updateScreenModeIcon() {
        if(mAliyunScreenMode == AliyunScreenMode.Full){
            mFullScreenBtn.setImageResource(R.drawable.ic_screen_mode_full);
        }else {
            mFullScreenBtn.setImageResource(R.drawable.ic_screen_mode_small);
        }
    }
    private void updateQualityText() {
        if(mQualityBtn != null){
            mQualityBtn.setText(mCurrentQuality);
        }
    }
    /**
     * The side buttons and the mode switch in updateFullScreenView are opposite: Full hides the
     * side buttons and shows the switch, and Small does the reverse. Any other mode leaves both as
     * they were.
     */
    private void updateSideControls() {
        if(mAliyunScreenMode == AliyunScreenMode.Full){
            mSideBtnLayout.setVisibility(INVISIBLE);
        }else if(mAliyunScreenMode == AliyunScreenMode.Small){
            mSideBtnLayout.setVisibility(VISIBLE);
        }
    }
    private void updateFullScreenView() {
        if(mAliyunScreenMode == AliyunScreenMode.Small){
            mModeSwitchView.setVisibility(INVISIBLE);
        }else if(mAliyunScreenMode == AliyunScreenMode.Full){
            mModeSwitchView.setVisibility(VISIBLE);
        }

    }
    private void updatePlayStateIcon() {
        if(mPlayState == PlayState.NotPlaying){
            mPauseBtn.setImageResource(R.drawable.ic_live_play);
        }else if(mPlayState == PlayState.Playing){
            mPauseBtn.setImageResource(R.drawable.ic_live_pause);
        }

    }
    private void updateScreenLockIcon() {
        if(mScreenLockStatus){
            mScreenLockBtn.setImageResource(R.drawable.ic_screen_locked);
        }else {
            mScreenLockBtn.setImageResource(R.drawable.ic_screen_unlocked);
        }
        // The lock button only appears in Full mode. In any other mode it is GONE and takes no
        // space.
        if(mAliyunScreenMode == AliyunScreenMode.Full){
            mScreenLockBtn.setVisibility(VISIBLE);
        }else {
            mScreenLockBtn.setVisibility(GONE);
        }
    }
    private void updateTitle() {
        String title = "";
        // The media title is used only if it is non-null, not the literal string "null", and not
        // empty; otherwise mTitle is shown. Example: getTitle returning "null" shows mTitle.
        if(mMediaInfo != null && mMediaInfo.getTitle() != null && !"null".equals(mMediaInfo.getTitle())){
            title = mMediaInfo.getTitle();
        }
        if(title != null  && !TextUtils.isEmpty(title)){
            mTitleView.setText(title);
        }else {
            mTitleView.setText(mTitle);
        }
    }

    @Override
    public void hide(HideType hideType) {
        // End is sticky: once set, a later hide(Normal) does not overwrite it, so show keeps the
        // view hidden.
        if(mHideType != HideType.End){
            mHideType = hideType;
        }

        this.setVisibility(GONE);
        // The quality listener is told to close its view each time the controls hide.
        notifyQualityHidden();
    }

    private void notifyQualityHidden() {
        if(mOnQualityBtnClickListener != null){
            mOnQualityBtnClickListener.onHideQualityView();
        }
    }

    @Override
    protected void onVisibilityChanged(@Nullable View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            scheduleHide();
        }
    }

    public boolean isPlaying() {
        return mPlayState == PlayState.Playing;
    }

    @Override
    public void reset() {
        // Clears the hide type, media info and play state, then redraws. Screen mode, lock,
        // quality and the fallback title are kept.
        mHideType = null;
        mMediaInfo = null;
        mPlayState = PlayState.NotPlaying;
        refreshAll();
    }

    public void setCurrentQuality(String currentQuality) {
        this.mCurrentQuality = currentQuality;
        updateQualityText();
    }

    /**
     * While muted, the send-message button is disabled and its label swapped. Unmuting enables it
     * and restores the send label.
     */
    public void setMuted(boolean isMute) {
        if(isMute){
            mSendChatMessageBtn.setEnabled(false);
            mSendChatMessageBtn.setText("你已被禁言");
        }else {
            mSendChatMessageBtn.setEnabled(true);
            mSendChatMessageBtn.setText("发送消息");
        }

    }

    public void setPlayState(PlayState state) {
        this.mPlayState = state;
        updatePlayStateIcon();
    }

    /**
     * Locking changes the lock icon and hides both bars; the lock button's visibility still
     * follows screen mode.
     */
    public void setScreenLockStatus(boolean lockStatus) {
        this.mScreenLockStatus = lockStatus;
        updateScreenLockIcon();
        updateTopBar();
        updateBottomBar();
    }

    @Override
    public void setScreenModeStatus(AliyunScreenMode aliyunScreenMode) {
        // Redraws only the mode-dependent views; the top and bottom bars and the title are left as
        // they are.
        this.mAliyunScreenMode = aliyunScreenMode;
        updateFullScreenView();
        updateSideControls();
        updateScreenLockIcon();
        updateScreenModeIcon();
    }

    @Override
    public void show() {
        // With End set, show keeps the view GONE and still closes the quality view. Otherwise it
        // redraws and sets VISIBLE; if the view was not visible before, onVisibilityChanged
        // schedules the auto-hide.
        if (mHideType == HideType.End) {
            this.setVisibility(GONE);
            notifyQualityHidden();
        } else {
            refreshAll();
            this.setVisibility(VISIBLE);
        }
    }

    /**
     * Stores the media info and redraws the mode switch and title. The currentQuality argument is
     * not used, so the quality label changes only through setCurrentQuality.
     */
    public void updateMediaInfo(MediaInfo mediaInfo, String currentQuality) {
        this.mMediaInfo = mediaInfo;
        updateFullScreenView();
        updateTitle();
    }

    /**
     * Sets the hide type directly, bypassing hide's rule that keeps End. Passing null or Normal
     * lets show reveal the view again.
     */
    public void setHideType(HideType hideType) {
        mHideType = hideType;
    }

    public void setOnBackClickListener(OnBackClickListener onBackClickListener) {
        this.mOnBackClickListener = onBackClickListener;
    }

    public void setOnChatMessageSendClickListener(OnChatMessageSendClickListener onChatMessageSendClickListener) {
        this.mOnChatMessageSendClickListener = onChatMessageSendClickListener;
    }

    public void setOnChatMessageSwitcherClickListener(OnChatMessageSwitcherClickListener onChatMessageSwitcherClickListener) {
        this.mOnChatMessageSwitcherClickListener = onChatMessageSwitcherClickListener;
    }

    public void setOnPlayStateClickListener(OnPlayStateClickListener onPlayStateClickListener) {
        this.mOnPlayStateClickListener = onPlayStateClickListener;
    }

    public void setOnQualityBtnClickListener(OnQualityClickListener onQualityBtnClickListener) {
        this.mOnQualityBtnClickListener = onQualityBtnClickListener;
    }

    public void setOnRefreshClickListener(OnRefreshClickListener onRefreshClickListener) {
        this.mOnRefreshClickListener = onRefreshClickListener;
    }

    public void setOnScreenLockClickListener(OnScreenLockClickListener onScreenLockClickListener) {
        this.mOnScreenLockClickListener = onScreenLockClickListener;
    }

    public void setOnScreenModeClickListener(OnScreenModeClickListener onScreenModeClickListener) {
        this.mOnScreenModeClickListener = onScreenModeClickListener;
    }

    public void setOnSendChatMessageClickListener(View.OnClickListener onSendClickListener) {
        this.mOnSendClickListener = onSendClickListener;
    }

    public void setTitle(String title) {
        // Null is ignored and keeps the previous title. A new title appears at the next
        // updateTitle, through refreshAll or updateMediaInfo.
        if (title == null) {
           return;
        }
        this.mTitle = title;
    }

    /**
     * Holds the view only weakly, so a pending hide message does not keep a detached view from
     * being collected.
     */
    private static class HideHandler extends Handler{

        private WeakReference<LiveControlView> mLivingControlViewWeakReference;

        public HideHandler(LiveControlView livingControlView) {
            mLivingControlViewWeakReference = new WeakReference<>(livingControlView);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the view has been collected, the message is dropped. Otherwise the view hides
            // with type Normal, which does not override End.
            LiveControlView liveControlView = mLivingControlViewWeakReference.get();
            if(liveControlView!=null){
                liveControlView.hide(HideType.Normal);
            }
            super.handleMessage(msg);
        }
    }
    private void scheduleHide() {
        // Removing pending what-0 messages first keeps only one hide scheduled, so the delay
        // counts from the latest time the view became visible.
        mHideHandler.removeMessages(0);
        mHideHandler.sendEmptyMessageDelayed(0, HIDE_DELAY_MILS);
    }

    public interface OnBackClickListener{
        void onClick();
    }

    public interface OnPlayStateClickListener{
        void onPlayStateClick();
    }

    public interface OnScreenLockClickListener{
        void onClick();
    }

    public interface OnScreenModeClickListener{
        void onClick();
    }

    public interface OnChatMessageSwitcherClickListener{
        void onSwitch(boolean isOpen);
    }

    public interface OnChatMessageSendClickListener{
        void onClick();
    }

    /**
     * onQualityClick gets the tapped view and the current quality. onHideQualityView is called
     * each time the controls hide, or when show keeps them hidden.
     */
    public interface OnQualityClickListener{
        void onQualityClick(View view,String currentQuality);
        void onHideQualityView();
    }

    public interface OnRefreshClickListener{
        void onRefresh();
    }

    public enum PlayState{
        Playing,
        NotPlaying
    }
}
