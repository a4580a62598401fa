/*
 * onCreate reads the course and node ids, embeds the player, subscribes to the view model, builds
 * tabs and pages that drive each other, binds click handlers and then requests bottom-bar data.
 * The bottom-bar result sets useType, the collected state and the purchased flag, which control
 * the purchase button and the buy rules. Returning from settlement with code 123 and RESULT_OK
 * reloads the bottom bar and posts an update event. Changes to orientation and window focus re-run
 * the layout adjustment.
 */
package com.quavonex.course.ui.detail.vod;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.course.CourseResources;
import com.quavonex.course.network.model.BottomBarData;
import com.quavonex.course.ui.CourseDetailViewModel;
import com.quavonex.course.ui.CourseNavigator;
import com.quavonex.course.ui.detail.comment.CommentFragment;
import com.quavonex.course.ui.detail.resource.ResourceFragment;
import com.quavonex.course.ui.detail.vod.catalog.CatalogFragment;
import com.quavonex.course.ui.detail.vod.player.VodPlayerFragment;
import com.quavonex.course.ui.player.activity.BaseVideoPlayerActivity;
import com.quavonex.course.ui.player.introduction.VodIntroductionFragment;

import java.util.ArrayList;
import java.util.List;

import app.binding4.VodDetailBinding;
import org.jetbrains.annotations.NotNull;

/**
 * Video course detail: player on top, four tabs (introduction, chapters, resources, comments) and
 * a purchase bottom bar.
 */
