/*
 * Shows a course introduction; type 2 is treated as a live course and any other value as recorded.
 * onCreate reads course_id and type, and onCreateView inflates either the default binding or a
 * registered renderer's view. onActivityCreated then sets up the list, binds the view models,
 * shows a loading dialog and starts the first fetch. Each result updates the course list and the
 * introduction views, then pushes the title, cover and view count, teacher contact and unlock type
 * into the shared view models and posts an event. A fetch runs again when the countdown-end event
 * arrives or when CourseDetailViewModel's show-dialog value becomes true.
 */
package com.quavonex.course.ui.player.introduction;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.binding4.CourseIntroductionBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.GlideImageGetter;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.course.network.model.CourseIntroduction;
import com.quavonex.course.ui.CourseDetailViewModel;
import com.quavonex.course.ui.CourseNavigator;

import image.ImageLoader;

import me.wcy.htmltext.HtmlText;

import org.jetbrains.annotations.NotNull;

public class VodIntroductionFragment extends BaseIntroductionFragment {

    private CourseIntroductionBinding binding;
    private CourseIntroductionViewModel viewModel;
    private CourseIntroduction introduction;
    private int courseId;
    private int type;
    private IntroductionAdapter adapter;
    private CourseDetailViewModel courseViewModel;
    private IntroductionRenderer renderer;
    /**
     * Switched to false in onCreateView when the holder supplies a renderer.
     */
    private boolean useDefaultRenderer = true;

