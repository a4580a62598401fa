/*
 * Forwards push log messages to PushLogPrinter under one fixed module name. Each method maps to an
 * Android log priority: 3 for debug, 4 for info, 5 for warn and 6 for error. Pairs such as
 * debug/logDebug, warn/warnLog and error/errorLog behave identically.
 */
package app.pushlog;

public final class AsusPushLogger {
    /**
     * PushLogPrinter prefixes this with "JIGUANG-", so every message is tagged
     * "JIGUANG-ASUS_PUSH".
     */
    private static final String PUSH_MODULE = "ASUS_PUSH";

    public static void debug(String subKey, String msg) {
        PushLogPrinter.printLog(PUSH_MODULE, subKey, 3, msg);
    }

    public static void logDebug(String subKey, String msg) {
        PushLogPrinter.printLog(PUSH_MODULE, subKey, 3, msg);
    }

    public static void info(String subKey, String msg) {
        PushLogPrinter.printLog(PUSH_MODULE, subKey, 4, msg);
    }

    public static void warn(String subKey, String msg) {
        PushLogPrinter.printLog(PUSH_MODULE, subKey, 5, msg);
    }

    public static void warnLog(String subKey, String msg) {
        PushLogPrinter.printLog(PUSH_MODULE, subKey, 5, msg);
    }

    public static void error(String subTag, String msg) {
        PushLogPrinter.printLog(PUSH_MODULE, subTag, 6, msg);
    }

    public static void errorLog(String subKey, String msg) {
        PushLogPrinter.printLog(PUSH_MODULE, subKey, 6, msg);
    }
}
