/*
 * Stand-in for the Aliyun player SDK (not served by the registry): what is known about the media
 * of the current source, its title and duration (0 where the source tells none).
 */
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private final String title;
    private final int duration;

    public MediaInfo(String title, int duration) {
        this.title = title;
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    /** Duration in milliseconds. */
    public int getDuration() {
        return duration;
    }
}
