/*
 * Backs a course detail screen: it calls the course API on the io scheduler and publishes each
 * outcome through LiveData that the screen observes. loadBottomBar seeds the purchase flags and
 * the plain collected field, which toggleCollect later reads to decide which way to flip, so
 * loading the bar first gives the toggle a correct start. Purchase, cart, package and content-URL
 * calls report through their own LiveData or the inherited message channel. Callers set the
 * dialog, tab and contact values directly.
 */
package com.quavonex.course.ui;

import android.text.TextUtils;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quavonex.common.network.ResultObserver;
import com.quavonex.common.network.model.ResponseResult;
import com.quavonex.course.CourseViewModel2;
import com.quavonex.course.network.model.BottomBarData;

import org.jetbrains.annotations.NotNull;
import io.reactivex.schedulers.Schedulers;

/**
 * 课程相关数据的加载、收藏、购买等操作
 */
public class CourseDetailViewModel extends CourseViewModel2 {
    private final MutableLiveData<BottomBarData> bottomBarData = new MutableLiveData<>();
    /**
     * This is a plain field, not LiveData. It starts false, is set from the bottom bar response
     * and is flipped by toggleCollect.
     */
    private boolean collected = false;
    private final MutableLiveData<Boolean> purchased = new MutableLiveData<>();
    private MutableLiveData<Boolean> purchasedStatus = new MutableLiveData<>();
    private final MutableLiveData<Boolean> collectedState = new MutableLiveData<>();
    /**
     * The first element tells success. On success the second is the course id; on failure it is
     * the server code, or -1 for a thrown error.
     */
    private final MutableLiveData<Pair<Boolean, Integer>> buyResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> showDialog = new MutableLiveData<>();
    private final MutableLiveData<Integer> tabPosition = new MutableLiveData<>();
    private MutableLiveData<Pair<String, String>> contactInfo = new MutableLiveData<>();
    private MutableLiveData<Boolean> packageAdded = new MutableLiveData<>();
    private MutableLiveData<String> contentUrl = new MutableLiveData<>();

    /**
     * 加载底部导航栏数据，包含购买状态和收藏状态
     * @param courseId 课程ID
     */
    public void loadBottomBar(int courseId) {
        // postValue is used throughout because it may be called from a background thread and still
        // delivers to observers on the main thread.
        courseApi.buyAndCollectCoursePackById(courseId).subscribeOn(Schedulers.io()).subscribe(new ResultObserver<BottomBarData>() {
            @Override
            public void onSuccess(BottomBarData data) {
                // 更新购买状态
                purchasedStatus.postValue(data.hasPurchased());
                // Both purchase LiveData receive the same value, so observers of either getter see
                // identical state.
                purchased.postValue(data.hasPurchased());
                
                // 更新底部导航数据
                bottomBarData.postValue(data);
                
                // 更新收藏状态
                collected = data.hasCollected();
            }

            @Override
            public void onFailure(@NotNull String msg) {

            }
        });
    }

    /**
     * 加载内容URL
     * @param courseId 课程ID
     */
    public void loadContentUrl(int courseId) {
        courseApi.getCoursePhone(courseId).subscribeOn(Schedulers.io()).subscribe(new ResultObserver<String>() {
            @Override
            public void onSuccess(String url) {
                // 只保存非空结果
                if (!TextUtils.isEmpty(url)) {
                    contentUrl.postValue(url);
                }
            }

            @Override
            public void onFailure(@NotNull String msg) {
                message.postValue(msg);
            }
        });
    }

    /**
     * 添加课程到购物车
     * @param courseId 课程ID
     */
    public void addToCart(int courseId, int amount) {
        courseApi.addToShoppingCartSwapped(courseId, amount).subscribeOn(Schedulers.io()).subscribe(new ResultObserver<Object>() {
            @Override
            public void onFailure(@NotNull String msg) {
                message.postValue(msg);
            }

            @Override
            public void onSuccess(Object data) {
                message.postValue("课程已加入购物车");
            }
        });
    }

