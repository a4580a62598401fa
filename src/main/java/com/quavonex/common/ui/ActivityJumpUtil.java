/*
 * Static navigation helpers that turn ids, titles and order numbers into page launches. Most build
 * an ARouter route path with named extras, and the receiving page must read the same keys, which
 * differ per destination (id, course_id, catalog_id). Helpers that take an Activity and a request
 * code start the page for a result, which comes back to that Activity's onActivityResult under
 * that code. The task and question-bank helpers first check UserSession and open the login route
 * instead when no user is logged in.
 */
package com.quavonex.common.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import app.core.UserSession;

import com.quavonex.common.ui.web.WebViewActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <pre>
 *     desc   : Activity跳转工具类
 * </pre>
 */
public class ActivityJumpUtil {

    /**
     * 商品跳转类型
     */
    @Retention(RetentionPolicy.SOURCE)
    private @interface JumpType {
    }

    /**
     * 跳转到点播课
     */
    public static final int TYPE_VOD = 1;

    /**
     * 跳转到直播课
     */
    public static final int TYPE_LIVE = 2;

    /**
     * 跳转到套餐课
     */
    public static final int TYPE_COURSE_PACK = 3;

    public static final int TYPE_EXAM = 6;

    /**
     * 跳转到宣传页
     */
    public static final int TYPE_PROPAGANDA = 7;

    /**
     * Dispatches on the TYPE_ constants. Any other value, including TYPE_EXAM,
     * does nothing. goodsName is used only for a course pack.
     */
    public static void jumpByGoodsType(int goodsType, int goodsId, String goodsName) {
        // For example, goodsType 3, goodsId 12 and name "Java" go to jumpToCoursePack, which opens
        // /course/coursePack with id 12 and title "Java". goodsType 1 goes through jumpToVodCourse
        // to /course/vod with node_id 0.
        switch (goodsType) {
            case TYPE_VOD:
                jumpToVodCourse(goodsId);
                break;
            case TYPE_LIVE:
                jumpToLive(goodsId);
                break;
            case TYPE_COURSE_PACK:
                jumpToCoursePack(goodsId, goodsName);
                break;
            case TYPE_PROPAGANDA:
                jumpToPropaganda(goodsId);
                break;
        }
    }

    /**
     * 跳转到套餐详情
     *
     * @param courseId  课程Id
     * @param goodsName 课程名称
     */
    public static void jumpToCoursePack(int courseId, String goodsName) {
        // The keys id and title must match the ones the course-pack page reads.
        ARouter.getInstance().build("/course/coursePack")
                .withInt("id", courseId)
                .withString("title",goodsName)
                .navigation();
    }

    /**
     * 跳转到任务页面
     */
    public static void jumpToTask() {
        // Without a login the method routes to login and returns, so the task page is not opened,
        // and nothing here reopens it after a later login.
        if (!UserSession.getInstance().isLoggedIn()) {
            jumpToLogin();
            return;
        }
        ARouter.getInstance().build("/task/task").navigation();
    }

    /**
     * 跳转到直播详情
     */
    public static void jumpToLive(int courseId) {
        // The live page takes the id under course_id, unlike the id key used by the course-pack
        // and propaganda pages.
        ARouter.getInstance().build("/course/live")
                .withInt("course_id", courseId)
                .navigation();
    }

    /**
     * 跳转到余额支付
     *
     * @param activity    Activity
     * @param id          Id
     * @param amount      支付金额
     * @param requestCode 请求码
     */
    public static void jumpToBalancePay(Activity activity, int id, double amount, int requestCode) {
        // Navigating with the activity and request code returns the page's result to
        // activity.onActivityResult under that code. The amount travels as a double under price.
        ARouter.getInstance().build("/pay/balance")
                .withInt("id", id)
                .withDouble("price", amount)
                .navigation(activity, requestCode);
    }

    /**
     * 跳转到支付页面
     *
     * @param activity    Activity
     * @param orderNo     订单号
     * @param requestCode 请求码
     */
    public static void jumpToPayment(Activity activity, String orderNo, int requestCode) {
        // Shares its route with jumpToPaymentFromOrder. Here from_my_order is not set, so the
        // payment page falls back to whatever default it reads for that key.
        ARouter.getInstance().build("/pay/payment")
                .withString("order_no", orderNo)
                .navigation(activity, requestCode);
    }

    /**
     * 跳转到支付页面
     *
     * @param activity    Activity
     * @param orderNo     订单号
     * @param fromMyOrder 是否来源于我的订单
     * @param requestCode 请求码
     */
    public static void jumpToPaymentFromOrder(Activity activity, String orderNo, boolean fromMyOrder, int requestCode) {
        ARouter.getInstance().build("/pay/payment")
                .withString("order_no", orderNo)
                .withBoolean("from_my_order", fromMyOrder)
                .navigation(activity, requestCode);
    }

