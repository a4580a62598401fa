/*
 * Stand-in for com.tencent.smtt.sdk.TbsReaderView (X5 document reader, not served by any
 * registry), written from the app's call sites. Without the X5 engine no file type can be opened:
 * preOpen answers false and openFile shows nothing.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

public class TbsReaderView extends FrameLayout {

    /** callback is not called: without the engine there are no reader actions to report. */
    public TbsReaderView(Context context, ReaderCallback callback) {
        super(context);
    }

    /** Whether a file of this type can be opened; never, without the X5 engine. */
    public boolean preOpen(String fileType, boolean download) {
        return false;
    }

    public void openFile(Bundle params) {
        String path = params == null ? null : params.getString("filePath");
        Log.w("TbsReaderView", "no X5 engine; not opening " + path);
    }

    public void onStop() {
    }

    public interface ReaderCallback {
        void onCallBackAction(Integer actionType, Object args, Object result);
    }
}
