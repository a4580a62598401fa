/*
 * Detail screen for a live course, reached by the "/course/live" route, with a player, three
 * tabbed pages and a bar of actions. onCreate reads course_id, sets up the player, view model,
 * tabs and pager, wires the buttons and requests the bottom bar data. The bar is redrawn from two
 * independent sources: bottomBarData from the view model and the introduction posted on the event
 * bus. updateBottomBar fully applies only once both have arrived. A successful settlement result
 * reloads the bar and posts an update event.
 */
package com.quavonex.course.ui.detail.live;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.course.CourseResources;
import com.quavonex.course.network.model.BottomBarData;
import com.quavonex.course.network.model.CourseIntroduction;
import com.quavonex.course.ui.CourseDetailViewModel;
import com.quavonex.course.ui.CourseNavigator;
import com.quavonex.course.ui.detail.live.catalog.LiveCatalogFragment;
import com.quavonex.course.ui.detail.resource.ResourceFragment;
import com.quavonex.course.ui.detail.vod.DetailPagerAdapter;
import com.quavonex.course.ui.player.activity.BaseVideoPlayerActivity;
import com.quavonex.course.ui.player.introduction.VodIntroductionFragment;

import java.util.ArrayList;
import java.util.List;

import app.binding4.TabPagerBinding2;

import org.jetbrains.annotations.NotNull;

@Route(path = "/course/live")
public class LiveCourseActivity extends BaseVideoPlayerActivity {

    /**
     * Request code passed to the settlement screen; onActivityResult matches it together with
     * RESULT_OK (-1) to refresh after a purchase.
     */
    private final int requestCode = 123;
    private int courseId;
    /**
     * Cached from the bottom bar data; a value of 3 blocks buying this course on its own.
     */
    private int useType;
    /**
     * Null until the introduction event or a reserve result sets it; updateBottomBar reads it only
     * after its introduction check passes.
     */
    private Boolean applied;
    private BottomBarData bottomBarData;
    private TabPagerBinding2 binding;
    private CourseDetailViewModel viewModel;
    private CourseIntroduction introduction;

    private void updateBottomBar() {
        if (bottomBarData == null)
            return;
        // useType and the collect state are applied as soon as bar data exists, before the
        // introduction check, so the buy actions can see useType even if the introduction has not
        // arrived.
        useType = bottomBarData.getUseType();

        binding.textThree.setSelected(bottomBarData.hasCollected());

        if (introduction == null) return;
        // Free courses show the reserve button and hide the buy button, and paid courses do the
        // reverse; each button is disabled once reserved or purchased.
        binding.textTwo.setVisibility(introduction.isFree() ? View.VISIBLE : View.GONE);
        binding.textFive.setVisibility(introduction.isFree() ? View.GONE : View.VISIBLE);
        binding.textTwo.setEnabled(!applied);
        binding.textTwo.setText(applied ? "已获得" : "立即预约");
        binding.textFive.setEnabled(!bottomBarData.hasPurchased());
        binding.textFive.setText(bottomBarData.hasPurchased() ? "已购买" : "立即购买");

        // These two sections are hidden every time the bar is redrawn.
        binding.linearThree.setVisibility(View.GONE);
        binding.linearTwo.setVisibility(View.GONE);
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this)
                .get(CourseDetailViewModel.class);

