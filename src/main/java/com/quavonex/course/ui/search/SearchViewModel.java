/*
 * Fetches filter categories and paged course results on an IO thread and publishes them through
 * LiveData that the search screen observes. loadCourses turns the filter's priceMode into price
 * strings: mode 0 sends null for both, 1 sends "0" twice, 2 sends the filter's prices, and any
 * other mode sends empty strings. A failed course request posts null, which the screen treats as
 * an empty page. A failed category request posts nothing.
 */
package com.quavonex.course.ui.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.course.CourseViewModel2;
import com.quavonex.course.network.model.Course;
import com.quavonex.course.network.model.CourseListResult;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.core.UserSession;

public class SearchViewModel extends CourseViewModel2 {
    /**
     * postValue is used because the subscriptions run on the IO scheduler, not the main thread.
     */
    private MutableLiveData<List<Course>> courses = new MutableLiveData<>();
    private MutableLiveData<List<SearchCategory>> categories = new MutableLiveData<>();

    void loadCourses(String keyword, SearchFilter filter, int page) {
        int projectId = UserSession.getInstance().getProjectId();
        String minPrice = null;
        String maxPrice = null;
        int categoryId = filter.getCategoryId();
        switch (filter.getPriceMode()) {
            case 0:
                break;
            case 1:
                minPrice = String.valueOf(0);
                maxPrice = String.valueOf(0);
                break;
            case 2:
                minPrice = String.valueOf(filter.getMaxPrice());
                maxPrice = String.valueOf(filter.getMinPrice());
                break;
            default:
                minPrice = "";
                maxPrice = "";
                break;
        }

        courseApi.searchCourses(keyword, categoryId, minPrice, maxPrice, page, 0, 10)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<CourseListResult>() {
                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull String msg) {
                        // Null stands for failure; bindCourses handles it like an empty reply,
                        // showing the empty view on page 1 or ending load-more later.
                        courses.postValue(null);
                    }

                    @Override
                    public void onSuccess(CourseListResult result) {
                        courses.postValue(result.getList());
                    }
                });
    }

    void loadCategories() {
        int projectId = UserSession.getInstance().getProjectId();
        courseApi.getSubjects(projectId, 1)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<List<SearchCategory>>() {
                    @Override
                    public void onFailure(@org.jetbrains.annotations.NotNull String msg) {
                    }

                    @Override
                    public void onSuccess(List<SearchCategory> data) {
                        categories.postValue(data);
                    }
                });
    }

    LiveData<List<Course>> getCourses() {
        return courses;
    }

    LiveData<List<SearchCategory>> getCategories() {
        return categories;
    }
}
