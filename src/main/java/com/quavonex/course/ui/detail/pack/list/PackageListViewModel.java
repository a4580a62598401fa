/*
 * Loads a package's grouped course list from courseApi and exposes it to the list fragment as
 * LiveData.
 */
package com.quavonex.course.ui.detail.pack.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.course.CourseViewModel2;
import com.quavonex.course.network.model.PackageCourseResult;

import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class PackageListViewModel extends CourseViewModel2 {
    /**
     * Has no value until a load succeeds.
     */
    private MutableLiveData<List<PackageCourseResult>> packagesLiveData = new MutableLiveData<>();

    
    void loadPackages(int courseId) {
        // The request is subscribed on IO with no observeOn, so onSuccess runs off the main
        // thread. That is why postValue is used rather than setValue.
        courseApi.getClassRoomLists(courseId, 1, 1000,1)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<List<PackageCourseResult>>() {
                    @Override
                    public void onFailure(@NotNull String errorMsg) {
                        
                    }

                    @Override
                    public void onSuccess(List<PackageCourseResult> data) {
                        packagesLiveData.postValue(data);
                    }
                });
    }
    
    LiveData<List<PackageCourseResult>> getPackages() {
        return packagesLiveData;
    }
}
