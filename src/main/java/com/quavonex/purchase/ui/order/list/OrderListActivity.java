/*
 * Hosts the order-list tabs: a ViewPager of OrderListFragment pages linked to a TabLayout in both
 * directions. It opens through start or the "/purchase/orderList" route, and the back icon simply
 * finishes.
 */
package com.quavonex.purchase.ui.order.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayout;
import com.quavonex.common.BaseActivity;

import app.databinding.TabPagerBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/purchase/orderList")
public class OrderListActivity extends BaseActivity {
    private TabPagerBinding binding;

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TabPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViewPager();
        binding.imageView.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void setupViewPager() {
        OrderListPagerAdapter adapter = new OrderListPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A limit of 2 keeps all three pages alive, so each fragment keeps its list, page counter
        // and firstLoad flag while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(2);
        // Two listeners are needed: the first moves the tab indicator on swipes, and the second
        // (next line) moves the pager when a tab is tapped.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    }

    static class OrderListPagerAdapter extends FragmentPagerAdapter {
        /**
         * The fragments are created once in the constructor, and getItem returns these same
         * instances rather than building new ones.
         */
        private List<Fragment> fragments = new ArrayList<>();

        public OrderListPagerAdapter(FragmentManager fm) {
            // Flag 1 is the androidx behavior that resumes only the current page, so
            // OrderListFragment.onResume, and with it the first load, runs when a tab is first
            // shown.
            super(fm, 1);
            // one order list page per order type
            fragments.add(OrderListFragment.newInstance(0));
            // The values 0, 1 and 4 are passed through unchanged as orderType to loadOrders.
            fragments.add(OrderListFragment.newInstance(1));
            fragments.add(OrderListFragment.newInstance(4));
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
