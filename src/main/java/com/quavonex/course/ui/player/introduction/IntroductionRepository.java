/*
 * Loads a course introduction from the course API on an IO thread and publishes it through one
 * LiveData. The callbacks are not moved to the main thread, so results go out with postValue. On
 * failure null is posted, so observers still receive a value and can stop waiting; each fetch
 * replaces the previous value.
 */
package com.quavonex.course.ui.player.introduction;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.course.network.CourseApiClient;
import com.quavonex.course.network.model.CourseIntroduction;

import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public class IntroductionRepository {
    private MutableLiveData<CourseIntroduction> introductionLiveData = new MutableLiveData<>();

    public void fetchIntroduction(int courseId, int type) {
        CourseApiClient.getInstance4().getCourseApi().getCourseIntroduction(courseId, type)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<CourseIntroduction>() {
                    @Override
                    public void onSuccess(CourseIntroduction introduction) {
                        introductionLiveData.postValue(introduction);
                    }

                    @Override
                    public void onFailure(@NotNull String message) {
                        // Null marks a failed fetch for observers.
                        introductionLiveData.postValue(null);
                    }
                });
    }

    public LiveData<CourseIntroduction> getIntroduction() {
        return introductionLiveData;
    }
}
