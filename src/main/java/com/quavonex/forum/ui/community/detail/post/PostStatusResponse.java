package com.quavonex.forum.ui.community.detail.post;

import x5.c_2;

/**
 * Only status 1 reads as collected. Every other value reads as not collected.
 */
public class PostStatusResponse {

    @c_2("status")
    private int status;

    public int getStatus() {
        return status;
    }

    public boolean isCollected() {
        return status == 1;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
