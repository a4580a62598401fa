/*
 * Groups app-hardening and permission helpers. The debugger check combines the app's debuggable
 * flag, Debug.isDebuggerConnected and the TracerPid line of /proc/<pid>/status. startDebugCheck
 * runs that check every second on a single background thread and ends the process with
 * System.exit(0) when it reports true. disableEditTextSelection installs touch listeners that use
 * reflection on android.widget.Editor to turn off the insertion and selection handles on each
 * touch. The other methods are thin wrappers over ContextCompat, ActivityCompat and RegexUtils.
 */
package com.quavonex.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Debug;
import android.os.Process;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.RegexUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Field;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.core.UserSession;

public class SecurityUtil  {

    @SuppressLint("ClickableViewAccessibility")
    public static void disableEditTextSelection(EditText... editTextList) {
        for (EditText mEditText:editTextList){
            // The listener returns false so the touch still reaches the EditText's normal
            // handling, and the controllers are switched off again on every touch.
            mEditText.setOnTouchListener((view,event) -> {
                //禁止选择文本
                disableSelectionControllers(mEditText);
                return false;
            });
        }


    }

    public static boolean isDebuggable(Context context) {
        try {
            // Any exception while reading the flags counts as not debuggable.
            boolean debuggable = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
            return debuggable;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isDebuggerAttached() {
        boolean ret = false;

        // A debuggable build counts as attached even with no debugger present, so on such builds
        // the periodic check exits on its first run.
        if (SecurityUtil.isDebuggable(UserSession.instance.getApplication())) {
            return true;
        }

        if (Debug.isDebuggerConnected()) {
            return true;
        }

        // 非 0 的 TracerPid 表示进程正被跟踪
        File status = new File(String.format("/proc/%d/status", Process.myPid()));
        try {
            BufferedReader br = new BufferedReader(new FileReader(status));
            String tempString;
            while ((tempString = br.readLine()) != null) {
                if (tempString.contains("TracerPid")) {
                    String[] str = tempString.split(":");
                    // Only a "TracerPid: N" line with N other than 0 sets the result. A parse
                    // failure lands in the catch and leaves the result false.
                    if (str.length == 2 && Integer.parseInt(str[1].trim()) != 0) {
                        ret = true;
                        break;
                    }
                }
            }
            br.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ret;
    }

    private static boolean checking = false;

    private static void checkDebugger() {
        // The flag is set before the check, so once a run has started, later startDebugCheck calls
        // return early.
        checking = true;
        if (SecurityUtil.isDebuggerAttached()) {
            checking = false;
            System.exit (0);
        }
    }
    private static void disableSelectionControllers(EditText mEditText) {
        try{
            // Reflection reaches TextView's private mEditor field and the two controller flags of
            // the Editor class. If any of these names is absent, the exception is printed and the
            // EditText keeps its handles.
            Field mEditorField = TextView.class.getDeclaredField("mEditor");
            mEditorField.setAccessible(true);
            Object mEditor = mEditorField.get(mEditText);

            String filePath="android.widget.Editor";
            Class<?> mEditorCls = Class.forName(filePath);

            Field mInsertionControllerEnabledFiled = mEditorCls.getDeclaredField("mInsertionControllerEnabled");
            mInsertionControllerEnabledFiled.setAccessible(true);
            mInsertionControllerEnabledFiled.set(mEditor,false);

            Field mSelectionControllerEnabledFiled = mEditorCls.getDeclaredField("mSelectionControllerEnabled");
            mSelectionControllerEnabledFiled.setAccessible(true);
            mSelectionControllerEnabledFiled.set(mEditor,false);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public static void startDebugCheck() {
        if (checking) {
            return;
        }

        int checkInterval = 1000;
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        // An initial delay of 0 runs the first check at once. The executor is not kept or shut
        // down here.
        scheduler.scheduleAtFixedRate(() -> checkDebugger(), 0, checkInterval, TimeUnit.MILLISECONDS);
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isBlank(final CharSequence cs) {
        return RegexUtils.isMobileSimple(cs);
    }


    /**
     * Has the same body as the touch listener that disableEditTextSelection installs.
     */
    private static boolean handleTouch(EditText mEditText, View view,MotionEvent event){
        //禁止选择文本
        disableSelectionControllers(mEditText);
        return false;
    }

    public static void requestPermissions(Activity activity,String[] permissions,int requestCode) {

        ActivityCompat.requestPermissions(activity,permissions,requestCode);
    }
}
