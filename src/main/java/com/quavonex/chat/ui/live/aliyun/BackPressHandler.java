/*
 * Lets the player fragment consume a back press; true means it was handled.
 */
package com.quavonex.chat.ui.live.aliyun;

public interface BackPressHandler {
    boolean onBackPressed();
}
