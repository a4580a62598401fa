/*
 * Plays a media item from its saved path in a player view with a scrolling marquee, coordinated
 * through a view model shared by the hosting activity. Selections from the view model are kept in
 * a field, and view-model events start, resume or release playback. Player callbacks flow back the
 * other way, pushing state changes and back clicks into the same view model. The binding is
 * inflated in onCreateView and must exist before onActivityCreated wires up views, listeners and
 * observers.
 */
package app.ui.player;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding4.VideoMarqueeBinding;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.quavonex.common.BaseFragment;
import com.quavonex.common.util.SpUtil;
import com.quavonex.course.ui.download.downloaded.CourseDownloadViewModel;

public class VideoPlayerFragment extends BaseFragment implements KeyDownListener {

    private VideoMarqueeBinding binding;
    private CourseDownloadViewModel viewModel;
    /**
     * Holds the last media pushed by the view model; it stays null until the first selection
     * arrives, which playVideo checks before playing.
     */
    private AliyunDownloadMediaInfo mediaInfo;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        bindPlayerListeners();
        observeViewModel();
        initHook();
    }

    private void initHook() {

    }

    private void observeViewModel() {
        // Scoping to the activity returns the same instance that other fragments of that activity
        // get, which is how selections and events arrive here; the view lifecycle owner removes
        // these observers when the view is destroyed.
        viewModel = new ViewModelProvider(requireActivity()).get(CourseDownloadViewModel.class);
        viewModel.getSelectedMedia().observe(getViewLifecycleOwner(), this::onMediaInfoChanged);
        viewModel.getSelectAllEvent().observe(getViewLifecycleOwner(), this::onStartPlayback);
        viewModel.getDeselectAllEvent().observe(getViewLifecycleOwner(), this::onResumeRequested);
        viewModel.getSelectFirstEvent().observe(getViewLifecycleOwner(), this::onReleaseRequested);
    }

    private void initViews() {
        // The marquee takes focus and shows the string stored under "ID", with an empty fallback
        // when nothing is stored.
        binding.marqueeView.setFocusable(true);
        binding.marqueeView.requestFocus();
        binding.marqueeView.setText(SpUtil.getString("ID", ""));
    }

    private void bindPlayerListeners() {
        binding.playerView.setOnErrorListener(this::handlePlayError);
        binding.playerView.setOnPreparedListener(this::onPlayerPrepared);
        binding.playerView.setOnPlayerStateChangedListener(this::onPlayerStateChanged);
        binding.playerView.setOnBackClickListener(this::onBackClicked);
        binding.playerView.setOnPlayClickListener(this::playVideo);
    }

    private void onMediaInfoChanged(AliyunDownloadMediaInfo info) {
        this.mediaInfo = info;
        binding.playerView.setCover(info.getCoverUrl());
    }

    private void onStartPlayback(Void v) {
        // Stopping a running playback first makes each start event begin afresh from the saved
        // path.
        if (binding.playerView.isPlaying()) {
            binding.playerView.stop();
        }
        binding.playerView.playUrl(mediaInfo.getSavePath());
    }

    private void handlePlayError(ErrorInfo errorInfo) {
        // Five server, network and timeout codes trigger a fresh start() call; any other error is
        // left unhandled here.
        if (errorInfo.getCode() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED
                || errorInfo.getCode() == ErrorCode.ERROR_SERVER_VOD_UNKNOWN
                || errorInfo.getCode() == ErrorCode.ERROR_NETWORK_CONNECT_TIMEOUT
                || errorInfo.getCode() == ErrorCode.ERROR_NETWORK_COULD_NOT_CONNECT
                || errorInfo.getCode() == ErrorCode.ERROR_LOADING_TIMEOUT
        ) {
            binding.playerView.start();
        }
    }

    private void playVideo() {
        // Without a selection the user gets a toast; with a selection whose saved path is empty,
        // nothing plays and no message is shown.
        if (mediaInfo == null) {
            showToast("暂无课程");
            return;
        }
        Log.d("ccc", "VideoPlayerFragment.initVideoPlay: path = " + mediaInfo.getSavePath());
        if (!TextUtils.isEmpty(mediaInfo.getSavePath())) {
            binding.playerView.playUrl(mediaInfo.getSavePath());
        }
    }

    public static VideoPlayerFragment newInstance(int courseId) {
        Bundle args = new Bundle();
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VideoMarqueeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.playerView.release();
        binding.marqueeView.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onStop, playback resumes each time the fragment resumes and stops each time
        // it stops.
        binding.playerView.resume();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.playerView.stop();
    }

    private void onResumeRequested(Void v) {
        binding.playerView.resume();
    }

    private void onReleaseRequested(Void v) {
        binding.playerView.release();
    }

    private void onPlayerStateChanged(int state) {
        viewModel.setState(state);
    }

    private void onBackClicked() {
        viewModel.fireExit();
    }

    private void onPlayerPrepared() {
        // The marquee starts scrolling only once the player reports it is prepared, not when the
        // views are set up.
        binding.marqueeView.start();
    }

    /**
     * The player view decides whether the key is consumed, and its answer is returned unchanged to
     * the caller.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 调用UI组件的键盘见监听
        return binding.playerView.onKeyDown(keyCode, event);
    }
}
