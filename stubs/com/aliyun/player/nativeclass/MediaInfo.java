/*
 * Stand-in for the Aliyun player SDK (not served by the registry): what is known about the media
 * of the current source. No engine reads the stream here, so only the title given with the
 * source is known and the duration is reported as 0 (unknown).
 */
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private final String title;

    public MediaInfo(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /** Duration in milliseconds; 0 because nothing here reads the media. */
    public int getDuration() {
        return 0;
    }
}