    private void initViewModel() {
        // The introduction view model is scoped to this fragment, while CourseDetailViewModel is
        // shared across the activity.
        viewModel = new ViewModelProvider(this).get(CourseIntroductionViewModel.class);
        viewModel.getIntroduction().observe(getViewLifecycleOwner(), this::onIntroductionLoaded);
        viewModel.getMessage().observe(getViewLifecycleOwner(), this::onMessageChanged);
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseDetailViewModel.class);
        courseViewModel.getShowDialog().observe(getViewLifecycleOwner(), this::onRefreshRequested);
    }

    private void initAdapter() {
        // 列表
        adapter = new IntroductionAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onCourseItemClick);
    }

    /**
     * A null result comes from a failed fetch: the loading dialog is still dismissed, but the
     * shared view models and the event are skipped.
     */
    private void onIntroductionLoaded(CourseIntroduction result) {
        introduction = result;
        updateIntroductionViews();

        dismissLoadingDialog();
        if (introduction == null) {
            return;
        }

        // Posted under a string key for any subscriber of that event.
        EventBusHelper.post(introduction, "event_post_course_introduction");

        updateTitle(introduction.getCourseTitle());  // 更新标题信息
        updateCoverAndViews(new Pair<>(introduction.getCourseCover(), introduction.getViewCount()));
        courseViewModel.setContactInfo(introduction.getTeacherName(), introduction.getTeacherAvatar());
        // The unlock type is passed on as the tab position.
        courseViewModel.setTabPosition(introduction.getUnlockType());
    }

    private void onMessageChanged(String message) {
        dismissLoadingDialog();
        showToast(message);
    }

    private void onRefreshRequested(Boolean refresh) {
        // Only a true value triggers a refetch; null and false are ignored.
        if (refresh != null && refresh) {
            onLoginSuccess();
        }
    }

    // 点击课程（直播、点播）
    private void onCourseItemClick(BaseQuickAdapter helper, View view, int position) {
        CourseNavigator.openCourse(requireContext(), adapter.getItem(position));
    }

    /**
     * Static because it uses no fragment state: it posts the select-course event, then jumps to
     * the main screen.
     */
    private static void onSelectCourseClick(View view) {
        EventBusHelper.postEmpty("event_select_course_fragment");
        ActivityJumpUtil.jumpToMain();
    }

    /**
     * The argument keys match the ones read in onCreate; course_id is also the key
     * BaseCatalogFragment reads.
     */
    public static VodIntroductionFragment newInstance(int courseId, int type) {
        VodIntroductionFragment fragment = new VodIntroductionFragment();
        Bundle args = new Bundle();
        args.putInt("course_id", courseId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onLoginSuccess() {
        // The only path that starts an introduction fetch.
        viewModel.fetchIntroduction(courseId, type);
    }

    private void updateIntroductionViews() {
        if (introduction == null) {
            return;
        }

        // 显示可播放课程列表
        boolean showCourseList = introduction.getCourseList() != null && !introduction.getCourseList().isEmpty();
        if (showCourseList) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            adapter.setNewData(introduction.getCourseList());
        } else {
            binding.contentLayout.setVisibility(View.GONE);
        }

        // 直播要单独渲染标题
        if (type == 2) {
            updateTitle(introduction.getCourseTitle());
        }

        // With a custom renderer only refreshIntroduction runs, and the default binding's views
        // are left unfilled.
        if (useDefaultRenderer) {
            showData();
        } else {
            if (renderer != null) {
                renderer.refreshIntroduction(introduction);
            }
        }
    }

    private void showData() {
        // 直播状态
        if (type == 2) {
            binding.liveStateLayout.setVisibility(View.VISIBLE);
            binding.liveStateView.setText(introduction.getLiveStateStr());
        } else {
            binding.liveStateLayout.setVisibility(View.GONE);
            binding.liveStateView.setVisibility(View.GONE);
        }

        binding.titleView.setText(introduction.getCourseTitle());

        // 主讲人
        if (TextUtils.isEmpty(introduction.getCourseLecturer())) {
            // INVISIBLE rather than GONE keeps the lecturer line's space in the layout.
            binding.lecturerView.setVisibility(View.INVISIBLE);
        } else {
            binding.lecturerView.setVisibility(View.VISIBLE);
            binding.lecturerView.setText(StringFormatUtil.formatStringArg("主讲人：%s", introduction.getCourseLecturer()));
        }

        // 价格、已购
        if (introduction.getCurrentPrice() <= 0) {
            binding.priceView.setText("免费");
        } else {
            binding.priceView.setText(StringFormatUtil.formatDoubleWithPattern("￥%s", introduction.getCurrentPrice()));
        }
        binding.purchasedCountView.setText(StringFormatUtil.formatStringArg("已购买：%s人", introduction.getPurchasedCount()));

        // 课程介绍
        Log.d("ccc", "VodIntroductionFragment.showData: " + introduction.getCourseIntroduction());
        // HtmlText renders the HTML text, and GlideImageGetter loads its inline images into the
        // same view.
        HtmlText.from(introduction.getCourseIntroduction(), getContext())
                .setImageLoader(new GlideImageGetter(getContext(), binding.introductionView))
                .into(binding.introductionView);

        // 课程安排
        Log.d("ccc", "VodIntroductionFragment.showData: " + introduction.getCourseSchedule());
        HtmlText.from(introduction.getCourseSchedule(), getContext())
                .setImageLoader(new GlideImageGetter(getContext(), binding.scheduleView))
                .into(binding.scheduleView);

        // 讲师信息
        ImageLoader.loadImage(getContext(), introduction.getTeacherAvatar(), binding.avatarView);
        binding.teacherNameView.setText(introduction.getTeacherName());
        binding.scoreView.setText(StringFormatUtil.formatString(introduction.getCourseScore()));
        binding.viewCountView.setText(StringFormatUtil.formatInt(introduction.getViewCount()));
        binding.durationView.setText(StringFormatUtil.formatString(introduction.getCourseDuration()));

        // 讲师介绍
        HtmlText.from(introduction.getTeacherIntroduction(), getContext())
                .setImageLoader(new GlideImageGetter(getContext(), binding.teacherIntroductionView))
                .into(binding.teacherIntroductionView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter must exist before the observers can deliver a result, since
        // updateIntroductionViews calls adapter.setNewData.
        initAdapter();
        initViewModel();

        // 获取简介信息
        showLoadingDialog();
        // The loading dialog is dismissed in onIntroductionLoaded or onMessageChanged.
        onLoginSuccess();
        // 倒计时结束后刷新简介
        EventBusHelper.subscribe(this, "event_count_down_end", new EventBusHelper.EventCallback<Object>() {
            @Override
            public void onEvent(Object data) {
                onLoginSuccess();
            }
        });

        // 跳转到首页选课
        binding.selectCourseView.setOnClickListener(VodIntroductionFragment::onSelectCourseClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments courseId stays 0 and type stays 0; with arguments but missing keys,
        // courseId defaults to 0 and type to 1.
        if (getArguments() != null) {
            courseId = getArguments().getInt("course_id", 0);
            type = getArguments().getInt("type", 1);
        }
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The default binding is inflated even when a renderer supplies the root, because
        // initAdapter, showData and the select-course listener all use its views.
        binding = CourseIntroductionBinding.inflate(inflater, container, false);
        renderer = IntroductionRendererHolder.getInstance().attachRenderer(getContext());
        if (renderer != null) {
            useDefaultRenderer = false;
            return renderer.inflateView(inflater, container).getRoot();
        } else {
            return binding.getRoot();
        }
    }
}