    /**
     * @param courseId 课程ID
     */
    public void addToPackage(int courseId) {
        courseApi.applyLive(courseId).subscribeOn(Schedulers.io()).subscribe(new ResultObserver<Object>() {
            @Override
            public void onFailure(@NotNull String msg) {
                message.postValue(msg);
            }

            @Override
            public void onSuccess(Object data) {
                packageAdded.postValue(true);
            }
        });
    }

    /**
     * 购买课程
     * @param courseId 课程ID
     */
    public void purchaseCourse(int courseId, int paymentMethod) {
        // Uses plain success and error lambdas instead of ResultObserver, so the raw
        // ResponseResult code can be inspected and passed on.
        courseApi.deblockGoods(courseId, paymentMethod).subscribeOn(Schedulers.io()).subscribe(result -> handlePurchaseResponse(courseId, result), error -> handlePurchaseError(error));
    }

    /**
     * 处理购买响应
     * @param courseId 课程ID
     * @param result  响应结果
     */
    private void handlePurchaseResponse(int courseId, ResponseResult result) throws Exception {
        // Code 0 means success. For example, code 0 for course 12 posts (true, 12), while code 5
        // posts the server message and then (false, 5).
        if (result.code == 0) {
            buyResult.postValue(new Pair<>(true, courseId));
        } else {
            message.postValue(result.msg);
            buyResult.postValue(new Pair<>(false, result.code));
        }
    }

    /**
     * 处理购买错误
     * @param error 错误信息
     */
    private void handlePurchaseError(Throwable error) throws Exception {
        // Any thrown error, such as a network failure, yields (false, -1) plus a fixed failure
        // message, since no server code exists.
        buyResult.postValue(new Pair<>(false, -1));
        message.postValue("购买失败");
    }

    /**
     * 切换收藏状态
     * @param courseId 课程ID
     */
    public void toggleCollect(int courseId) {
        // The last argument is the target state, computed from collected at call time. With
        // collected true it sends 0; on success collected becomes false and false is posted to
        // collectedState.
        courseApi.collectCoursePack(courseId, 1, collected ? 0 : 1).subscribeOn(Schedulers.io()).subscribe(new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // 切换收藏状态
                collected = !collected;
                collectedState.postValue(collected);
            }

            @Override
            public void onFailure(@NotNull String msg) {
                message.postValue(msg);
            }
        });
    }

    /**
     * 获取底部导航数据
     * @return  底部导航数据
     */
    public LiveData<BottomBarData> getBottomBarData() {
        return bottomBarData;
    }

    /**
     * 获取购买结果
     * @return 购买结果
     */
    public LiveData<Pair<Boolean, Integer>> getBuyResult() {
        return buyResult;
    }

    /**
     * 获取收藏状态
     * @return 收藏状态
     */
    public LiveData<Boolean> getCollectedState() {
        return collectedState;
    }

    /**
     * 获取购买状态
     * @return 购买状态
     */
    public LiveData<Boolean> getPurchased() {
        return purchased;
    }

    /**
     * 获取对话框标志
     * @return 对话框标志
     */
    public LiveData<Boolean> getShowDialog() {
        return showDialog;
    }

    /**
     * 获取内容URL
     * @return  内容URL
     */
    public LiveData<String> getContentUrl() {
        return contentUrl;
    }
    
    /**
     * 获取购买状态
     * @return 购买状态
     */
    public LiveData<Boolean> getPurchasedStatus() {
        return purchasedStatus;
    }

    public LiveData<Pair<String, String>> getContactInfo() {
        return contactInfo;
    }

    public LiveData<Integer> getTabPosition() {
        return tabPosition;
    }

    /**
     * Signals observers of getShowDialog with true; postValue lets this run from any thread.
     */
    public void showPurchaseDialog() {
        showDialog.postValue(true);
    }

    /**
     * Packs the name first and the phone second, which is the order observers read from the Pair.
     */
    public void setContactInfo(String contactName, String contactPhone) {
        contactInfo.postValue(new Pair<>(contactName, contactPhone));
    }

    public void setTabPosition(int position) {
        tabPosition.postValue(position);
    }

    public LiveData<Boolean> getPackageAdded() {
        return packageAdded;
    }

}
