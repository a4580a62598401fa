/*
 * Stand-in for com.lzy.imagepicker.bean.ImageItem (image picker, not served by any registry):
 * one picked image, passed between screens as a Serializable extra.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /** File-system path of the image. */
    public String path;

    @Override
    public String toString() {
        return "ImageItem{path=" + path + "}";
    }
}
