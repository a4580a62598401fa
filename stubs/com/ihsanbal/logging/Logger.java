/*
 * Stand-in for the com.ihsanbal.logging logger callback (not served by any registry): receives
 * each line instead of android.util.Log when set on the builder.
 */
package com.ihsanbal.logging;

public interface Logger {
    void log(int level, String tag, String message);
}
