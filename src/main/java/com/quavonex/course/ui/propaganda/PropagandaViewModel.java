package com.quavonex.course.ui.propaganda;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.course.CourseViewModel2;
import com.quavonex.course.network.model.BottomBarData;

import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

/**
 * Loads the promotional course page, its bottom bar (purchased / collected state from the server),
 * share content and consultant phone, and sends collect and cart requests.
 */
public class PropagandaViewModel extends CourseViewModel2 {
    /**
     * playType of a promotional course (1 VOD, 2 live, 3 propaganda).
     */
    private static final int PLAY_TYPE_PROPAGANDA = 3;
    /**
     * goodsType / type of a course in the collect and cart requests.
     */
    private static final int TYPE_COURSE = 1;

    private final MutableLiveData<PropagandaCourseInfo> courseInfo = new MutableLiveData<>();
    private final MutableLiveData<BottomBarData> bottomBarData = new MutableLiveData<>();
    /**
     * 1 collected, 0 not collected.
     */
    private final MutableLiveData<Integer> collectState = new MutableLiveData<>();
    private final MutableLiveData<StudyClassShareInfo> shareInfo = new MutableLiveData<>();
    private final MutableLiveData<String> phoneNumber = new MutableLiveData<>();

    /**
     * A failure posts null, so the page still closes its loading dialog.
     */
    public void loadDetails(int id) {
        courseApi.getPropagandaCourseInfo(id, PLAY_TYPE_PROPAGANDA)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<PropagandaCourseInfo>() {
                    @Override
                    public void onSuccess(PropagandaCourseInfo data) {
                        courseInfo.postValue(data);
                    }

                    @Override
                    public void onFailure(@NotNull String errorMsg) {
                        courseInfo.postValue(null);
                        message.postValue(errorMsg);
                    }
                });
    }

    /**
     * The purchased and collected flags come only from this answer.
     */
    public void loadBottomBar(int id) {
        courseApi.buyAndCollectCoursePack(id, TYPE_COURSE)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<BottomBarData>() {
                    @Override
                    public void onSuccess(BottomBarData data) {
                        if (data == null) {
                            return;
                        }
                        bottomBarData.postValue(data);
                        collectState.postValue(data.getCollectTag());
                    }

                    @Override
                    public void onFailure(@NotNull String errorMsg) {
                    }
                });
    }

    /**
     * A failure posts null, so the page still closes its loading dialog.
     */
    public void loadShareInfo(int id) {
        courseApi.shareStudyClass(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<StudyClassShareInfo>() {
                    @Override
                    public void onSuccess(StudyClassShareInfo data) {
                        shareInfo.postValue(data);
                    }

                    @Override
                    public void onFailure(@NotNull String errorMsg) {
                        shareInfo.postValue(null);
                        message.postValue(errorMsg);
                    }
                });
    }

    /**
     * An empty number is not posted.
     */
    public void loadPhoneNumber(int id) {
        courseApi.getCoursePhone(id)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (data != null && !data.isEmpty()) {
                            phoneNumber.postValue(data);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull String errorMsg) {
                        message.postValue(errorMsg);
                    }
                });
    }

    /**
     * currentState is the state shown (1 collected); the request asks for the other one, and the
     * new state is posted only when the server accepts it.
     */
    public void toggleCollect(int id, int currentState) {
        final int targetState = currentState == 1 ? 0 : 1;
        courseApi.collectCoursePack(id, TYPE_COURSE, targetState)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        collectState.postValue(targetState);
                    }

                    @Override
                    public void onFailure(@NotNull String errorMsg) {
                        message.postValue(errorMsg);
                    }
                });
    }

    public void addToCart(int id) {
        courseApi.addToShoppingCart(id, TYPE_COURSE)
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        message.postValue("课程已加入购物车");
                    }

                    @Override
                    public void onFailure(@NotNull String errorMsg) {
                        message.postValue(errorMsg);
                    }
                });
    }

    public LiveData<PropagandaCourseInfo> getCourseInfo() {
        return courseInfo;
    }

    public LiveData<BottomBarData> getBottomBarData() {
        return bottomBarData;
    }

    public LiveData<Integer> getCollectState() {
        return collectState;
    }

    public LiveData<StudyClassShareInfo> getShareInfo() {
        return shareInfo;
    }

    public LiveData<String> getPhoneNumber() {
        return phoneNumber;
    }
}
