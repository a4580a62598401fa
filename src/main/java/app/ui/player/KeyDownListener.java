/*
 * Contract for passing a key press on; the result reports whether the receiver handled it.
 */
package app.ui.player;

import android.view.KeyEvent;

public interface KeyDownListener {
    boolean onKeyDown(int keyCode, KeyEvent event);
}
