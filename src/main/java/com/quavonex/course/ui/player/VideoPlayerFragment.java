/*
 * Abstract fragment that plays a course video in a player view with a marquee overlay and restores
 * playback after errors and network loss. Sources and commands come from the activity-scoped
 * PlayerControllerViewModel, progress and state go out through PlayerEventViewModel, and fresh
 * credentials come from the fragment-scoped VideoAuthViewModel. onCreate reads the course id,
 * onCreateView inflates the binding, and onActivityCreated wires the player listeners and then
 * binds the view models. Resume positions are applied when the first frame starts: from
 * pendingSeekMs after an error reload, otherwise from lastPosition.
 */
package com.quavonex.course.ui.player;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.binding4.VideoMarqueeBinding;

import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.quavonex.common.BaseFragment;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.SpUtil;
import com.quavonex.common.util.StringFormatUtil;

public abstract class VideoPlayerFragment extends BaseFragment implements KeyDownListener {
    private VideoMarqueeBinding binding;
    private NetWatchdog netWatchdog;
    private VideoAuthViewModel authViewModel;
    /**
     * Starts as an empty VidAuth, so loadVidAuth and the reconnect replay do nothing until a
     * source with a vid has been received.
     */
    private VidAuth vidAuth = new VidAuth();
    /**
     * Set when an error triggers a credential reload; onPrepared then hides the bottom layout
     * shown during the reload and clears this flag.
     */
    private boolean playPending = false;
    /**
     * Resume point in seconds, supplied with each source from the controller view model.
     */
    private double lastPosition;
    /**
     * Played time in milliseconds saved at a recoverable error; 0 means no error seek is waiting.
     */
    private long pendingSeekMs = 0;

    protected PlayerControllerViewModel controllerViewModel;
    protected PlayerEventViewModel eventViewModel;

    /**
     * Cleared by the watchdog on disconnect, so only a reconnect that follows a disconnect
     * restarts playback.
     */
    private boolean netAvailable = true;
    protected int videoId;
    /**
     * 1 selects the course-video credential endpoint; other values select the live-video one.
     */
    protected int videoType = 1;
    protected int courseId;

    private void updateCoverInfo(Pair<String, Integer> info) {
        binding.playerView.setCover(info.first);
        // info.second is the watcher count inserted into the format text.
        String text = StringFormatUtil.formatIntArg("%d人已观看此教学视频", info.second);
        binding.playerView.setVideoInfo(text);
    }

    private void onAuthLoaded(VidAuth vid) {
        // A missing or empty vid is rejected: the overlays are hidden and the player restarts with
        // the credentials it already held.
        if (vid != null && !TextUtils.isEmpty(vid.getVid())) {
            vidAuth = vid;
            binding.playerView.playWithAuth(vidAuth);
        } else {
            showToast("数据有误");
            playPending = false;
            binding.bottomLayout.setVisibility(View.GONE);
            binding.containerLayout.setVisibility(View.GONE);
            binding.playerView.playWithAuth(vidAuth);
        }
    }

    /**
     * A failed credential fetch ends the pending reload and falls back to the credentials already
     * held.
     */
    private void onAuthError(Void event) {
        playPending = false;
        binding.bottomLayout.setVisibility(View.GONE);
        binding.containerLayout.setVisibility(View.GONE);
        binding.playerView.playWithAuth(vidAuth);
    }

    private void playWithVidAuth(Pair<VidAuth, Double> pair) {
        lastPosition = pair.second;
        vidAuth = pair.first;
        binding.playerView.playWithAuth(vidAuth);
    }

    private void playWithUrl(Pair<UrlSource, Double> pair) {
        lastPosition = pair.second;
        binding.bottomLayout.setVisibility(View.GONE);
        binding.containerLayout.setVisibility(View.GONE);
        // Local URL sources skip the credential path and hide both overlays at once.
        binding.playerView.playLocalSource(pair.first);
    }

    private void onPlayerError(ErrorInfo errorInfo) {
        // Only these token, server and timeout codes start a recovery; other error codes are
        // ignored here.
        if (errorInfo.getCode() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED ||
                errorInfo.getCode() == ErrorCode.ERROR_SERVER_POP_UNKNOWN ||
                errorInfo.getCode() == ErrorCode.ERROR_SERVER_VOD_UNKNOWN ||
                errorInfo.getCode() == ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT ||
                errorInfo.getCode() == ErrorCode.ERROR_NETWORK_COULD_NOT_CONNECT ||
                errorInfo.getCode() == ErrorCode.ERROR_LOADING_TIMEOUT
        ) {
            binding.playerView.stop();
            binding.bottomLayout.setVisibility(View.VISIBLE);

            // Saving the played time lets seekToLastPosition return to it after the reload; if
            // nothing has been played, nothing is saved.
            if (binding.playerView.getPlayedDuration() > 0) {
                pendingSeekMs = binding.playerView.getPlayedDuration();
            }

            // When connected, credentials for the current videoId are fetched again; when not,
            // containerLayout is shown in place of the bottom layout.
            if (NetworkUtils.isConnected()) {
                playPending = true;
                loadVidAuth();
            } else {
                playPending = false;
                binding.bottomLayout.setVisibility(View.GONE);
                binding.containerLayout.setVisibility(View.VISIBLE);
                ToastUtils.showLong("网络未连接,请连接网络！");
            }
        }
    }

