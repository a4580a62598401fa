/*
 * Shows the home screen: a banner carousel, a grid of module shortcuts, an optional
 * forecast-course row and a sorted list of sections. onViewCreated wires each adapter to one of
 * the fragment's lists, subscribes to HomeViewModel and asks it for tabs. The first tab arrives in
 * onTabSelected, which stores the project in UserSession and triggers the home-data load. Each
 * loaded HomeDataBean is copied into those lists by renderHomeData, and pull-to-refresh reloads
 * data for the stored project. Banner and module clicks open other screens according to flags on
 * the clicked item.
 */
package com.quavonex.main.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quavonex.common.BaseFragment;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.course.ui.CourseNavigator;
import com.quavonex.main.R;
import com.quavonex.main.ui.HomeNavigator;
import com.quavonex.main.ui.home.document.StandardWordActivity;
import com.quavonex.main.ui.home.encyclopedia.EncyclopediaListActivity;
import com.quavonex.main.ui.home.model.BannerBean;
import com.quavonex.main.ui.home.model.HomeDataBean;
import com.quavonex.main.ui.home.model.HomeModuleData;
import com.quavonex.main.ui.home.model.HomeSectionBean;
import com.quavonex.main.ui.home.model.HomeTabItem;
import com.quavonex.main.ui.home.opportunity.BusinessOpportunityActivity;
import com.quavonex.main.ui.home.websites.CommonWebsiteActivity;
import com.quavonex.main.ui.home.workflowguide.WorkFlowListActivity;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.core.UserSession;
import app.binding6.HomeBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class HomeFragment extends BaseFragment {
    private HomeBinding binding;

    /**
     * renderHomeData clears and refills this list in place instead of replacing it, then notifies
     * the adapter built from it; the module and section lists are handled the same way.
     */
    private List<BannerBean> bannerList = new ArrayList<>();
    private HomeBannerAdapter bannerAdapter;

    private HomeViewModel viewModel;

    private HomeSectionAdapter sectionAdapter;

    private List<HomeSectionBean> sectionList = new ArrayList<>();

    private HomeModuleAdapter moduleAdapter;
    private List<HomeModuleData> moduleList = new ArrayList<>();
    private List<HomeTabItem> tabList = new ArrayList<>();


    /**
     * Observers are bound to the view lifecycle owner, so they stop when the view is destroyed and
     * are registered again on the next onViewCreated. viewModel is assigned here, so this must run
     * before loadTabs is called.
     */
    private void observeViewModel() {
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        viewModel.getTabData().observe(getViewLifecycleOwner(), item -> {
            onTabSelected(item);
        });
        viewModel.getHomeData().observe(getViewLifecycleOwner(), bean -> {
            renderHomeData(bean);
        });

        // Failures from both the tab request and the home-data request arrive here.
        viewModel.getToastMessage().observe(getViewLifecycleOwner(), this::showError);
    }

    /**
     * The list starts empty and is filled later by renderHomeData; the lifecycle observer ties the
     * carousel's running state to this fragment.
     */
    private void initBanner() {
        bannerAdapter = new HomeBannerAdapter(bannerList);
        binding.banner
                .setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(getContext()))
                .setOnBannerListener(this::onBannerClick)
                .start();
    }

    private void initModules() {
        moduleAdapter = new HomeModuleAdapter(moduleList);
        binding.moduleList.setAdapter(moduleAdapter);
        // The module grid shows this placeholder until the first non-null data arrives, when
        // renderHomeData removes it.
        moduleAdapter.setEmptyView(R.layout.layout_module_empty);
        moduleAdapter.setOnItemClickListener(this::onModuleClick);

        sectionAdapter = new HomeSectionAdapter(sectionList);
        binding.list.setAdapter(sectionAdapter);
        sectionAdapter.setEmptyView(R.layout.layout_section_placeholder);
    }

    /**
     * The project must be stored before loading, because loadHomeData reads the project id from
     * UserSession.
     */
    private void onTabSelected(HomeTabItem item) {
        UserSession.getInstance().setProjectName(item.getName());
        UserSession.getInstance().setProjectId(item.getId());
        onLoginSuccess();
    }

    /**
     * For a null bean, only the section list's empty view changes; the modules, banner and
     * forecast row keep what they already showed.
     */
    private void renderHomeData(HomeDataBean bean) {
        if (bean == null) {
            sectionAdapter.setEmptyView(R.layout.layout_empty);
            return;
        }

        moduleAdapter.removeEmptyView();
        moduleList.clear();
        if (bean.getModuleList() != null) {
            moduleList.addAll(bean.getModuleList());
        }
        moduleAdapter.notifyDataSetChanged();
        // The grid layout manager is rebuilt on each render with the server's span count; for
        // example, a span count of 4 with 8 modules gives two rows of four.
        binding.moduleList.setLayoutManager(new GridLayoutManager(requireContext(), bean.getSpanCount()));

        // The forecast row appears only when a course name is present. Its click listener is
        // replaced on each render, so a click uses the latest bean.
        if (TextUtils.isEmpty(bean.getForecastCourseName())) {
            binding.forecastLayout.setVisibility(View.GONE);
        } else {
            binding.forecastLayout.setVisibility(View.VISIBLE);
            binding.forecastCourse.setText(bean.getForecastCourseName());
            binding.goToForecast.setOnClickListener(view -> {
                onForecastClick(bean, view);
            });
        }
        sectionList.clear();
        if (bean.getSectionList() != null) {
            sectionList.addAll(bean.getSectionList());
        }

        if (sectionList.isEmpty()) {
            // This swaps the placeholder set in initModules for the plain empty layout.
            sectionAdapter.setEmptyView(R.layout.layout_empty);
        }

        // Sorting happens before the notify call; for example, sections with sort values 3, 1 and
        // 2 are shown in the order 1, 2, 3.
        Collections.sort(sectionList, (bean1, bean2) -> compareSections(bean1, bean2));
        sectionAdapter.notifyDataSetChanged();
        // The refresh header is marked finished as soon as the sections are shown, and the banner
        // update follows.
        binding.refresh.finishRefresh();

        bannerList.clear();
        if (bean.getBannerList() != null) {
            bannerList.addAll(bean.getBannerList());
        }

        bannerAdapter.notifyDataSetChanged();
    }

    private static int compareSections(HomeSectionBean bean1, HomeSectionBean bean2) {
        // The result is negative when bean1 has the smaller sort value; for example, 2 - 5 = -3
        // places bean1 first, so the order is ascending.
        return bean1.getSort() - bean2.getSort();
    }

    private void showError(String error) {
        // Passing false marks the pull-to-refresh as failed rather than successful.
        binding.refresh.finishRefresh(false);
        showToast(error);
    }

    private static void onForecastClick(HomeDataBean bean, View view) {
        // Only the forecast course id from the bean captured at render time is needed; the clicked
        // view is not read.
        ActivityJumpUtil.jumpToLive(bean.getForecastCourseId());
    }

    private void onRefresh(RefreshLayout event) {
        onLoginSuccess();
    }

    private void onBannerClick(Object data, int position) {
        // position indexes bannerList, the same list the banner adapter was built from. The web
        // and course flags are checked separately, and the login check applies only to the course
        // path.
        BannerBean bean = bannerList.get(position);
        if (bean.jumpWeb()) {
            ActivityJumpUtil.openWebView(getContext(), bean.getWebUrl());
        }
        if (bean.jumpCourse()) {
            if (!UserSession.getInstance().isLoggedIn()) {
                HomeNavigator.openLogin(getContext());
                return;
            }
            HomeNavigator.openBanner(getContext(), bean);
        }
    }

    /**
     * The web link wins first and the propaganda flag second. Otherwise each remaining flag is
     * tested separately, so an item that sets several flags opens several screens.
     */
    private void onModuleClick(BaseQuickAdapter adapter, View view, int position) {
        HomeModuleData data = moduleList.get(position);
        if (data.jumpToWeb()) {
            ActivityJumpUtil.openWebView(getContext(), data.getLink());
        } else if (data.jumpToPropaganda()) {
            // ids may come as "[1,2,...]"; only the first id is used
            int id = 0;
            try {
                // Example: "[12,34]" splits to "[12", loses the bracket and parses to 12. "[7]"
                // becomes "7]" and then 7. A parse error, or null ids, is caught and leaves id at
                // 0.
                String val = data.getIds().split(",")[0];
                if (val.startsWith("[")) {
                    val = val.substring(1);
                }
                id = Integer.parseInt(val.endsWith("]") ? val.substring(0, val.length() - 1) : val);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // An id of 0 means the parse failed, so no screen is opened.
            if (id > 0) {
                ActivityJumpUtil.jumpToPropaganda(id);
            }
        } else {
            if (data.jumpToCourseList()) {
                CourseNavigator.openAllCourses(getContext(), data.getText(), data.getIds());
            }
            if (data.jumpToTemplate()) {
                HomeNavigator.openTemplate();
            }
            if (data.jumpToCommunity()) {
                HomeNavigator.openForum();
            }
            if (data.jumpToEncyclopedia()) {
                EncyclopediaListActivity.Companion.start(requireContext());
            }
            if (data.jumpToDocument()) {
                StandardWordActivity.start(getContext());
            }
            if (data.jumpToWorkFlow()) {
                WorkFlowListActivity.start(getContext());
            }
            if (data.jumpToMyCourse()) {
                HomeNavigator.openMyCourse(getContext());
            }
            if (data.jumpToDailyTask()) {
                ActivityJumpUtil.jumpToTask();
            }
            if (data.jumpToQuestionBank()) {
                // This passes the project id that onTabSelected stored.
                ActivityJumpUtil.jumpToQuestionBank(UserSession.getInstance().getProjectId());
            }
            if (data.jumpToPromotion()) {
                HomeNavigator.openPromotion();
            }
            if (data.jumpToNews()) {
                HomeNavigator.openNews(getContext());
            }
            if (data.jumpToBusinessOpportunity()) {
                BusinessOpportunityActivity.Companion.start(requireContext());
            }
            if (data.jumpToWebsite()) {
                CommonWebsiteActivity.Companion.start(requireContext());
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is created here, and every init method in onViewCreated depends on it.
        binding = HomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The adapters are created before observeViewModel, so they exist before renderHomeData
        // can run.
        initBanner();
        initModules();
        observeViewModel();
        initEmptyView();

        binding.refresh.setOnRefreshListener(event -> {
            onRefresh(event);
        });
        // This starts the load chain: the first tab goes to onTabSelected, which calls
        // onLoginSuccess, which calls loadHomeData.
        viewModel.loadTabs();
    }

    private void openCourseList() {
        CourseNavigator.openSearch(requireContext());
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    private void initEmptyView() {
        // The search bar opens course search through BaseFragment's login-guarded click helper.
        setLoginGuardedClickImmediate(binding.search, this::openCourseList);
    }

    @Override
    protected void onLoginSuccess() {
        // This reloads the home data for whichever project id UserSession holds; tab selection and
        // pull-to-refresh call it too.
        viewModel.loadHomeData();
    }
}
