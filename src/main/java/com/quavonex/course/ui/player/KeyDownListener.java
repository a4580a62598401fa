/*
 * Lets a host forward key presses; the return value tells whether the key was consumed.
 */
package com.quavonex.course.ui.player;

import android.view.KeyEvent;

public interface KeyDownListener {

    boolean onKeyDown(int keyCode, KeyEvent event);
}
