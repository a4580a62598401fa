/*
 * Stand-in for com.github.barteksc.pdfviewer.PDFView (not served by any registry), written from
 * the app's call site; only the builder's h keeps its short name. No PDF renderer is here, so
 * nothing is drawn: load() reads the whole stream on a background thread, counts the page objects
 * ("/Type /Page", not "/Pages") in its bytes, and reports that count to the load-complete listener
 * on the main thread. When no page object is found (for example when the pages sit in compressed
 * object streams) nothing is reported and a warning is logged. The display options are accepted
 * for the chain and change nothing.
 */
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final String TAG = "PDFView";
    private static final Pattern PAGE_OBJECT = Pattern.compile("/Type\\s*/Page(?![A-Za-z0-9])");

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts configuring a document read from stream. */
    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    static int countPages(byte[] data) {
        Matcher m = PAGE_OBJECT.matcher(new String(data, StandardCharsets.ISO_8859_1));
        int count = 0;
        while (m.find()) {
            count++;
        }
        return count;
    }

    public final class Configurator {
        private final InputStream stream;
        private OnLoadCompleteListener onLoad;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoad = listener;
            return this;
        }

        public Configurator enableSwipe(boolean value) {
            return this;
        }

        public Configurator swipeHorizontal(boolean value) {
            return this;
        }

        public Configurator enableDoubletap(boolean value) {
            return this;
        }

        public Configurator defaultPage(int page) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean value) {
            return this;
        }

        public Configurator password(String password) {
            return this;
        }

        public Configurator scrollHandle(ScrollHandle handle) {
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            return this;
        }

        public Configurator h(boolean value) {
            return this;
        }

        /** Reads the document and reports its page count. */
        public void load() {
            final OnLoadCompleteListener listener = onLoad;
            if (stream == null) {
                Log.w(TAG, "no stream to read");
                return;
            }
            new Thread(() -> {
                int pages;
                try {
                    pages = countPages(readAll(stream));
                } catch (IOException e) {
                    Log.w(TAG, "reading the PDF failed: " + e);
                    return;
                }
                if (pages == 0) {
                    Log.w(TAG, "no page objects found; nothing to report");
                    return;
                }
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (listener != null) {
                        listener.loadComplete(pages);
                    }
                });
            }, "PDFView-load").start();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
