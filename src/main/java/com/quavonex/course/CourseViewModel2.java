/*
 * Holds a CourseApi taken from the shared CourseApiClient when constructed, and a message value
 * exposed to observers only as read-only LiveData.
 */
package com.quavonex.course;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quavonex.course.network.CourseApi;
import com.quavonex.course.network.CourseApiClient;

public class CourseViewModel2 extends ViewModel {
    protected CourseApi courseApi;
    protected MutableLiveData<String> message = new MutableLiveData<>();

    public CourseViewModel2() {
        courseApi = CourseApiClient
                .getInstance4()
                .getCourseApi();
    }

    public LiveData<String> getMessage() {
        return message;
    }
}
