/*
 * Shows the user's collected items as two tabbed pages, courses and posts, in a ViewPager.
 * onCreate fills the parallel fragments and titles lists, then setupTabs adds one tab per title
 * and setupViewPager attaches an adapter over the same fragment list. One listener passes tab
 * selection to the pager and the other passes page changes back to the tabs, which keeps the two
 * in step. The lists must be filled before both setup calls, because each reads their sizes once.
 */
package com.quavonex.main.ui.person.collection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.quavonex.common.BaseActivity;
import com.quavonex.course.ui.collected.CollectedCourseFragment;

import app.binding6.TabPagerBinding;

import java.util.ArrayList;
import java.util.List;

/** 我的收藏 */
public class CollectionActivity extends BaseActivity {

    /**
     * Parallel to titles: index i in both lists describes the same page, so the two must always
     * grow together.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    private void setupTabs() {
        // With a single page the tab strip is hidden and no listener is attached; with an empty
        // list the loop below adds nothing.
        if (fragments.size() == 1) {
            binding.tabLayout.setVisibility(View.GONE);
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles.get(i)));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    }

    private void setupViewPager() {
        CollectionPagerAdapter adapter = new CollectionPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // The limit equals the page count, here 2, so every page stays attached and switching tabs
        // does not destroy the other fragment's view.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, CollectionActivity.class);
        context.startActivity(intent);
    }

    private TabPagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TabPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        fragments.add(CollectedCourseFragment.newInstance());
        titles.add("课程");
        // The post list fragment is built by an ARouter route lookup rather than a direct
        // constructor; the cast assumes the route resolves to a Fragment.
        fragments.add((Fragment) ARouter.getInstance().build("/forum/collectedPost").navigation());
        titles.add("帖子");
        setupTabs();
        setupViewPager();

        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view){
        finish();
    }

    static class CollectionPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        CollectionPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            // Behavior flag 1 is FragmentPagerAdapter's BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so
            // only the visible page reaches the resumed state.
            super(fm, 1);
            this.fragments = fragments;
        }

        @org.jetbrains.annotations.NotNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance stored in the activity's list; the adapter holds that list by
            // reference, not a copy.
            return fragments.get(position);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
