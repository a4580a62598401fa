/*
 * Stand-in for the Aliyun player demo module (not served by the registry): the VOD region the app
 * puts into each VidAuth. Nothing in the app assigns it, so it stays null unless set.
 */
package com.aliyun.player.alivcplayerexpand.constants;

public final class GlobalPlayerConfig {
    public static String mRegion;

    private GlobalPlayerConfig() {
    }
}