    private void onPlayComplete() {
        // The next-video event is posted on every completion, while the vid event is posted only
        // when a vid is known.
        EventBusHelper.postEmpty("EVENT_NEXT_VIDEO");
        if (vidAuth != null && !TextUtils.isEmpty(vidAuth.getVid())) {
            EventBusHelper.post(vidAuth.getVid(), "event_vod_video_play_complete");
        }
    }

    private void onPrepared() {
        binding.marqueeView.startScroll();
        // Only a prepare that follows an error reload hides the bottom layout.
        if (playPending) {
            Log.e("ccc", "PlayVideoAndDoExerciseActivity.onPrepared: --- -- - - - - -");
            binding.bottomLayout.setVisibility(View.GONE);
            playPending = false;
        }
        binding.containerLayout.setVisibility(View.GONE);

    }

    private void loadVidAuth() {
        // Without a vid no credential-based video has played, so there is nothing to reload.
        if (vidAuth == null || TextUtils.isEmpty(vidAuth.getVid())) {
            return;
        }
        authViewModel.loadVidAuth(videoType, videoId);
    }

    private void seekToLastPosition() {
        MediaInfo mediaInfo = binding.playerView.getMediaInfo();
        if (mediaInfo != null) {
            // Example: pendingSeekMs 95000 seeks to 95 seconds, and it is then cleared so later
            // first frames use lastPosition.
            if (pendingSeekMs > 0) { // 网络断开重新加载， 需要seek至此前位置
                binding.playerView.seekToSeconds((int) pendingSeekMs / 1000);
                pendingSeekMs = 0;
            } else {
                // A last position equal to the full duration means the video was finished, so it
                // restarts from 0: lastPosition 125.0 with a duration of 125000 ms. Otherwise
                // lastPosition 125.0 shows 02:05 in the toast and seeks to 125 seconds.
                if (lastPosition * 1000 == mediaInfo.getDuration()) {
                    lastPosition = 0;
                    return;
                } else if (lastPosition > 0) {
                    String time = DateUtils.formatElapsedTime((long) lastPosition);
                    showToast("您上次观看到视频" + time);
                    if (((int) lastPosition) != 0)
                    binding.playerView.seekToSeconds((int) lastPosition);
                }
            }
        }
    }


    protected abstract void onPlayClick();

