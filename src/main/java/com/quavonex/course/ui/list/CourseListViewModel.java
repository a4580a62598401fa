/*
 * Fetches course pages from the course API and publishes each result through one LiveData. Both
 * loaders request 20 courses per page on the IO scheduler and share the observer built by
 * postCourses, so whichever request finishes last sets the value.
 */
package com.quavonex.course.ui.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.course.CourseViewModel2;
import com.quavonex.course.network.CourseApiClient;
import com.quavonex.course.network.model.Course;
import com.quavonex.course.network.model.CourseListResult;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CourseListViewModel extends CourseViewModel2 {
    private final MutableLiveData<List<Course>> courses = new MutableLiveData<>();

    void loadCourses(String courseIds, int page) {
        CourseApiClient.getInstance4()
                .getCourseApi()
                .getCoursePageByIds(courseIds, page, 20)
                .subscribeOn(Schedulers.io())
                .subscribe(postCourses());
    }

    /** One page of a project's courses of a search type, for the main screen's course tabs. */
    void loadCourses(int majorId, int searchType, int page) {
        CourseApiClient.getInstance4()
                .getCourseApi()
                .getCoursePageByMajor(majorId, searchType, page, 20)
                .subscribeOn(Schedulers.io())
                .subscribe(postCourses());
    }

    private ResultObserver<CourseListResult> postCourses() {
        return new ResultObserver<CourseListResult>() {
                    @Override
                    public void onSuccess(CourseListResult response) {
                        if (response == null) {
                            // postValue is used because no observeOn is applied, so this callback
                            // can run on a background thread. Null stands for no data on both a
                            // null response and a failure, and observers must handle it.
                            courses.postValue(null);
                        } else {
                            courses.postValue(response.getList());
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String errorMessage) {
                        courses.postValue(null);
                    }
                };
    }

    /**
     * Exposed as read-only LiveData so only this view model writes the value.
     */
    LiveData<List<Course>> getCourses() {
        return courses;
    }
}
