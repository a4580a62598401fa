/*
 * Stand-in for com.tencent.tauth.DefaultUiListener (QQ open SDK, not served by any registry):
 * a listener whose callbacks do nothing unless overridden.
 */
package com.tencent.tauth;

public class DefaultUiListener {

    public void onComplete(Object response) {
    }

    public void onError(UiError error) {
    }

    public void onCancel() {
    }
}