    private void onBackPressed() {
        Log.d("ccc", "VideoPlayerFragment.back: " + getResources().getConfiguration().orientation);
        // In landscape, back only rotates to portrait; in portrait it reports the played seconds
        // with restart true.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getActivity() != null) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } else {
            eventViewModel.requestProgress((int) (binding.playerView.getPlayedDuration() / 1000), true);
        }
    }

    private void bindViewModels() {
        // The credential view model is fragment-scoped, while the controller and event view models
        // come from the activity so the host shares them; observers use the view lifecycle and
        // detach when the view is destroyed.
        authViewModel = new ViewModelProvider(this).get(VideoAuthViewModel.class);
        authViewModel.getVidAuth().observe(getViewLifecycleOwner(), this::onAuthLoaded);
        authViewModel.errorEvent.observe(getViewLifecycleOwner(), this::onAuthError);

        controllerViewModel = new ViewModelProvider(getActivity()).get(PlayerControllerViewModel.class);
        controllerViewModel.getSelectedId().observe(getViewLifecycleOwner(), this::onVideoIdChanged);
        controllerViewModel.getAuthInfo().observe(getViewLifecycleOwner(), this::playWithVidAuth);
        controllerViewModel.getUrlInfo().observe(getViewLifecycleOwner(), this::playWithUrl);
        controllerViewModel.getCover().observe(getViewLifecycleOwner(), this::onCoverChanged);
        controllerViewModel.getResumeRequest().observe(getViewLifecycleOwner(), this::onResumeRequest);
        controllerViewModel.getStopRequest().observe(getViewLifecycleOwner(), this::onStopRequest);

        eventViewModel = new ViewModelProvider(getActivity()).get(PlayerEventViewModel.class);
        eventViewModel.getReplayRequest().observe(getViewLifecycleOwner(), this::onPauseRequest);
        eventViewModel.getCoverInfo().observe(getViewLifecycleOwner(), this::updateCoverInfo);
    }

    private void initIdField() {
        binding.marqueeView.setFocusable(true);
        binding.marqueeView.requestFocus();
        // Shows the stored ID string in the marquee, or an empty text when none is saved.
        binding.marqueeView.setText(SpUtil.getString("ID", ""));
    }

    private void initPlayerListeners() {
        binding.playerView.setOnBackClickListener(this::onPlayerBackClick);
        binding.playerView.setOnErrorListener(this::onPlayerError);
        binding.playerView.setOnPreparedListener(this::onPrepared);
        // Seeking waits for the first frame, when media info and its duration can be read.
        binding.playerView.setOnFirstFrameStartListener(this::seekToLastPosition);
        binding.playerView.setOnPlayerStateChangedListener(this::onPlayerStateChanged);
        binding.playerView.setOnCompletionListener(this::onPlayComplete);

        // 监听网络状态，断网重连
        netWatchdog = new NetWatchdog(getContext());
        netWatchdog.setNetConnectedListener(new NetWatchdog.NetConnectedListener() {
            @Override
            public void onNetUnConnected() {
                Log.d("ccc", "VideoPlayerFragment.onNetUnConnected: ");
                netAvailable = false;
            }

            @Override
            public void onReNetConnected(boolean isReconnect) {
                Log.d("ccc", "VideoPlayerFragment.onReNetConnected: isReconnect = " + isReconnect);
                Log.d("ccc", "VideoPlayerFragment.onReNetConnected: vidAuth = " + vidAuth);
                Log.d("ccc", "VideoPlayerFragment.onReNetConnected: vidAuth vid = " + vidAuth.getVid());

                // Replays with the held credentials only after a real disconnect, then marks the
                // network as available again.
                if (!netAvailable && vidAuth != null && !TextUtils.isEmpty(vidAuth.getVid())) {
                    binding.playerView.playWithAuth(vidAuth);
                    netAvailable = true;
                }
            }
        });
        NetWatchdog.NetChangeListener netChangeListener = new NetWatchdog.NetChangeListener() {
            @Override
            public void onWifiTo4G() {
            }

            @Override
            public void on4GToWifi() {
            }

            @Override
            public void onNetDisconnected() {
                showToast("网络断开");
            }
        };
        netWatchdog.setNetChangeListener(netChangeListener);
        netWatchdog.startWatch();

        binding.playerView.setOnBackClickListener(this::onBackPressed);
        binding.playerView.setOnPlayClickListener(this::onPlayClick);
        binding.playerView.setOnRetryListener(this::onRetry);
    }

    private void onResumeRequest(Void aVoid) {
        // A resume signal starts the player only when it is paused.
        if (binding.playerView.isPaused()) {
            binding.playerView.start();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initIdField();
        initPlayerListeners();
        bindViewModels();
        initBackButton();

        // The replay event makes the player view show its replay state.
        EventBusHelper.subscribe(this, "EVENT_SHOW_REPLAY", new EventBusHelper.EventCallback<Object>() {
            @Override
            public void onEvent(Object event) {
                Log.d("ccc", "VideoPlayerFragment.onEvent: EVENT_SHOW_REPLAY ");
                binding.playerView.showReplay();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // course_id defaults to 0 when absent, and it stays 0 when there are no arguments.
            courseId = getArguments().getInt("course_id", 0);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VideoMarqueeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the player and stopping the watchdog here keeps a later reconnect from
        // replaying on a released view.
        binding.playerView.release();
        // 页面销毁的时候，需要停止监听网络变化
        if (netWatchdog != null) {
            netWatchdog.stopWatch();
        }
        binding.marqueeView.stopScroll();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player pauses and resumes with the fragment lifecycle.
        binding.playerView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.playerView.resume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The player view decides whether the key is consumed. A consumed back key also reports
        // progress with restart true; for example, 83500 ms played reports 83.
        boolean onBackPressed = binding.playerView.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_BACK && onBackPressed && eventViewModel != null) {
            eventViewModel.requestProgress((int) (binding.playerView.getPlayedDuration() / 1000), true);
        }
        return onBackPressed;
    }

    private void onPauseRequest(Void event) {
        // Answers a replay request with the played seconds and restart false.
        eventViewModel.requestProgress((int) (binding.playerView.getPlayedDuration() / 1000), false);
    }

    private void onVideoIdChanged(Integer id) {
        // loadVidAuth requests this id when it reloads credentials.
        videoId = id;
    }

    private void onPlayerBackClick() {
        eventViewModel.requestProgress((int) (binding.playerView.getPlayedDuration() / 1000), true);
    }

    private void onPlayerStateChanged(int state) {
        // Each player state is passed unchanged to the event view model.
        eventViewModel.setPlayerState(state);

    }

    private void onRetry() {
        eventViewModel.requestRetry();
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    private void initBackButton() {
        binding.coverImage.setOnClickListener(this::onBackButtonClick);

    }

    private void onCoverChanged(String imageUrl) {
        binding.playerView.setCover(imageUrl);
    }

    private void onStopRequest(Void event) {
        binding.playerView.pause();
    }
}
