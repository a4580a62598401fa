/*
 * Stand-in for the Aliyun player SDK (not served by the registry): a VOD source given by STS
 * token. The app only passes it on to the player view, so it carries no members here.
 */
package com.aliyun.player.source;

public class VidSts {
}
