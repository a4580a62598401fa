package com.quavonex.course.ui.detail.resource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.y_2;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.course.CourseViewModel2;
import com.quavonex.course.network.model.ResourceItem;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the resource list for ResourceFragment; each successful load replaces the held value.
 */
public class ResourceViewModel extends CourseViewModel2 {
    private y_2<List<ResourceItem>> resources = new y_2<>();

    /**
     * A failure posts nothing, so observers keep whatever list was last delivered.
     */
    void loadResources(int type, int courseId) {
        courseApi.getCourseResources(type, courseId)
                .J5(Schedulers.d())
                .b(new ResultObserver<List<ResourceItem>>() {
                    @Override
                    public void onFailure(@NotNull String message) {
                    }

                    @Override
                    public void onSuccess(List<ResourceItem> data) {
                        resources.n(data);
                    }
                });
    }

    LiveData<List<ResourceItem>> getResources() {
        return resources;
    }
}
