/*
 * Fetches one page of purchased courses, 20 per page, and publishes the result through the courses
 * LiveData that the list screen observes.
 */
package com.quavonex.course.ui.mine;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.course.CourseViewModel2;
import com.quavonex.course.network.model.PurchasedCourse;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyCourseViewModel extends CourseViewModel2 {
    private final MutableLiveData<List<PurchasedCourse>> courses = new MutableLiveData<>();

    void loadCourses(int page) {
        // The request runs on the io scheduler, so callbacks use postValue to reach the main
        // thread. On failure it posts the message to the inherited message field and posts a null
        // list, so the screen still stops refreshing.
        courseApi.getMyCoursePack(page, 20)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<List<PurchasedCourse>>() {
                    @Override
                    public void onFailure(@NotNull String msg) {
                        message.postValue(msg);
                        courses.postValue(null);
                    }

                    @Override
                    public void onSuccess(List<PurchasedCourse> result) {
                        courses.postValue(result);
                    }
                });
    }

    LiveData<List<PurchasedCourse>> getCourses() {
        return courses;
    }
}
