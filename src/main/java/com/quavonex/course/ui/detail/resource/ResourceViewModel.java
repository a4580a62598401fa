/*
 * Fetches a course's teaching materials on an IO thread and publishes the list through LiveData
 * that the fragment observes. Failures publish nothing, so observers keep their last value.
 */
package com.quavonex.course.ui.detail.resource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.course.CourseViewModel2;
import com.quavonex.course.network.model.ResourceItem;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ResourceViewModel extends CourseViewModel2 {
    private MutableLiveData<List<ResourceItem>> resources = new MutableLiveData<>();

    void loadResources(int type, int courseId) {
        courseApi.getTeachingMaterials(type, courseId)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<List<ResourceItem>>() {
                    @Override
                    public void onFailure(@NotNull String message) {
                    }

                    @Override
                    public void onSuccess(List<ResourceItem> data) {
                        // No observeOn is applied, so this callback runs off the main thread, and
                        // postValue is what hands the list to the main thread.
                        resources.postValue(data);
                    }
                });
    }

    LiveData<List<ResourceItem>> getResources() {
        return resources;
    }
}
