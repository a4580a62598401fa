/*
 * Stand-in for com.zzhoujay.richtext.ImageHolder (not served by any registry). Only the scale
 * type the app passes exists; this stand-in loads no images, so it has no effect.
 */
package com.zzhoujay.richtext;

public final class ImageHolder {

    private ImageHolder() {
    }

    public enum ScaleType {
        fit_center
    }
}
