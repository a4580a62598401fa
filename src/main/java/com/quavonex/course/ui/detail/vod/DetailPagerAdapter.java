package com.quavonex.course.ui.detail.vod;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DetailPagerAdapter extends p_2 {
    private List<Fragment> fragments;

    public DetailPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Pages come straight from the given list, so its order sets tab positions and its size
        // the page count.
        super(fm, 1);
        this.fragments = fragments;
    }

    @Override
    public int e() {
        return fragments.size();
    }

    @NotNull
    @Override
    public Fragment v(int position) {
        return fragments.get(position);
    }

}
