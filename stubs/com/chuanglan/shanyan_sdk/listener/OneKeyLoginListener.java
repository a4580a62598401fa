/*
 * Stand-in for the Shanyan one-click-login result callback (not served by any registry).
 */
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