    /**
     * 跳转到宣传详情
     *
     * @param id 课程id
     */
    public static void jumpToPropaganda(int id) {
        ARouter.getInstance().build("/course/propaganda")
                .withInt("id", id)
                .navigation();
    }

    /**
     * 跳转到做题页面
     *
     * @param activity  Activity
     * @param title     标题
     * @param taskId    任务id
     * @param requestCode 请求码
     * @param isDo      是否已做
     */
    public static void jumpToPractice(Activity activity, String title, int taskId, int requestCode, boolean isDo) {
        // isDo chooses the page: true opens the answer review and false opens practice. Both get
        // the same title, a fixed question_source_type of 4, and the task id as catalog_id, and
        // both are started for a result.
        if (isDo) {
            //题目解析
            ARouter.getInstance().build("/questionBank/review")
                    .withString("title", title)
                    .withInt("question_source_type", 4)
                    .withInt("catalog_id", taskId)
                    .navigation(activity,requestCode);
        } else {
            //做题
            ARouter.getInstance().build("/questionBank/doPractice")
                    .withString("title", title)
                    .withInt("question_source_type", 4)
                    .withInt("catalog_id", taskId)
                    .navigation(activity,requestCode);

        }

    }

    /**
     * 跳转到题库页面
     *
     * @param projectId 项目id
     */
    public static void jumpToQuestionBank(int projectId) {
        // This is the same login gate as jumpToTask: without a logged-in user, projectId is
        // dropped and only the login page opens.
        if (!UserSession.getInstance().isLoggedIn()) {
            jumpToLogin();
            return;
        }
        ARouter.getInstance().build("/questionBank/main")
                .withInt("project_id", projectId)
                .navigation();
    }

    /**
     * 跳转到结算页面
     *
     * @param activity    Activity
     * @param goodsId     商品id
     * @param goodsType   商品类型
     * @param requestCode 请求码
     */
    public static void jumpToSettlement(Activity activity, int goodsId, int goodsType, int usePointTag, int requestCode) {
        Log.d("ccc","ActivityJumpUtil.jumpToSettlement: usePointTag = " + usePointTag);
        // Only a tag of exactly 1 picks section settlement, which takes the goods id under id and
        // gets no use_points_tag. Every other value, such as 0, opens course settlement with
        // course_id and passes the tag on as use_points_tag.
        if (usePointTag == 1) {
            ARouter.getInstance()
                    .build("/purchase/sectionSettlement")
                    .withInt("id", goodsId)
                    .withInt("buy_type", goodsType)
                    .navigation(activity, requestCode);
        } else {
            ARouter.getInstance()
                    .build("/purchase/courseSettlement")
                    .withInt("course_id", goodsId)
                    .withInt("buy_type", goodsType)
                    .withInt("use_points_tag", usePointTag)
                    .navigation(activity, requestCode);
        }
    }

    /**
     * 跳转到点播课程页面
     *
     * @param courseId  课程id
     * @param courseNodeId 节点id
     */
    public static void jumpToVod(int courseId, int courseNodeId) {
        // Both ids go as int extras. jumpToVodCourse sends node_id 0 when only a course id is
        // known.
        ARouter.getInstance().build("/course/vod")
                .withInt("course_id", courseId)
                .withInt("node_id", courseNodeId)
                .navigation();
    }

    /**
     * 跳转到WebView页面
     *
     * @param activity    Activity
     * @param url         url
     * @param requestCode 请求码
     */
    public static void jumpToWebView(Activity activity, String url, int requestCode) {
        // This uses an explicit Intent instead of a route, and only url is set. WebViewActivity
        // therefore reads start_from_splash as false and, on leaving, finishes without opening the
        // main screen.
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到登录页面
     */
    public static void jumpToLogin() {
        ARouter.getInstance().build("/appData/login").navigation();
    }

    /**
     * 跳转到主界面
     */
    public static void jumpToMain() {
        ARouter.getInstance().build("/appData/main").navigation();
    }

    /**
     * 跳转到点播
     *
     * @param courseId 课程Id
     */
    public static void jumpToVodCourse(int courseId) {
        // Passes 0 as the node id, so the VOD page always gets node_id 0 through this path.
        jumpToVod(courseId, 0);
    }

    /**
     * Unlike jumpToWebView, this does not wait for a result. It goes through WebViewActivity.start
     * with fromSplash false.
     */
    public static void openWebView(Context context, String url) {
        WebViewActivity.start(context, url, false);
    }

}
