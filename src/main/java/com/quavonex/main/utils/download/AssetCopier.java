/*
 * Copies a tree of bundled assets into the app's first external files directory on a background
 * thread, then reports the outcome on the main thread. copyAssetsAsync starts a thread that runs
 * the recursive copyAssets and posts a success or failure message to the main-looper handler,
 * which forwards it to the registered callback. The single shared instance holds the context, the
 * callback, and the success flag and error text that the worker writes and then reads back.
 */
package com.quavonex.main.utils.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class AssetCopier {
    private String errorMessage;// 复制失败的原因
    /**
     * Overwritten by every copyAssets call, so inside the loop it holds the result of the child
     * just copied, and after the top call returns it holds the result of the whole copy.
     */
    private volatile boolean copySucceeded;
    private Context context;
    private static AssetCopier instance;
    private AssetCopyCallback callback;
    private static final int MSG_SUCCESS = 1;
    private static final int MSG_FAILURE = 0;
    // Delivers the copy result to the callback on the main thread
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // With no callback set the result is dropped; String.valueOf turns a null error
            // message into the text "null".
            if (callback != null) {
                if (msg.what == MSG_SUCCESS) {
                    callback.onSuccess();
                }
                if (msg.what == MSG_FAILURE) {
                    callback.onFailure(String.valueOf(msg.obj));
                }
            }
        }
    };

    private AssetCopier(Context context) {
        this.context = context;
    }
    /**
     * A non-empty list() result is treated as a directory: the destination is created with mkdirs
     * if missing, then each child recurses with its name joined by File.separator.
     */
    private void copyAssets(Context context, String oldAsset, String newPath) {
        try {
            String[] fileNames = context.getAssets().list(oldAsset);
            if (fileNames.length > 0) {
                // directory
                File file = new File(context.getExternalFilesDirs(null)[0].getPath(), newPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                for (String fileName : fileNames) {
                    if (!"".equals(oldAsset)) {
                        copyAssets(context, oldAsset + File.separator + fileName, newPath
                                + File.separator + fileName);
                    } else {
                        copyAssets(context, fileName, newPath + File.separator + fileName);
                    }
                    // Stops at the first child that fails, leaving copySucceeded false and
                    // errorMessage set for the caller.
                    if (!copySucceeded) {
                        return;
                    }
                }
            } else {
                // file
                File file = new File(context.getExternalFilesDirs(null)[0].getPath(), newPath);
                // Streams the asset in 1024-byte chunks into the target file, replacing any
                // existing file of that name.
                InputStream is = context.getAssets().open(oldAsset);
                FileOutputStream fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int hasRead;
                while ((hasRead = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, hasRead);
                }
                fos.flush();
                is.close();
                fos.close();
            }
            copySucceeded = true;
        } catch (Exception e) {
            e.printStackTrace();
            errorMessage = e.getMessage();
            copySucceeded = false;
        }
    }
    /**
     * Returns one shared instance; only the context given on the first call is kept and used by
     * every later copy.
     */
    public static AssetCopier getInstance(Context context) {
        if (instance == null) {
            instance = new AssetCopier(context);
        }
        return instance;
    }
    /**
     * Returns this so setCallback can be chained; when called on the main thread, a callback set
     * right afterwards still receives the result, because the posted message is handled only after
     * the current main-thread work.
     */
    public AssetCopier copyAssetsAsync(final String oldAsset, final String newPath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                copyAssets(context, oldAsset, newPath);
                if (copySucceeded) {
                    handler.obtainMessage(MSG_SUCCESS).sendToTarget();
                    Log.e("创建成功","创建成功");
                } else {
                    handler.obtainMessage(MSG_FAILURE, errorMessage).sendToTarget();
                }
            }
        }).start();
        return this;
    }
    public void setCallback(AssetCopyCallback callback) {
        this.callback = callback;
    }
    public interface AssetCopyCallback {
        void onSuccess();

        void onFailure(String error);
    }

}
