/*
 * Every method has an empty body, so calls produce no output and cost only the evaluation of their
 * arguments.
 */
package com.quavonex.common.util;

/**
 * 日志输出已关闭，各方法不做任何事
 */

public class LogUtil {

    public static void  logDebug(String tag, String msg) {
    }

    public static void logWarn(String tag, String msg) {
    }

    public static void logInfo(String tag, String msg) {
    }
}
