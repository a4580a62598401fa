/*
 * Stand-in for com.ihsanbal.logging.Level (not served by any registry). Only the level the app
 * uses exists: BASIC logs the request line and the response code.
 */
package com.ihsanbal.logging;

public enum Level {
    BASIC
}
