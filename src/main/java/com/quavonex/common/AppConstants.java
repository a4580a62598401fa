/*
 * Groups app-wide constants as literal values. They include string key names for permission-denied
 * flags, device id, run time and day and hour counters, cookie, credentials, nickname, avatar,
 * grade stage, subject, project, push and login settings, and channel. Alongside them sit numeric
 * request codes and result codes.
 */
package com.quavonex.common;

public class AppConstants {


    // 存储权限denied标记
    public static final String STORAGE_PERMISSION_DENIED_KEY = "SP_KEY_STORAGE_PERMISSION_DENIED";
    // 相机权限denied标记
    public static final String CAMERA_PERMISSION_DENIED_KEY = "SP_KEY_CAMERA_PERMISSION_DENIED";


    // 设备id
    public final static String DEVICE_ID_KEY = "sp_key_device_id";

    public static final int REQUEST_CODE_1 = 1;
    public static final int REQUEST_CODE_2 = 2;
    public static final int REQUEST_CODE_3 = 3;


    public static final int CODE_1000 = 1000;
    public static final int CODE_1022 = 1022;
    public static final int CODE_0 = 0;
    /**
     * Has the same value as CODE_1000, so the two compare equal and a switch cannot list both as
     * case labels.
     */
    public static final int CODE_1000_ALT = 1000;
    public static final int CODE_1077 = 1077;


    /**
     * Unlike most keys here, this one has no sp_key prefix.
     */
    public static final String ID_KEY = "ID";



    // 本地运行时间
    public static final String RUN_TIME_KEY = "SP_KEY_RUN_TIME";
    // 本地运行天数
    public static final String DAY_COUNT_KEY = "SP_KEY_DAY_COUNT";
    /**
     * Like RUN_TIME_KEY, these use the upper-case SP_KEY_ prefix, while the login and profile keys
     * below use lower-case sp_key_.
     */
    public static final String HOUR_COUNT_KEY = "SP_KEY_HOUR_COUNT";
    public static final String UPPER_LIMIT_KEY = "SP_KEY_UPPER_LIMIT";



    // cookie
    public final static String COOKIE_KEY = "sp_key_cookie";

    // 【专业】id
    public final static String MAJOR_ID_KEY = "sp_key_major_id";
    // 密码
    public final static String PASSWORD_KEY = "sp_key_password";
    /**
     * Kept apart from PASSWORD_KEY under its own key name.
     */
    public final static String IM_PASSWORD_KEY = "sp_key_im_password";
    // 昵称
    public final static String NICKNAME_KEY = "sp_key_nickname";
    // 头像
    public final static String USER_AVATAR_KEY = "sp_key_user_avatar";
    // 【年级学段】id
    public final static String GRADE_STAGE_ID_KEY = "sp_key_grade_stage_id";
    // 【年级学段】名称
    public final static String GRADE_STAGE_NAME_KEY = "sp_key_grade_stage_name";
    // 【学科】id
    public final static String SUBJECT_ID_KEY = "sp_key_subject_id";
    // 【学科】名称
    public final static String SUBJECT_NAME_KEY = "sp_key_subject_name";
    // 【项目】名称
    public final static String PROJECT_NAME_KEY = "sp_key_project_name";
    // 【项目】id
    public final static String PROJECT_ID_KEY = "sp_key_project_id";


    // 推送开关
    public final static String PUSH_ENABLE_KEY = "sp_key_push_enable";

    // 【登录页】是否勾选
    public final static String LOGIN_IS_CHECKED_KEY = "sp_key_login_is_checked";

    // 一键登录状态
    public final static String ONE_KEY_LOGIN_STATE_KEY = "sp_key_one_key_login_state";

    // 渠道
    public final static String CHANNEL_TYPE_KEY = "sp_key_channel_type";


}
