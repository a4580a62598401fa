/*
 * Stand-in for the Aliyun player SDK (not served by the registry): the kinds of player info
 * events the app reacts to.
 */
package com.aliyun.player.bean;

public enum InfoCode {
    /** extraValue is the playback position in milliseconds. */
    CurrentPosition
}
