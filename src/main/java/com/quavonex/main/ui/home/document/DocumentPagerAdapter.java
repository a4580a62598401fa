package com.quavonex.main.ui.home.document;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.p_2;

import java.util.List;

import o9.d_2;

/**
 * Serves the given fragments and tab titles. Both lists are kept by reference.
 */
public class DocumentPagerAdapter extends p_2 {

    private List<?> fragments;
    private List<String> titles;

    public DocumentPagerAdapter(FragmentManager fm, List<?> fragmentList,List<String> titles) {
        // only the current fragment is resumed
        super(fm, 1);
        this.fragments = fragmentList;
        this.titles = titles;
    }



    @Override
    public CharSequence g(int position) {

        // A null titles list gives "" for every tab. Otherwise it needs an entry for every
        // position, or get throws.
        if(titles!=null){
            return titles.get(position);
        }else {
            return "";
        }

    }

    @Override
    public int e() {
        return fragments.size();
    }

    @d_2
    @Override
    public Fragment v(int i) {
        // The list is untyped, so every element must be a Fragment or this cast throws.
        return (Fragment) fragments.get(i);
    }

}
