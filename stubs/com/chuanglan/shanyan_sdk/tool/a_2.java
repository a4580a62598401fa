/*
 * Stand-in for the Shanyan custom-view description under the short name a_2 the app uses
 * (carrier one-click login, not served by any registry). The auth screen it would decorate is
 * never shown by this stand-in, so the settings are accepted and not used.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

public class a_2 {

    /** The view to add. */
    public void t(View view) {
    }

    public void o(boolean value) {
    }

    /** Margins left, top, right, bottom. */
    public void q(int left, int top, int right, int bottom) {
    }

    /** Click callback of the view. */
    public void r(ShanYanCustomInterface listener) {
    }
}