        viewModel.getBottomBarData().observe(this, this::onBottomBarData);
        viewModel.getCollectedState().observe(this, this::onCollectChanged);
        viewModel.getMessage().observe(this, this::showToast);
        viewModel.getPackageAdded().observe(this, this::onReserveChanged);
        viewModel.getContentUrl().observe(this, this::showMessage);
    }

    private void initTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("课程介绍"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("课程章节"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("教学资源"));
        // Tab selection drives the pager, and the pager listener below drives the tabs back,
        // keeping both in sync.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager));
    }

    private void initPager() {
        List fragments = new ArrayList<>();
        fragments.add(VodIntroductionFragment.newInstance(courseId, 2));
        fragments.add(LiveCatalogFragment.newInstance(courseId));
        fragments.add(ResourceFragment.newInstance(courseId));
        DetailPagerAdapter pagerAdapter = new DetailPagerAdapter(getSupportFragmentManager(), fragments);
        binding.pager.setAdapter(pagerAdapter);
        // With three pages the limit is 2, so every page stays alive and keeps its state when
        // switching.
        binding.pager.setOffscreenPageLimit(fragments.size() - 1);
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // With three pages the bound is 1, so linearOne shows only at position 0, the
                // introduction, and is hidden on the catalog and resources pages.
                binding.linearOne.setVisibility(position < fragments.size() - 2 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void onBottomBarData(BottomBarData data) {
        bottomBarData = data;
        updateBottomBar();
    }

    private void onCollectChanged(Boolean collected) {
        ToastUtils.showShort(collected ? "收藏成功" : "已取消收藏");
        binding.textThree.setSelected(collected);
    }

    private void onReserveChanged(Boolean data) {
        // The bar is redrawn with the new state before the toast.
        applied = data;
        updateBottomBar();
        showToast("预约成功");
    }

    private void buyCourse() {
        // A useType of 3 stops here with a toast; otherwise settlement opens with requestCode, so
        // its result can refresh the bar.
        if (useType == 3) {
            showToast("当前课程不能单独购买");
            return;
        }
        ActivityJumpUtil.jumpToSettlement(getActivity(), courseId, 1, useType, requestCode);
    }

    private void buyNow() {
        if (useType == 3) {
            showToast("当前课程不能单独购买");
            return;
        }
        ActivityJumpUtil.jumpToSettlement(getActivity(), courseId, 1, useType, requestCode);
    }

    private void bindClickListeners() {
        setLoginGuardedClick(binding.textFour, this::collectCourse);
        setLoginGuardedClick(binding.textThree, this::uncollectCourse);
        setLoginGuardedClick(binding.textEight, LiveCourseActivity::openShoppingCart);
        setLoginGuardedClick(binding.textOne, this::addToCart);
        // textFive and linearThree lead to the same settlement flow.
        setLoginGuardedClick(binding.textFive, this::buyCourse);
        setLoginGuardedClick(binding.linearThree, this::buyNow);
        setLoginGuardedClick(binding.textTwo, this::reserveCourse);
        setLoginGuardedClick(binding.linearTwo, this::startGroupBuy);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 1400 on request 1 triggers purchaseCourse; this request code is
        // separate from the settlement one checked below.
        if (resultCode == 1400 && requestCode == 1) {
            onPurchaseResult();
        }

        if (resultCode == -1 && requestCode == this.requestCode) {
            // After a successful settlement the bar is reloaded so the purchased state shows, and
            // an empty event is posted for its subscribers.
            viewModel.loadBottomBar(courseId);
            viewModel.showPurchaseDialog();
            EventBusHelper.postEmpty("event_update_my_vod_course");
        }
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The layout is adjusted on rotation and again when focus returns, both times through
        // adjustForOrientation with the player frame and the bottom bar.
        adjustForOrientation(binding.frameTwo, binding.linearOne);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getIntExtra("course_id", 0);
        binding = TabPagerBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initPlayerFragment(com.quavonex.course.ui.detail.live.player.LivePlayerFragment.newInstance(courseId), CourseResources.IdRes.player_container);
        initViewModel();
        initTabs();
        initPager();
        bindClickListeners();
        // This is the first bottom bar load; later reloads happen only after a settlement result.
        viewModel.loadBottomBar(courseId);

        EventBusHelper.subscribe(this, "event_post_course_introduction", new EventBusHelper.EventCallback<CourseIntroduction>() {
            @Override
            public void onEvent(CourseIntroduction data) {
                // The introduction event supplies both the free flag and applied, so
                // updateBottomBar gets past its introduction check only after this arrives.
                introduction = data;
                applied = data.hasApplied();
                updateBottomBar();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            adjustForOrientation(binding.frameTwo, binding.linearOne);
        }
    }

    private void addToCart() {
        viewModel.addToCart(1, courseId);
    }

    private void reserveCourse() {
        viewModel.addToPackage(courseId);
    }

    private void onPurchaseResult() {
        viewModel.purchaseCourse(1, courseId);
    }

    private void showMessage(String message) {
        CourseNavigator.callPhone(this, message);
    }

    private void collectCourse() {
        viewModel.loadContentUrl(courseId);
    }

    private void uncollectCourse() {
        viewModel.toggleCollect(courseId);
    }

    private static void openShoppingCart() {
        ARouter.getInstance()
                .build("/purchase/shoppingCart")
                .navigation();
    }

    private void startGroupBuy() {
        // useType is posted on the event bus for subscribers of the group buy event.
        EventBusHelper.post(useType, "event_initiate_group_buy");
    }

}
