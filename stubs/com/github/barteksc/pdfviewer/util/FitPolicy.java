/*
 * Stand-in for com.github.barteksc.pdfviewer.util.FitPolicy (not served by any registry). Only
 * the value the app passes exists.
 */
package com.github.barteksc.pdfviewer.util;

public enum FitPolicy {
    WIDTH
}
