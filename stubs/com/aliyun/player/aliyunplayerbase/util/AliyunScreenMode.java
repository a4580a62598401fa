/*
 * Stand-in for the Aliyun player demo module (not served by the registry): the player's screen
 * mode.
 */
package com.aliyun.player.aliyunplayerbase.util;

public enum AliyunScreenMode {
    Small,
    Full
}
