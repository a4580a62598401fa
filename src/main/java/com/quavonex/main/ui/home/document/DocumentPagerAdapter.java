/*
 * Serves a fixed list of fragments, with an optional list of tab titles, to a ViewPager. Both
 * lists are indexed by the same position, and the fragment list's size sets the page count.
 */
package com.quavonex.main.ui.home.document;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DocumentPagerAdapter extends FragmentPagerAdapter {

    private List<?> fragments;
    private List<String> titles;

    public DocumentPagerAdapter(FragmentManager fm, List<?> fragmentList,List<String> titles) {
        // only the current fragment is resumed
        super(fm, 1);
        this.fragments = fragmentList;
        this.titles = titles;
    }



    @Override
    public CharSequence getPageTitle(int position) {

        // With no title list, every tab gets an empty title.
        if(titles!=null){
            return titles.get(position);
        }else {
            return "";
        }

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NotNull
    @Override
    public Fragment getItem(int i) {
        // The list is untyped, so each element must be a Fragment or this cast throws
        // ClassCastException.
        return (Fragment) fragments.get(i);
    }

}
