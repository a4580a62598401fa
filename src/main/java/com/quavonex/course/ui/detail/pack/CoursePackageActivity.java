/*
 * Shows a course package as two tabs, an introduction and the course list, above a bottom bar for
 * collecting, the cart, purchase and group buying. An activity-scoped CourseDetailViewModel
 * carries the data. Click handlers ask it to load or change state, and LiveData observers write
 * the results into the views and into the fields useType, saleStatus and the purchase state. The
 * bottom bar loads on creation and reloads when settlement returns successfully, which refreshes
 * the purchase button.
 */
package com.quavonex.course.ui.detail.pack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.course.network.model.BottomBarData;
import com.quavonex.course.ui.CourseDetailViewModel;
import com.quavonex.course.ui.CourseNavigator;
import com.quavonex.course.ui.detail.pack.list.PackageListFragment;
import com.quavonex.course.ui.player.introduction.VodIntroductionFragment;

import app.binding4.TabbedPagerBinding;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@Route(path = "/course/coursePack")
public class CoursePackageActivity extends BaseActivity {

    private TabbedPagerBinding binding;
    private int courseId;
    private CourseDetailViewModel viewModel;
    private int useType;

    private final int PURCHASE_REQUEST_CODE = 123;
    /**
     * Pages follow the order of the tabs added in setupTabs: index 0 is the introduction and index
     * 1 the course list. The two must change together.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private int saleStatus = 0;

    class PackagePagerAdapter extends FragmentPagerAdapter {

        PackagePagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page reaches the resumed state, and the other
            // pages stop at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NotNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * This must run before onLoginSuccess and before any click handler fires, since both use
     * viewModel.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(CourseDetailViewModel.class);
        viewModel.getBottomBarData().observe(this, this::bindBottomBar);
        viewModel.getTabPosition().observe(this, this::setSaleStatus);
        viewModel.getCollectedState().observe(this, this::onCollectChanged);
        viewModel.getMessage().observe(this, this::showToast);
        viewModel.getContentUrl().observe(this, this::showMessage);
    }

    private void updatePurchaseButton() {
        // Null means no bottom bar data has arrived yet, so the button is left as laid out.
        if(mCurrentPurchaseState == null) {
            return;
        }
        binding.dateView.setVisibility(View.VISIBLE);
        binding.footerLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.GONE);
        // Only dateView is shown. For example, hasPurchased true gives a disabled button reading
        // 已购买, and false gives an enabled 立即购买.
        binding.dateView.setEnabled(!mCurrentPurchaseState);
        binding.dateView.setText(mCurrentPurchaseState ? "已购买" : "立即购买");
    }

    private void setupTabs() {
        // 设置TabLayout
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("简介"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("课程"));
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    }

    private void setupViewPager() {
        // 设置ViewPager
        fragments.add(VodIntroductionFragment.newInstance(courseId, 1));
        fragments.add(PackageListFragment.newInstance(courseId));
        PackagePagerAdapter adapter = new PackagePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(3);
        // The tab listener moves the pager and this listener moves the tab, keeping the two in
        // step both ways.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
    }

    private void bindBottomBar(BottomBarData data) {
        if (data == null) {
            return;
        }
        // useType is read later by settlement and by the group-buy event.
        useType = data.getUseType();
        binding.subtitleView.setSelected(data.hasCollected());

        // 设置购买状态
        mCurrentPurchaseState = data.hasPurchased();
        updatePurchaseButton();
    }

    /**
     * Expects a non-null value, because unboxing null throws.
     */
    private void onCollectChanged(Boolean aBoolean) {
        ToastUtils.showShort(aBoolean ? "收藏成功" : "已取消收藏");
        binding.subtitleView.setSelected(aBoolean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("ccc", "VodPlayerActivity.onActivityResult: requestCode = " + requestCode);
        Log.d("ccc", "VodPlayerActivity.onActivityResult: resultCode = " + resultCode);
        // Only a successful return from the settlement opened with PURCHASE_REQUEST_CODE reloads
        // the bottom bar, so the button then shows the new purchase state. Other results are
        // ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == PURCHASE_REQUEST_CODE) {
            // 支付成功后重新加载底部栏数据
            onLoginSuccess();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TabbedPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Defaults to 0 when the "id" extra is missing.
        courseId = getIntent().getIntExtra("id", 0);
        final String cpTitle = getIntent().getStringExtra("title");

        // Initialize tabs and view pager
        setupTabs();
        setupViewPager();
        observeViewModel();

        binding.ratingView.setText(cpTitle);

        bindViews();
        // The first bottom bar load comes last, after observeViewModel has created viewModel and
        // registered the observer that receives the result.
        onLoginSuccess();
    }

    /**
     * Stores each value emitted by getTabPosition. Both purchase handlers refuse to proceed when
     * it is 3.
     */
    private void setSaleStatus(Integer saleStatus) {
        this.saleStatus = saleStatus;
    }

    /**
     * Receives each getContentUrl value requested by onRedeemClick and passes it to
     * CourseNavigator.callPhone.
     */
    private void showMessage(String mobile) {
        CourseNavigator.callPhone(this, mobile);
    }

    private void initiateGroupBuy() {
        EventBusHelper.post(useType, "event_initiate_group_buy");
    }


    /**
     * Null until the first bottom bar data arrives, then whether the package is purchased.
     */
    private Boolean mCurrentPurchaseState = null;

    private void bindViews() {
        binding.logoView.setOnClickListener(this::onBackClick);

        // Every bar action except back is registered through setLoginGuardedClick.
        setLoginGuardedClick(binding.priceView, () -> onRedeemClick());

        setLoginGuardedClick(binding.subtitleView, () -> onCollectClick());

        setLoginGuardedClick(binding.timeView, () -> openShoppingCart());

        setLoginGuardedClick(binding.titleView, () -> onSubscribeClick());

        setLoginGuardedClick(binding.dateView, () -> onPurchaseClick());
        setLoginGuardedClick(binding.footerLayout, () -> onPurchaseAltClick());
        setLoginGuardedClick(binding.contentLayout, () -> initiateGroupBuy());
    }

    private void onSubscribeClick() {
        viewModel.addToCart(1, courseId);
    }
    
    private void onBackClick(View v) {
        finish();
    }
    
    private void onRedeemClick() {
        viewModel.loadContentUrl(courseId);
    }
    
    private void onCollectClick() {
        viewModel.toggleCollect(courseId);
    }

    private static void openShoppingCart() {
        ARouter.getInstance().build("/purchase/shoppingCart").navigation();
    }
    
    private void onPurchaseClick() {
        // A saleStatus of 3 shows a toast instead of opening settlement. Otherwise settlement
        // opens with PURCHASE_REQUEST_CODE, so onActivityResult can recognise the return.
        if(saleStatus == 3) {
            showToast("不支持单独购买");
            return;
        }
        ActivityJumpUtil.jumpToSettlement(getActivity(), courseId, 1, useType, PURCHASE_REQUEST_CODE);
    }

    private void onPurchaseAltClick() {
        if(saleStatus == 3) {
            showToast("不支持单独购买");
            return;
        }
        ActivityJumpUtil.jumpToSettlement(getActivity(), courseId, 1, useType, PURCHASE_REQUEST_CODE);
    }

    @Override
    protected void onLoginSuccess() {
        // Results come back through the getBottomBarData observer into bindBottomBar.
        viewModel.loadBottomBar(courseId);
    }
}
