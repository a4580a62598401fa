/*
 * Stand-in for net.lucode.hackware.magicindicator.MagicIndicator (not served by any registry).
 * The app only holds it as a layout field, so a plain FrameLayout is enough.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MagicIndicator extends FrameLayout {

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
