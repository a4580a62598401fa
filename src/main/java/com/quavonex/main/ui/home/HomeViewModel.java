package com.quavonex.main.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import c.NonNull;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.main.MainViewModel;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.ui.home.model.HomeDataBean;
import com.quavonex.main.ui.home.model.HomeTabItem;
import com.quavonex.main.ui.home.model.HomeTabResult;

import app.core.UserSession;
import io.reactivex.schedulers.Schedulers;
import o9.NotNull;

/**
 * Exposes the first home tab and the home payload as LiveData. toastMessage is not declared here
 * and comes from MainViewModel.
 */
public class HomeViewModel extends MainViewModel {
    private MutableLiveData<HomeTabItem> tabLiveData = new MutableLiveData<>();
    private MutableLiveData<HomeDataBean> dataLiveData = new MutableLiveData<>();

    void loadHomeData() {
        // The project id is read when the request is made, so the selected tab must already be
        // stored in UserSession.
        ApiManager.getInstance().getHomeApi().getHomeData(UserSession.getInstance().getProjectId())
                .J5(Schedulers.d())
                .b(new ResultObserver<HomeDataBean>() {
                    @Override
                    public void onFailure(@NotNull String msg) {
                        // A failure only reports its message. dataLiveData keeps the last
                        // delivered payload.
                        toastMessage.n(msg);
                    }

                    @Override
                    public void onSuccess(HomeDataBean bean) {
                        dataLiveData.n(bean);
                    }
                });
    }

    void loadTabs() {
        ApiManager.getInstance().getHomeApi().getHomeTabs()
                .J5(Schedulers.d())
                .b(new ResultObserver<HomeTabResult>() {
                    @Override
                    public void onSuccess(HomeTabResult data) {
                        // Only the first tab is used. An empty list emits nothing, and a failure
                        // is ignored, so in either case no home data is loaded.
                        if (!data.getList().isEmpty()) {
                            tabLiveData.n(data.getList().get(0));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull String msg) {

                    }
                });
    }

    LiveData<HomeDataBean> getHomeData() {
        return dataLiveData;
    }

    LiveData<HomeTabItem> getTabData() {
        return tabLiveData;
    }
}
