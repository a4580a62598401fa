/*
 * Stand-in for the Aliyun player SDK (not served by the registry): a source given by URL or
 * local file path.
 */
package com.aliyun.player.source;

public class UrlSource {
    private String uri;
    private String title;

    public void setUri(String uri) {
        this.uri = uri;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