@Route(path = "/course/vod")
public class CourseDetailActivity extends BaseVideoPlayerActivity {
    /**
     * Passed to settlement; onActivityResult checks the same value, 123, as a literal.
     */
    private final int requestCode = 123;
    private VodDetailBinding binding;
    private CourseDetailViewModel viewModel;
    private int courseId;
    private int nodeId;
    /**
     * Comes from the bottom-bar data; a value of 3 blocks both buy buttons.
     */
    private int useType;
    /**
     * Null until bottom-bar data arrives, so updatePurchaseButton does nothing before that.
     */
    private Boolean purchased = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseId = getIntent().getIntExtra("course_id", 0);
        nodeId = getIntent().getIntExtra("node_id", 0);
        binding = VodDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        VodPlayerFragment fragment = VodPlayerFragment.newInstance(courseId);
        initPlayerFragment(fragment, CourseResources.IdRes.playerContainer);
        observeViewModel();
        setupTabs();
        // Tabs are created first, because the pager's page listener selects tabs by position.
        setupViewPager();
        bindClicks();
        // This is the first bottom-bar request; it relies on viewModel being set in
        // observeViewModel.
        onLoginSuccess();
    }

    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(CourseDetailViewModel.class);
        viewModel.getBottomBarData().observe(this, this::onBottomBarLoaded);
        viewModel.getCollectedState().observe(this, this::onCollectChanged);
        viewModel.getMessage().observe(this, this::showToast);
        // The content URL requested by the consult button arrives here and is handed on to
        // callPhone.
        viewModel.getContentUrl().observe(this, this::callPhone);
    }

    /**
     * Example: with purchased true the single buy button is disabled and shows the purchased
     * label; with false it is enabled for buying. The buy-now and group-buy buttons are hidden
     * either way.
     */
    private void updatePurchaseButton() {
        if (purchased == null) return;
        binding.buyButton.setVisibility(View.VISIBLE);
        binding.buyNowButton.setVisibility(View.GONE);
        binding.groupBuyButton.setVisibility(View.GONE);
        binding.buyButton.setEnabled(!purchased);
        binding.buyButton.setText(purchased ? "已购买" : "立即购买");
    }

    private void setupTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("课程介绍"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("课程章节"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("教学资源"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("课程评论"));
        // Tab clicks move the pager; the page listener in setupViewPager moves the tabs back,
        // keeping the two in step.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    }

    private void setupViewPager() {
        List<Fragment> pages = new ArrayList<>();
        pages.add(VodIntroductionFragment.newInstance(courseId, 1));
        pages.add(CatalogFragment.newInstance(courseId, nodeId));
        pages.add(ResourceFragment.newInstance(courseId));
        pages.add(CommentFragment.newInstance(courseId));
        DetailPagerAdapter pagerAdapter = new DetailPagerAdapter(getSupportFragmentManager(), pages);
        binding.viewPager.setAdapter(pagerAdapter);
        // With four pages the limit is 3, so all pages stay alive and keep their state while
        // swiping.
        binding.viewPager.setOffscreenPageLimit(pages.size() - 1);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout) {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // With four pages the bar shows on the introduction and the chapters, and is
                // hidden on resources and comments.
                binding.bottomBar.setVisibility(position < pages.size() - 2 ? View.VISIBLE : View.GONE);
            }
        });
        // A positive node id opens the chapters page, index 1, whose fragment was given that node
        // id.
        if (nodeId > 0) {
            binding.viewPager.setCurrentItem(1);
        }
    }

    /**
     * A null result is ignored, so the previous button states stay.
     */
    private void onBottomBarLoaded(BottomBarData data) {
        if (data == null) {
            return;
        }
        useType = data.getUseType();
        binding.collectButton.setSelected(data.hasCollected());
        purchased = data.hasPurchased();
        updatePurchaseButton();
    }

    private void onCollectChanged(Boolean collected) {
        ToastUtils.showShort(collected ? "收藏成功" : "已取消收藏");
        binding.collectButton.setSelected(collected);
    }

    /**
     * Example: with useType 3 only a toast is shown; otherwise settlement opens for course type 1
     * with requestCode, and its result comes back through onActivityResult.
     */
    private void onBuyClick() {
        if (useType == 3) {
            showToast("不支持单独购买");
            return;
        }
        ActivityJumpUtil.jumpToSettlement(getActivity(), courseId, 1, useType, requestCode);
    }

    private void onBuyNowClick() {
        if (useType == 3) {
            showToast("不支持单独购买");
            return;
        }
        ActivityJumpUtil.jumpToSettlement(getActivity(), courseId, 1, useType, requestCode);
    }

    /**
     * The consult button leads to a phone call via loadContentUrl, and the cart button opens the
     * shopping cart route.
     */
    private void bindClicks() {
        setLoginGuardedClick(binding.consultButton, this::onCatalogClick);
        setLoginGuardedClick(binding.collectButton, this::onCollectClick);
        setLoginGuardedClick(binding.cartButton, CourseDetailActivity::openShoppingCart);
        setLoginGuardedClick(binding.addCartButton, this::onAddToGroupClick);
        setLoginGuardedClick(binding.buyButton, this::onBuyClick);
        setLoginGuardedClick(binding.buyNowButton, this::onBuyNowClick);
        setLoginGuardedClick(binding.groupBuyButton, this::onInitiateGroupBuy);
    }

    /**
     * The two checks are independent: result 1400 with request 1 triggers refreshAfterPurchase,
     * and RESULT_OK with request 123 reloads the bottom bar and posts the update event.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1400) {
            if (requestCode == 1) {
                refreshAfterPurchase();
            }
        }
        if (resultCode == RESULT_OK && requestCode == 123) {
            onLoginSuccess();
            EventBusHelper.postEmpty("event_update_my_vod_course");
        }
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-run after rotation, and also when focus returns, so the content and bottom bar fit
        // the current orientation.
        adjustForOrientation(binding.contentLayout, binding.bottomBar);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) adjustForOrientation(binding.contentLayout, binding.bottomBar);
    }

    private void onAddToGroupClick() {
        viewModel.addToCart(1, courseId);
    }

    /**
     * Calls purchaseCourse with type 1; any resulting state reaches the screen through the
     * LiveData observed in observeViewModel.
     */
    private void refreshAfterPurchase() {
        viewModel.purchaseCourse(1, courseId);
    }

    private void callPhone(String phone) {
        CourseNavigator.callPhone(this, phone);
    }

    private void onCatalogClick() {
        viewModel.loadContentUrl(courseId);
    }

    private void onCollectClick() {
        viewModel.toggleCollect(courseId);
    }

    private static void openShoppingCart() {
        ARouter.getInstance().build("/purchase/shoppingCart").navigation();
    }

    @Override
    protected void onLoginSuccess() {
        viewModel.loadBottomBar(courseId);
    }

    private void onInitiateGroupBuy() {
        // Publishes the current useType as the event payload for whichever subscriber handles
        // group buying.
        EventBusHelper.post(useType, "event_initiate_group_buy");
    }
}
