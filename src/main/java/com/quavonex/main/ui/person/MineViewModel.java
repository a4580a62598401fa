/*
 * Fetches the profile summary on an IO thread and exposes the result and any error message as
 * read-only LiveData that the fragment observes.
 */
package com.quavonex.main.ui.person;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.main.network.ApiManager;
import com.quavonex.main.ui.person.model.MineData;

import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class MineViewModel extends ViewModel {

    private MutableLiveData<String> mutableError = new MutableLiveData<>();
    public LiveData<String> error = mutableError;

    private MutableLiveData<MineData> mutableMineData = new MutableLiveData<>();
    public LiveData<MineData> mineData = mutableMineData;

    public void loadMineData(){
        // No observeOn is used, so the callbacks run on the IO scheduler and must use postValue,
        // which hands the values to the main thread.
        ApiManager.getInstance().getHomeApi().getMineData()
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<MineData>() {
                    @Override
                    public void onFailure(@NotNull String error) {
                        // Posting null lets the observer stop its refresh spinner even though
                        // there is no data. The message goes to error separately.
                        mutableMineData.postValue(null);
                        mutableError.postValue(error);
                    }

                    @Override
                    public void onSuccess(MineData data) {
                        mutableMineData.postValue(data);
                    }
                });
    }
}
