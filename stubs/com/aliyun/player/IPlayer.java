/*
 * Stand-in for the Aliyun player SDK (not served by the registry): the player-state values that
 * AliyunVodPlayerView reports to its play-state listener (the app compares them as 3 started and
 * 4 paused), and the loading listener type.
 */
package com.aliyun.player;

public interface IPlayer {

    /** No source is set (the callers test playerState == 0 for this). */
    int idle = 0;
    /** A source is set but not prepared. */
    int initialized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int completion = 6;

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingEnd();

        void onLoadingProgress(int percent, float netSpeed);
    }
}
