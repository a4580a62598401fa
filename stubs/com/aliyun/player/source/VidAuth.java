/*
 * Stand-in for the Aliyun player SDK (not served by the registry): a VOD source given by video id
 * and play auth, which the player and download stand-ins hand to the VOD service stand-in.
 */
package com.aliyun.player.source;

public class VidAuth {
    private String vid;
    private String playAuth;
    private String region;
    private String title;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
