/*
 * Thin view model holding its own IntroductionRepository: fetchIntroduction starts a request and
 * getIntroduction exposes the LiveData that the repository posts results into.
 */
package com.quavonex.course.ui.player.introduction;

import androidx.lifecycle.LiveData;

import com.quavonex.course.CourseViewModel2;
import com.quavonex.course.network.model.CourseIntroduction;

public class CourseIntroductionViewModel extends CourseViewModel2 {
    private IntroductionRepository repository;

    public CourseIntroductionViewModel() {
        repository = new IntroductionRepository();
    }

    public LiveData<CourseIntroduction> getIntroduction() {
        return repository.getIntroduction();
    }

    public void fetchIntroduction(int courseId, int type) {
        repository.fetchIntroduction(courseId, type);
    }

}
