/*
 * Shows two tabs in a ViewPager linked to a TabLayout, each tab a DocumentListFragment for type 2
 * or type 3. initData must run before setupViewPager, because the pager adapter takes the fragment
 * and title lists when it is built and indexes them together. The first title pairs with type 2
 * and the second with type 3, matching the titles DocumentListFragment uses.
 */
package com.quavonex.main.ui.home.document;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quavonex.common.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding6.TabViewPagerBinding;

public class StandardWordActivity extends BaseActivity {

    private TabViewPagerBinding binding;
    private List<Fragment> fragments;
    ArrayList<String> titles = new ArrayList<>();

    private void setupViewPager() {
        DocumentPagerAdapter adapter = new DocumentPagerAdapter(getSupportFragmentManager(), fragments,titles);
        binding.viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both tabs' views alive while the other tab is
        // shown.
        binding.viewPager.setOffscreenPageLimit(2);
        adapter.notifyDataSetChanged();
        // fixed tab mode
        binding.tabLayout.setTabMode(1);
        // setupWithViewPager builds the tabs from the adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public static void start(Context context) {
        Intent intent =new Intent(context,StandardWordActivity.class);
        context.startActivity(intent);
    }

    public void initData(){
        fragments = new ArrayList<Fragment>();
        titles.add("招标文件");
        titles.add("中标文件");
        fragments.add(DocumentListFragment.newInstance(2));
        fragments.add(DocumentListFragment.newInstance(3));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=TabViewPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initData();
        setupViewPager();
        binding.backImage.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }
}
