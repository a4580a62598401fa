/*
 * Shows forum posts under an "全部" tab, then adds one tab per board fetched from the server, each
 * backed by a CommunityListFragment built from the board id. Tabs and pager are linked both ways,
 * so swiping and tapping stay in step. The search box pushes its text into AllPostViewModel, and
 * the avatar and publish buttons open other screens behind a login check. onCreate must build the
 * first tab and the pager before loadPlates, because the board callback appends to both.
 */
package com.quavonex.forum.ui.community.all;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.util.EmojiInputFilter;
import com.quavonex.forum.network.ForumApiClient;
import com.quavonex.forum.ui.community.Plate;
import com.quavonex.forum.ui.community.list.CommunityListFragment;
import com.quavonex.forum.ui.community.mine.MyCommunityActivity;
import com.quavonex.forum.ui.community.publish.PublishPostActivity;

import java.util.ArrayList;
import java.util.List;

import app.binding5.ActivityAllPostBinding;
import image.ImageLoader;
import app.core.UserSession;

public class AllPostActivity extends BaseActivity {
    private ActivityAllPostBinding binding;
    private AllPostViewModel viewModel;
    /**
     * Serves pages straight from the list it holds, so fragments added to that same list show up
     * once notifyDataSetChanged is called.
     */
    static class AllPostPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        private List<Fragment> fragments;

        public AllPostPagerAdapter(List<Fragment> fragments, @NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
    private AllPostPagerAdapter pagerAdapter;
    /**
     * Kept in step with fragments and the tab strip: board k is placed at index k+1, after the
     * all-posts page at 0.
     */
    private List<Plate> plates = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAllPostBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The avatar follows the session LiveData, bound to this activity's lifecycle, so the
        // header image refreshes whenever the stored avatar URL changes while the screen is alive.
        UserSession.getInstance().getAvatar().observe(this, this::showHeaderImage);
        setupTabs();
        setupPager();
        initViewModel();
        setListeners();
        loadPlates();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(AllPostViewModel.class);
    }

    private void showHeaderImage(String url) {
        ImageLoader.load(getContext(), url, binding.ivAvatar);
    }

    private void setupTabs() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("全部"));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    }

    private void setupPager() {
        // The first page is created with id 0 and pairs with the single tab added in setupTabs.
        fragments.add(CommunityListFragment.newInstance(0));
        pagerAdapter = new AllPostPagerAdapter(fragments, getSupportFragmentManager(), 1);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
    }

    private void setListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        setLoginGuardedClickImmediate(binding.ivAvatar, this::openMyCommunity);
        setTouchListeners(binding.etSearch);
        // Emoji are dropped and input is capped at 30 characters before any text can reach the
        // keyword.
        binding.etSearch.setFilters(new InputFilter[]{new EmojiInputFilter(),
                new InputFilter.LengthFilter(30)});
        binding.etSearch.setOnEditorActionListener(this::onEditorAction);
        setLoginGuardedClickImmediate(binding.ivPublish, this::openPublish);
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled and consumed with true; other actions
        // return false and get the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            Log.d("ccc", "AllPostActivity.setListener: ======= ");
            viewModel.setKeyword(binding.etSearch.getText().toString());

            //隐藏软键盘
            InputMethodManager systemService = (InputMethodManager)
                    getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (systemService.isActive()) {
                systemService.hideSoftInputFromWindow(
                        getActivity().getCurrentFocus().getWindowToken(), 0);
            }
            return true;
        }
        return false;
    }

    private void loadPlates() {
        // The request runs on the IO scheduler and its result arrives on the main thread, so
        // addPlateTabs can change the tabs and pager directly.
        ForumApiClient.getInstance()
                .getForumApi()
                .getPlates()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver<List<Plate>>() {
                    @Override
                    public void onSuccess(List<Plate> data) {
                        plates.clear();
                        plates.addAll(data);
                        addPlateTabs();
                    }

                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull String e) {

                    }
                });
    }

    private void addPlateTabs() {
        for (Plate plate :
                plates) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(plate.getName()));
            fragments.add(CommunityListFragment.newInstance(plate.getId()));
        }
        // Without this call the pager keeps its old count and the new board pages cannot be
        // reached.
        pagerAdapter.notifyDataSetChanged();
        // The limit is one less than the page count: with 3 boards there are 4 pages, so the limit
        // is 3 and every page stays loaded while the user swipes.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
    }


    private void onBackClick(View view) {
        finish();
    }

    private void openMyCommunity() {
        MyCommunityActivity.start(getContext());
    }

    private void openPublish() {
        PublishPostActivity.start(getContext());
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AllPostActivity.class);
        context.startActivity(starter);
    }

}
