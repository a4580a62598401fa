/*
 * Stand-in for the Aliyun player SDK (not served by the registry): the player-state values that
 * AliyunVodPlayerView reports to its play-state listener, and the loading listener type.
 */
package com.aliyun.player;

public interface IPlayer {

    /** No source is set (the callers test playerState == 0 for this). */
    int idle = 0;
    /** A source is set but not started. */
    int initialized = 1;
    int started = 2;
    int paused = 3;

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingEnd();

        void onLoadingProgress(int percent, float netSpeed);
    }
}
