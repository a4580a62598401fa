/*
 * Gson model of the collect-toggle response. Only status 1 counts as collected; any other value,
 * including 0 when the field is missing, does not.
 */
package com.quavonex.forum.ui.community.detail.post;

import com.google.gson.annotations.SerializedName;

public class PostStatusResponse {

    @SerializedName("status")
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
