/*
 * Shows a screen with three tabs over a swipeable pager, one fragment per tab: the posts list
 * first, then two reply lists built with type 1 and type 2. initTabs and initViewPager each attach
 * one listener. Picking a tab moves the pager, and swiping the pager selects the matching tab.
 * Both methods rely on the binding inflated first in onCreate, and the back view closes the
 * screen.
 */
package com.quavonex.forum.ui.community.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.quavonex.common.BaseActivity;

import databinding.ActivityMyCommunityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The route path lets the screen be opened by path through ARouter, as well as through start.
 */
@Route(path = "/forum/myCommunity")
public class MyCommunityActivity extends BaseActivity {
    /**
     * Serves a fixed list of fragments built up front. With this behavior only the page on screen
     * is resumed, and the other pages stay started.
     */
    static class CommunityPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments;

        public CommunityPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    private ActivityMyCommunityBinding binding;

    /**
     * The tab order must match the fragment order in initViewPager, because tabs and pages are
     * synced by index.
     */
    private void initTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("我的帖子"));

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("我回复的"));

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("回复我的"));

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    }

    private void initViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MyPostListFragment.newInstance());
        fragments.add(MyReplyListFragment.newInstance(1));
        fragments.add(MyReplyListFragment.newInstance(2));
        CommunityPagerAdapter adapter = new CommunityPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        // With three pages, a limit of 2 keeps every page's view alive from any position, so
        // moving between tabs does not tear a list down.
        binding.viewPager.setOffscreenPageLimit(2);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MyCommunityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCommunityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initTabs();
        initViewPager();

        binding.back.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }
}
