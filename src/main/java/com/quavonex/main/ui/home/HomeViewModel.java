/*
 * Fetches the home tabs and per-project home data on an IO thread and publishes the results
 * through LiveData that HomeFragment observes. loadTabs emits only the first tab. The fragment
 * stores that tab in UserSession and calls loadHomeData, which requests data for the stored
 * project id. Failures from either call are posted to the inherited toastMessage.
 */
package com.quavonex.main.ui.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.annotation.NonNull;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.main.MainViewModel;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.ui.home.model.HomeDataBean;
import com.quavonex.main.ui.home.model.HomeTabItem;
import com.quavonex.main.ui.home.model.HomeTabResult;

import app.core.UserSession;
import io.reactivex.schedulers.Schedulers;
import org.jetbrains.annotations.NotNull;

public class HomeViewModel extends MainViewModel {
    /**
     * These stay mutable only inside this class; callers get the read-only LiveData through the
     * getters below.
     */
    private MutableLiveData<HomeTabItem> tabLiveData = new MutableLiveData<>();
    private MutableLiveData<HomeDataBean> dataLiveData = new MutableLiveData<>();

    void loadHomeData() {
        // The project id is read when this call is made, so it reflects whatever onTabSelected
        // last stored.
        ApiManager.getInstance().getHomeApi().getHomeData(UserSession.getInstance().getProjectId())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<HomeDataBean>() {
                    // No observeOn is applied, so these callbacks can run on a background thread;
                    // postValue hands each value to the main thread.
                    @Override
                    public void onFailure(@NotNull String msg) {
                        toastMessage.postValue(msg);
                    }

                    @Override
                    public void onSuccess(HomeDataBean bean) {
                        dataLiveData.postValue(bean);
                    }
                });
    }

    void loadTabs() {
        ApiManager.getInstance().getHomeApi().getHomeTabs()
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<HomeTabResult>() {
                    @Override
                    public void onSuccess(HomeTabResult data) {
                        // Only the first tab is used. An empty list emits nothing, and a failure
                        // only reports its message, so in either case no home data is loaded.
                        if (!data.getList().isEmpty()) {
                            tabLiveData.postValue(data.getList().get(0));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull String msg) {
                        toastMessage.postValue(msg);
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
