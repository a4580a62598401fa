/*
 * Abstract base for the catalog pane of the player screen, linking it to two view models scoped to
 * the activity and shared with the player. From PlayerEventViewModel it records the title and
 * player state, reloads content through the subclass's loadContent on a retry request, and sends
 * each progress request to the server. After that call the activity may finish. The protected
 * helpers forward play, stop, resume, cover and selection commands to PlayerControllerViewModel.
 * Subclasses supply loadContent and may override the empty hooks for loaded data, position changes
 * and downloaded media. course_id is read in onViewCreated and the view models are bound later, in
 * onActivityCreated.
 */
package com.quavonex.course.ui.player.catalog;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.quavonex.common.BaseFragment;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.course.network.CourseApiClient;
import com.quavonex.course.ui.download.DownloadManager;
import com.quavonex.course.ui.player.PlayerControllerViewModel;
import com.quavonex.course.ui.player.PlayerEventViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public abstract class BaseCatalogFragment extends BaseFragment {

    public static final int DEFAULT_PAGE_SIZE = 3;

    protected int courseId;
    /**
     * Sent as the last argument of submitProgress; starts at 1, and chapterId stays 0 until a
     * subclass sets it.
     */
    protected int pageIndex = 1;
    protected int chapterId = 0;
    protected int currentIndex;
    protected String currentUrl;
    private DownloadManager downloadManager;

    private PlayerControllerViewModel playerController;
    private PlayerEventViewModel playerViewModel;

    /**
     * Both view models come from the activity's store, so the player and sibling fragments see the
     * same instances; the observers are tied to the view lifecycle, so this must run after the
     * view exists.
     */
    private void initViewModels() {
        playerViewModel = new ViewModelProvider(getActivity()).get(PlayerEventViewModel.class);
        // The title LiveData feeds currentUrl.
        playerViewModel.getTitle().observe(getViewLifecycleOwner(), this::setCurrentUrl);

        playerViewModel.getPlayerState().observe(getViewLifecycleOwner(), this::setCurrentIndex);
        playerViewModel.getRetryRequest().observe(getViewLifecycleOwner(), this::onReloadRequested);
        playerViewModel.getProgressRequest().observe(getViewLifecycleOwner(), this::handlePlayRequest);

        playerController = new ViewModelProvider(getActivity()).get(PlayerControllerViewModel.class);
    }

    /**
     * The raw Pair must hold an Integer progress first and a Boolean second, or the casts throw.
     * For (0, true) the activity finishes with no request, (0, false) does nothing, and (120,
     * true) submits 120 and then finishes.
     */
    private void handlePlayRequest(Pair requestInfo) {
        if ((int) requestInfo.first <= 0) {
            if ((boolean) requestInfo.second) {
                finishActivity();
            }
            return;
        }
        loadPlayData((int) requestInfo.first, (boolean) requestInfo.second);
    }

    /**
     * Callbacks are observed on the main thread; success and failure run the same steps, so the
     * hook fires and the activity finishes whatever the network result.
     */
    private void loadPlayData(int progress, boolean finishOnComplete) {
        CourseApiClient.getInstance4().getCourseApi()
                .submitProgress(courseId, chapterId, progress, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onFailure(@NotNull String message) {
                        onPlayDataLoaded();
                        if (finishOnComplete) {
                            finishActivity();
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        onPlayDataLoaded();
                        if (finishOnComplete) {
                            finishActivity();
                        }
                    }
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Deferred to here because initViewModels needs getViewLifecycleOwner, which is available
        // only once the view is created.
        initViewModels();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The DownloadManager instance comes from getInstance and its listener lambda captures
        // this fragment, so the listener is cleared when the fragment is destroyed.
        if (downloadManager != null) {
            downloadManager.clearProgressListener();
            downloadManager = null;
        }
    }

    /**
     * Subclasses call this to receive download item callbacks; without it onDownloadItemClicked
     * never runs.
     */
    protected void initDownloadManager() {
        downloadManager = DownloadManager.getInstance();
        downloadManager.setProgressListener((mediaInfo, position) ->
                onDownloadItemClicked(mediaInfo, position));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // getArguments must be non-null here; a missing course_id key yields 0.
        courseId = getArguments().getInt("course_id");
        super.onViewCreated(view, savedInstanceState);
    }

    // 设置 currentUrl 的值
    private void setCurrentUrl(String url) {
        this.currentUrl = url;
    }

    // 设置 currentIndex 的值
    private void setCurrentIndex(Integer index) {
        this.currentIndex = index;
    }

    // 提供数据获取的抽象方法
    protected abstract void loadContent();

    protected void resumePlayer() {
        playerController.requestResume(); // 请求继续播放
    }

    /**
     * A retry request from the player makes the subclass load its content again.
     */
    private void onReloadRequested(Void unused) {
        loadContent();
    }

    /**
     * Hook run after each progress submission, on success or failure.
     */
    protected void onPlayDataLoaded() {
    }

    protected void resetPlayerState() {
        playerViewModel.requestReplay();
    }

    protected void playWithAuth(Pair<VidAuth, Double> authPlayInfo) {
        // The Double is unboxed, so a null second value throws NullPointerException.
        playerController.setAuthInfo(authPlayInfo.first, authPlayInfo.second.doubleValue()); // 设置播放信息
    }

    protected void stopPlayer() {
        playerController.requestStop(); // 停止播放
    }

    protected void playWithUrl(UrlSource source, Double elapseSeconds) {
        playerController.setUrlInfo(source, elapseSeconds); // 设置播放信息
    }

    protected void onPositionChanged(int second) {
    }

    protected void setCover(String cover) {
        playerController.setCover(cover); // 设置cover信息
    }

    protected void setSelectedId(int id) {
        playerController.setSelectedId(id);
    }

    // 下载管理器的回调
    private void onDownloadItemClicked(AliyunDownloadMediaInfo mediaInfo, int position) {
        // Callbacks with null media info are ignored.
        if (mediaInfo != null) {
            playDownloadedMedia(mediaInfo, position);
        }
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    protected void playDownloadedMedia(AliyunDownloadMediaInfo mediaInfo, int position) {

    }

}
