/*
 * Serves a fixed list of fragments to a ViewPager by position, with the count and pages taken from
 * the list it was given.
 */
package com.quavonex.course.ui.detail.vod;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DetailPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public DetailPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Behavior 1 resumes only the current page's fragment, so a page's onResume runs when that
        // page becomes current.
        super(fm, 1);
        this.fragments = fragments;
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
