/*
 * Lazily created singleton for the whole process that holds at most one IntroductionRenderer.
 * attachRenderer passes the caller's context to that renderer and returns it, or returns null when
 * none has been set.
 */
package com.quavonex.course.ui.player.introduction;

import android.content.Context;

public class IntroductionRendererHolder {
    private IntroductionRenderer renderer;

    private static IntroductionRendererHolder instance;

    public static IntroductionRendererHolder getInstance() {
        if (instance == null) {
            instance = new IntroductionRendererHolder();
        }
        return instance;
    }

    /**
     * Returns null when no renderer is set, and callers use that to fall back to the default
     * layout.
     */
    public IntroductionRenderer attachRenderer(Context context) {
        if (renderer != null) {
            renderer.attachContext(context);
        }
        return renderer;
    }

    public void setRenderer(IntroductionRenderer renderer) {
        this.renderer = renderer;
    }
}
