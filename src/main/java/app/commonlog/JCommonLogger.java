package app.commonlog;

import cn.jiguang.api.f_2;

/**
 * JPush 公共组件的日志工具类。
 */
public class JCommonLogger {

    private static void log(int level, boolean isAlways, String tag, String msg, Throwable th) {
        f_2.j(null, "JCommon", 18, tag, null, level, isAlways, msg, th);
    }

    /**
     * Debug 级别的日志输出。
     *
     * @param tag 日志标签。
     * @param msg 日志内容。
     */
    public static void debug(String tag, String msg) {
        log(3, true, tag, msg, null);
    }

    /**
     * Debug 级别的日志输出，isAlways 为 false。
     *
     * @param tag 日志标签。
     * @param msg 日志内容。
     */
    public static void debugSilent(String tag, String msg) {
        log(3, false, tag, msg, null);
    }

    /**
     * Info 级别的日志输出。
     * @param tag 日志标签。
     * @param msg 日志内容。
     */
    public static void info(String tag, String msg) {
        log(4, true, tag, msg, null);
    }

    /**
     * Warning 级别的日志输出。
     * @param tag 日志标签。
     * @param msg 日志内容。
     */
    public static void warn(String tag, String msg) {
        log(5, true, tag, msg, null);
    }

    /**
     * Warning 级别的日志输出，isAlways 为 false。
     *
     * @param tag 日志标签。
     * @param msg 日志内容。
     */
    public static void warnSilent(String tag, String msg) {
        log(5, false, tag, msg, null);
    }

    /**
     * Error 级别的日志输出。
     * @param tag 日志标签。
     * @param msg 日志内容。
     */
    public static void error(String tag, String msg) {
        log(6, true, tag, msg, null);
    }

}
