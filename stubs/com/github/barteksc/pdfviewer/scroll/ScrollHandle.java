/*
 * Stand-in for the PDFView scroll-handle type (not served by any registry). The app only passes
 * null, so it has no members.
 */
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
