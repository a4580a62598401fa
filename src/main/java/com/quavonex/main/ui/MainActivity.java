/*
 * Hosts the main screen: a bottom TabLayout of four custom tabs, linked both ways to a ViewPager
 * of four fragments. Tabs and fragments are built in the same order, so tab i shows page i.
 * onCreate also copies a bundled asset folder to external storage when a marker file is absent,
 * starts the debug and update checks, and subscribes to two event-bus keys. Back asks before
 * exiting, and both the exit and onDestroy stop downloads.
 */
package com.quavonex.main.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.google.android.material.tabs.TabLayout;
import com.quavonex.common.BaseActivity;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.SecurityUtil;
import com.quavonex.course.ui.download.DownloadManager;
import com.quavonex.main.R;
import com.quavonex.main.app.ProjectApp;
import com.quavonex.main.ui.home.HomeFragment;
import com.quavonex.main.ui.person.MineFragment;
import com.quavonex.main.utils.AppUpdateHelper;
import com.quavonex.main.utils.download.AssetCopier;

import java.util.ArrayList;
import java.util.List;

import app.binding6.MainTabsBinding;

@Route(path = "/appData/main")
public class MainActivity extends BaseActivity {

    private MainTabsBinding binding;
    /**
     * Parallel to tabIcons and to the fragment list in setupViewPager; all three must keep the
     * same length and order, since tab i selects page i.
     */
    private final int[] tabTitles = {R.string.tab_home, R.string.tab_course, R.string.tab_live, R.string.tab_mine};
    private final int[] tabIcons = {R.drawable.ic_tab_home, R.drawable.ic_tab_course, R.drawable.ic_tab_live, R.drawable.ic_tab_mine};

    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        // ARouter returns an untyped Object for the route, which is cast to Fragment here; the
        // second and third pages come from other modules by path.
        fragments.add((Fragment) ARouter.getInstance()
                .build("/course/search")
                .navigation());
        fragments.add((Fragment) ARouter.getInstance()
                .build("/course/liveList")
                .navigation());
        fragments.add(MineFragment.newInstance());
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // With four pages the limit is 3, which covers every other page from any position, so no
        // page is torn down while swiping.
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        // Swiping moves the tab indicator; setupTabs adds the opposite link, so tabs and pages
        // stay in step both ways.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
    }

    /**
     * Stops all downloads before finishAffinity closes this activity and the ones below it in the
     * task.
     */
    private void onExitConfirmed(DialogInterface dialog, int which) {
        dialog.dismiss();
        DownloadManager.getInstance().stopAll();
        finishAffinity();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    public void copyAliyunEncryptFile() {
        // Looks in the first entry of getExternalFilesDirs; the file's presence alone decides that
        // no copy is needed.
        boolean isExist = FileUtils.isFileExists(getExternalFilesDirs(null)[0].getPath() + "/aliyun/encryptedApp.dat");
        if (isExist) {
            Log.d("ccc", "MainActivity.copyAliyunEncryptFile: ========= file exist ========");
            return;
        }
        // Starts an asynchronous copy of the asset folder encrypt to the destination named in the
        // second argument, so onCreate does not wait; neither callback acts on the outcome.
        AssetCopier.getInstance(getApplicationContext()).copyAssetsAsync("encrypt", "aliyun")
            .setCallback(new AssetCopier.AssetCopyCallback() {

                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure(String error) {
                }
            });
    }

    public void setupTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = binding.tabLayout.newTab();

            // Create custom tab view
            View tabView = View.inflate(this, R.layout.item_main_tab, null);
            ImageView icon = tabView.findViewById(R.id.iv_tab_icon);
            icon.setImageResource(tabIcons[i]);

            // 设置选中/未选中状态的图标颜色
            int[][] states = new int[][] {
                new int[] { android.R.attr.state_selected },  // selected
                new int[] {}  // default
            };

            int[] colors = new int[] {
                Color.parseColor("#153FA1"),  // 选中颜色 - 蓝色
                Color.parseColor("#A0A4AD")   // 未选中颜色 - 灰色
            };

            // Order matters: a ColorStateList uses the first state set that matches, and the empty
            // set matches everything, so the selected entry must come first or it would never
            // apply.
            ColorStateList colorStateList = new ColorStateList(states, colors);
            icon.setImageTintList(colorStateList);

            TextView text = tabView.findViewById(R.id.tv_tab_title);
            text.setText(tabTitles[i]);

            tab.setCustomView(tabView);
            binding.tabLayout.addTab(tab);
        }

        // Link ViewPager with TabLayout
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.viewPager));
    }

    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定退出APP?");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", (dialog, which) -> onExitConfirmed(dialog, which));
        builder.setNegativeButton("取消", (dialog, which) -> onExitCancelled(dialog, which));

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        supportRequestWindowFeature(1);

        binding = MainTabsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 启动时 复制 加密文件 到阿里云账户资源目录
        copyAliyunEncryptFile();

        // Tabs are added first; setupViewPager then sets the adapter and the page listener that
        // reflects swipes onto those tabs.
        setupTabs();
        setupViewPager();

        SecurityUtil.startDebugCheck();

        AppUpdateHelper updateHelper = new AppUpdateHelper(this);
        updateHelper.checkUpdate();

        ProjectApp.getInstance().releaseAdCallbacks();

        // Any post under this key switches to page 1, the course page built from /course/search;
        // the payload is ignored.
        EventBusHelper.subscribe(this, "event_select_course_fragment",
                        new EventBusHelper.EventCallback<Object>() {
                            @Override
                            public void onEvent(Object data) {
                                binding.viewPager.setCurrentItem(1);
                            }
                        }
                );

        EventBusHelper.subscribe(this, "event_clear_account_info",
                new EventBusHelper.EventCallback<String>() {
                    @Override
                    public void onEvent(String accountId) {
                        // The account id from the event selects whose task files this second,
                        // separate DownloadManager deletes.
                        app.download.DownloadManager.INSTANCE.deleteTaskFiles(accountId);
                    }
                }
        );
    }

    @Override
    public void onDestroy() {
        Log.d("ccc", "MainActivity.onDestroy: =============== ");
        // Stops transfers in the course DownloadManager and releases the other one before the
        // activity's own teardown.
        DownloadManager.getInstance().stopAll();
        app.download.DownloadManager.INSTANCE.release();

        super.onDestroy();
    }

    /**
     * Serves the prebuilt fragment list by position; getItem never creates fragments, so the list
     * holds every page instance.
     */
    private static class TabPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> fragments;

        TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm, 1);
            this.fragments = fragments;
        }

        @org.jetbrains.annotations.NotNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    private static void onExitCancelled(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
