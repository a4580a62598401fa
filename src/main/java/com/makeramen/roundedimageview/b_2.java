/*
 * Annotation type kept only in source, declaring four int constants numbered 0 through 3.
 */
package com.makeramen.roundedimageview;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface b_2 {
    int O = 0;
    int P = 1;
    int Q = 2;
    int R = 3;
}
