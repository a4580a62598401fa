/*
 * Renders the user's profile summary and sends each menu entry to its screen. onViewCreated
 * creates MineViewModel and observes it, wires the menu clicks, subscribes to two event-bus topics
 * and hooks up pull-to-refresh. Every reload path ends in onLoginSuccess, which asks the view
 * model to fetch data. The result comes back through the mineData LiveData to onMineDataLoaded,
 * which stops the refresh spinner, fills the views and copies the nickname and avatar into
 * UserSession. Fourteen entries are registered through setLoginGuardedClickImmediate, and the
 * settings and staff-service entries go through subscribeClicks.
 */
package com.quavonex.main.ui.person;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.quavonex.common.BaseFragment;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.StringFormatUtil;
import com.quavonex.course.ui.mine.MyCourseActivity;
import com.quavonex.main.ui.HomeNavigator;
import com.quavonex.main.ui.person.collection.CollectionActivity;
import com.quavonex.main.ui.person.download.MyDownloadActivity;
import com.quavonex.main.ui.person.model.MineData;
import com.quavonex.main.ui.person.redeem.RedeemCodeActivity;
import com.quavonex.main.ui.person.setting.SettingsActivity;
import com.quavonex.main.ui.study.messagecenter.MessageCenterActivity;

import image.ImageLoader;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.core.UserSession;

import app.binding6.ProfileBinding;

/**
 * Profile tab. Data reloads on the first onResume call, on pull-to-refresh, and on the logout and
 * mine-data-update events.
 */
public class MineFragment extends BaseFragment {

    /**
     * Set in onCreateView; every binding and click method reads its views from it.
     */
    private ProfileBinding binding;
    private MineViewModel viewModel;
    /**
     * Limits onResume to a single load per fragment instance. Later reloads come only from refresh or
     * events.
     */
    private boolean firstLoad = true;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (firstLoad) {
            // viewModel already exists here because onViewCreated runs before the first onResume.
            onLoginSuccess();
            firstLoad = false;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model must be set up before the refresh listener and the event subscriptions,
        // because each of them calls onLoginSuccess, which dereferences viewModel.
        initViewModel();
        bindClicks();
        registerEventListeners();
        binding.refreshLayout.setOnRefreshListener(event -> onRefreshEvent(event));
    }

    private void onRefreshEvent(RefreshLayout event) {
        onLoginSuccess();
    }

    private void registerEventListeners() {
        // Both topics lead to the same full reload through onLoginSuccess.
        EventBusHelper.subscribe(this, "event_logout_success", new EventBusHelper.EventCallback<Object>() {
            @Override
            public void onEvent(Object event) {
                onLoginSuccess();
            }
        });
        EventBusHelper.subscribe(this, "event_update_mine_data", new EventBusHelper.EventCallback<Object>() {
            @Override
            public void onEvent(Object event) {
                onLoginSuccess();
            }
        });
    }

    private void bindClicks() {

        setLoginGuardedClickImmediate(binding.tvOrder, () -> openOrderList());
        setLoginGuardedClickImmediate(binding.tvShoppingCart, () -> openShoppingCart());
        setLoginGuardedClickImmediate(binding.tvMyCourse, () -> openCourses());
        setLoginGuardedClickImmediate(binding.tvMyCoin, () -> openCoin());
        setLoginGuardedClickImmediate(binding.tvMyPoint, () -> openPoints());
        setLoginGuardedClickImmediate(binding.profileLayout, () -> openInformation());
        setLoginGuardedClickImmediate(binding.tvMessageCenter, () -> openMessageCenter());
        setLoginGuardedClickImmediate(binding.tvMyPromotion, HomeNavigator::openPromotion);
        setLoginGuardedClickImmediate(binding.tvManageDownload, () -> openDownloads());
        setLoginGuardedClickImmediate(binding.tvFeedback, () -> openFeedback());
        setLoginGuardedClickImmediate(binding.tvDailyTask, () -> openTasks());
        setLoginGuardedClickImmediate(binding.tvCommunity, () -> openCommunity());
        setLoginGuardedClickImmediate(binding.tvCollected, () -> openCollection());
        setLoginGuardedClickImmediate(binding.tvRedeemCode, () -> openRedeemCode());
        subscribeClicks(binding.tvSettings, this::openSettings);
        subscribeClicks(binding.tvStaffService, this::onCallClicked);

    }

