package com.quavonex.common.bean;

import java.io.Serializable;

/**
 * A pinned live-room message (liveNews of the play parameters). It travels in an Intent extra, so
 * it is Serializable.
 */
public class StickyMessage implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
