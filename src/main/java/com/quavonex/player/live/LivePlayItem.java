package com.quavonex.player.live;

/**
 * One quality of a live stream: its name (for example "高清") and the stream URL.
 */
public class LivePlayItem {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
