/*
 * Plays a course video on demand or opens a live session when the user taps play. Each tap
 * requests playback parameters from the course API on the IO scheduler and handles the result on
 * the main thread. Replay data goes to the inherited controllerViewModel as a VidAuth. A
 * third-party live session opens in a web view, and an in-app live stream opens the chat screen
 * through ARouter. Teacher name and avatar come from the activity-scoped CourseDetailViewModel and
 * are kept in fields for that navigation.
 */
package com.quavonex.course.ui.detail.live.player;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.source.VidAuth;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.SpUtil;
import com.quavonex.course.network.CourseApiClient;
import com.quavonex.course.network.model.CourseVideoParamsBean;
import com.quavonex.course.ui.CourseDetailViewModel;
import com.quavonex.course.ui.player.VideoPlayerFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public class LivePlayerFragment extends VideoPlayerFragment {
    private CourseDetailViewModel viewModel;
    private Disposable disposable;

    /**
     * Both stay empty until getContactInfo first emits, so a chat opened before then receives
     * empty teacher strings.
     */
    private String teacherName = "";
    private String teacherAvatar = "";

    private void applyTeacherInfo(Pair<String, String> teacherInfo) {
        teacherName = teacherInfo.first;
        teacherAvatar = teacherInfo.second;
    }

    public static LivePlayerFragment newInstance(int course_id) {
        Bundle args = new Bundle();
        args.putInt("course_id", course_id);
        LivePlayerFragment fragment = new LivePlayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void playVideo(CourseVideoParamsBean data) {
        // Live data branches three ways: a third-party platform opens its address in a web view,
        // an empty play address stops with an error toast, and anything else opens the chat.
        // Non-live data becomes VidAuth credentials with the region from GlobalPlayerConfig,
        // passed with the saved progress to the player controller.
        if (data.isLive()) {
            if (data.isThirdPlatform()) {
                ActivityJumpUtil.openWebView(getContext(), data.getThirdPlatformAddress());
                return;
            }
            if (TextUtils.isEmpty(data.getPlayAddress())) {
                showToast("数据出错");
                return;
            }
            openLiveChat(data);
        } else {
            VidAuth vidAuth = new VidAuth();
            vidAuth.setVid(data.getVid());
            vidAuth.setRegion(GlobalPlayerConfig.mRegion);
            vidAuth.setPlayAuth(data.getPlayAuth());
            controllerViewModel.setAuthInfo(vidAuth, data.getProgress());
        }
    }

    private void openLiveChat(CourseVideoParamsBean data) {
        if (data == null) {
            showToast("暂时无没有直播数据");
            return;
        }
        if (data.isBanned()) {
            showToast("你已被列入黑名单，不能观看此直播");
            return;
        }
        // A null or empty address stops here, before anything is stored or navigated.
        if (data.getPlayAddress() == null || data.getPlayAddress().isEmpty()) {
            showToast("暂无可观看的直播");
            return;
        }
        // The IM password is stored before navigation, so it is already in place when the chat
        // screen starts.
        SpUtil.putString("sp_key_im_password", data.getImPassword());
        
        // The live news object must be Serializable, or the cast below throws ClassCastException.
        ARouter.getInstance().build("/chat/live")
                .withInt("course_id", courseId)
                .withString("live_url", data.getPlayAddress())
                .withString("teacher_name", teacherName)
                .withString("teacher_avatar", teacherAvatar)
                .withString("chat_room_id", data.getChatRoomId())
                .withString("live_duration", data.getRealLiveTime()) // 直播持续时间
                .withSerializable("liveNews", (Serializable) data.getLiveNews())
                .withBoolean("is_muted", data.isMuted()) // 是否被禁言
                .navigation();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to the activity, so this fragment shares one CourseDetailViewModel with the host
        // activity.
        viewModel = new ViewModelProvider(getActivity()).get(CourseDetailViewModel.class);

        // 获取老师信息
        viewModel.getContactInfo().observe(getViewLifecycleOwner(),
                teacherInfo -> applyTeacherInfo(teacherInfo));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        videoType = 2;
    }


    void loadVideoParams() {
        // Disposing the previous subscription means that, after repeated taps, only the newest
        // response reaches playVideo. The handle is replaced in onSubscribe.
        if(disposable != null) {
            disposable.dispose();
        }
        // The request runs on IO and is observed on the main thread, because playVideo shows
        // toasts, navigates and drives the player.
        CourseApiClient.getInstance4().getCourseApi()
                .getCoursePlayParam(courseId, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<CourseVideoParamsBean>() {
                    @Override
                    public void onFailure(@NotNull String errorMsg) {
                        showToast(errorMsg);
                    }

                    @Override
                    public void onSubscribe(@NotNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(CourseVideoParamsBean data) {
                        playVideo(data);
                    }
                });
    }

    @Override
    protected void onPlayClick() {
        loadVideoParams();
    }
}
