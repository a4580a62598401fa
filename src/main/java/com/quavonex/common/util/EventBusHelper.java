/*
 * Thin wrapper over the default RxBus instance, plus the action tags the app's screens share.
 * Senders post an object under an action string. Receivers subscribe with a target object, the
 * same action and an EventCallback, and must later unregister that target. Tags are plain strings
 * compared exactly, so two constants with the same text form one channel, while tags that differ
 * only in case are separate.
 */
package com.quavonex.common.util;

import com.blankj.rxbus.RxBus;

public class EventBusHelper {

    /**
     * Posts a fresh Object, so the action tag alone carries the signal and subscribers receive no
     * data.
     */
    public static void postEmpty(String action) {
        post(new Object(), action);
    }

    public static void post(Object content, String action) {
        RxBus.getDefault().post(content, action);
    }

    /**
     * target is the key for unsubscribing. unregister with the same target drops all of its
     * subscriptions.
     */
    public static <T> void subscribe(final Object target, final String action, final EventCallback<T> callback) {
        RxBus.getDefault().subscribe(target, action, callback);
    }

    public static void unregister(Object target) {
        RxBus.getDefault().unregister(target);
    }

    /**
     * Lets callers write callbacks without referring to RxBus directly. It adds nothing to
     * RxBus.Callback.
     */
    public static abstract class EventCallback<T> extends RxBus.Callback<T> {

    }

    public static final String CLEAR_ACCOUNT_INFO_EVENT = "event_clear_account_info";

    /**
     * 选中对应的课程Fragment
     */
    public static final String SELECT_COURSE_FRAGMENT_EVENT = "event_select_course_fragment";

    /**
     * 我的点播课程任务播放完成
     */
    public static final String COURSE_TASK_PLAY_COMPLETE_EVENT = "event_course_task_play_complete";

    /**
     * 我的点播课程显示重播
     */
    public static final String SHOW_REPLAY_EVENT = "EVENT_SHOW_REPLAY";

    /**
     * 播放下一个任务
     */
    public static final String NEXT_VIDEO_EVENT = "EVENT_NEXT_VIDEO";

    /**
     * 点播视频播放完成
     */
    public static final String VOD_VIDEO_PLAY_COMPLETE_EVENT = "event_vod_video_play_complete";

    /**
     * 倒计时结束事件
     */
    public static final String COUNT_DOWN_END_EVENT = "event_count_down_end";

    /**
     * 动态选中课程简介事件
     */
    public static final String POST_COURSE_INTRODUCTION_EVENT = "event_post_course_introduction";

    /**
     * 题目选项点击事件
     */
    public static final String QUESTION_OPTION_CLICKED_EVENT = "event_question_option_clicked";

    /**
     * 更新动态详情事件
     */
    public static final String UPDATE_POST_DETAIL_EVENT = "event_update_post_detail";

    /**
     * 更新动态列表事件
     */
    public static final String UPDATE_COMMUNITY_LIST_EVENT = "event_update_community_list";

    /**
     * 更新我的页面数据
     */
    public static final String UPDATE_MINE_DATA_EVENT = "event_update_mine_data";
    /**
     * This has the same text as UPDATE_MINE_DATA_EVENT, so a post under either constant reaches
     * the subscribers of both.
     */
    public static final String UPDATE_MINE_DATA_ALT_EVENT = "event_update_mine_data";

    /**
     * 购买课程小节
     */
    public static final String BUY_COURSE_SECTION_EVENT = "event_buy_course_section_event";

    /**
     * 请求系统权限事件
     */
    public static final String REQUEST_PERMISSIONS_EVENT = "event_request_permissions_event";

    /**
     * 更新已购课程点播界面UI事件
     */
    public static final String UPDATE_MY_VOD_COURSE_UPPER_EVENT = "EVENT_UPDATE_MY_VOD_COURSE";

    /**
     * 更新已购课程点播界面事件
     */
    public static final String UPDATE_MY_VOD_COURSE_EVENT = "event_update_my_vod_course";

    public static final String INITIATE_GROUP_BUY_EVENT = "event_initiate_group_buy";

    /**
     * 购物车课程选择状态改变事件
     */
    public static final String SHOPPING_CART_COURSE_SELECTED_CHANGED_EVENT = "event_shopping_cart_course_selected_changed";

    /**
     * 微信支付成功事件
     */
    public static final String WECHAT_PAY_SUCCESS_EVENT = "event_wechat_pay_success";

    /**
     * 登录成功
     */
    public static final String LOGIN_SUCCESS_EVENT = "event_login_success";

    /**
     * 退出成功
     */
    public static final String LOGOUT_SUCCESS_EVENT = "event_logout_success";
}