    private void onCallClicked(Object obj) throws Exception {
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed. If the dialer cannot be started, for example because
            // no app handles the intent, the exception is caught and printed instead of being
            // thrown.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:10000000000")));//调起拨号界面
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openRedeemCode() {
        // requireContext throws if the fragment is detached, whereas the getContext calls
        // elsewhere would pass null in that case.
        RedeemCodeActivity.Launcher.start(requireContext());
    }

    private void openCollection() {
        CollectionActivity.start(getContext());
    }

    private static void openCommunity() {
        // Routes by an ARouter path string, so the target screen is resolved at run time and needs
        // no fragment state. That is why these openers can be static.
        ARouter.getInstance().build("/forum/myCommunity").navigation();
    }

    private static void openTasks() {
        ARouter.getInstance().build("/task/task").navigation();
    }

    private static void openFeedback() {
        ARouter.getInstance().build("/account/feedback").navigation();
    }

    private void openDownloads() {
        MyDownloadActivity.Companion.start(requireContext());
    }

    private void openMessageCenter() {
        MessageCenterActivity.start(getContext());
    }

    private static void openInformation() {
        ARouter.getInstance().build("/account/information").navigation();
    }

    private static void openPoints() {
        ARouter.getInstance().build("/account/points").navigation();
    }

    private static void openCoin() {
        ARouter.getInstance().build("/account/coin").navigation();
    }

    private void openCourses() {
        MyCourseActivity.start(getContext());
    }

    private static void openOrderList() {
        ARouter.getInstance().build("/purchase/orderList").navigation();
    }

    private static void openShoppingCart() {
        ARouter.getInstance().build("/purchase/shoppingCart").navigation();
    }

    private void initViewModel() {
        // Scoped to this fragment, so the same instance and its data survive a configuration
        // change.
        viewModel = new ViewModelProvider(this).get(MineViewModel.class);
        // Observing with the view lifecycle owner removes these observers when the view is
        // destroyed, so a recreated view does not receive duplicate callbacks.
        viewModel.mineData.observe(getViewLifecycleOwner(), data -> onMineDataLoaded(data));
        viewModel.error.observe(getViewLifecycleOwner(), ToastUtils::showShort);
    }

    private void onMineDataLoaded(MineData data) {
        // The refresh animation is finished before binding, so it also stops when a failed load
        // delivers null.
        binding.refreshLayout.finishRefresh();
        bindMineData(data);
    }

    private void bindMineData(MineData mineData) {
        // Null arrives after a failed request, and the views keep their previous content.
        if (mineData == null) {
            return;
        }

        if (mineData.showPromotion()) {
            binding.tvMyPromotion.setVisibility(View.VISIBLE);
        } else {
            binding.tvMyPromotion.setVisibility(View.GONE);
        }

        // A count of 0 or less hides the badge; a count of 5 shows it with the text "5".
        if (mineData.getUnreadCount() <= 0) {
            binding.tvUnreadMessageCount.setVisibility(View.GONE);
        } else {
            binding.tvUnreadMessageCount.setVisibility(View.VISIBLE);
            binding.tvUnreadMessageCount.setText(StringFormatUtil.formatIntArg("%d", mineData.getUnreadCount()));
        }
        if (mineData.getName() == null) {
            // With no name, the placeholder text is shown and UserSession is left unchanged.
            binding.tvNickname.setText("暂未登录");
        } else {
            // mask the middle digits when the name is a phone number
            binding.tvNickname.setText(RegexUtils.isMobileExact(mineData.getName()) ?
                    mineData.getName().substring(0, 3) + "****" + mineData.getName().substring(7, 11)
                    : mineData.getName());
            // Stores the full name, not the masked form. For example, "13812345678" is displayed
            // as "138****5678" but saved unchanged.
            UserSession.getInstance().setNickName(mineData.getName());
        }

        // The session avatar is replaced only when the new one is non-null and different, so an
        // unchanged avatar is not set again.
        if (mineData.getAvatar() != null && !mineData.getAvatar().equals(UserSession.getInstance().getAvatar().getValue())) {
            UserSession.getInstance().setAvatar(mineData.getAvatar());
        }
        // A null or empty avatar loads the session's default avatar instead.
        ImageLoader.load(getContext(), TextUtils.isEmpty(
                mineData.getAvatar())?UserSession.getInstance().getDefaultAvatar():mineData.getAvatar(), binding.ivAvatar);

    }

    private void openSettings(Object obj) throws Exception {
        SettingsActivity.Companion.start(getContext());
    }


    @Override
    protected void onLoginSuccess() {
        // Every reload path, whether first resume, refresh or either event, ends in this single
        // request.
        viewModel.loadMineData();
    }
}
