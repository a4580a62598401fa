/*
 * Base activity that gives subclasses a lazily built loading dialog, a shared CompositeDisposable
 * for Rx subscriptions, throttled click and debounced text helpers, and a login check that sends
 * logged-out users to the login screen before a click action runs. onCreate subscribes to the
 * login-success event and forwards it to the onLoginSuccess hook. onDestroy disposes every added
 * subscription, dismisses the dialog and unregisters from the event bus. Each resume finishes the
 * activity when a debugger is attached. EditTexts passed to setTouchListeners have their insertion
 * and selection handles switched off through reflection.
 */
package com.quavonex.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.jakewharton.rxbinding3.view.RxView;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.EventBusHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.core.UserSession;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

public class BaseActivity extends AppCompatActivity {

    protected final static int REQUEST_CODE = 291;

    private AlertDialog loadingDialog;

    /**
     * Same login check as runIfLoggedIn; the click object is not used.
     */
    private static void runIfLoggedInAlt(final OnClickAction action, Object v) throws Exception {
        if (!UserSession.getInstance().isLoggedIn()) {
            ActivityJumpUtil.jumpToLogin();
            return;
        }
        action.onClick();
    }

    protected void setTouchListeners(EditText... editTexts) {
        for (EditText editText : editTexts) {
            // Reapplied on every touch, and returns false so the EditText still handles the touch
            // normally.
            editText.setOnTouchListener((v, event) -> {
                disableEditorSelection(editText);
                return false;
            });
        }
    }

    private void disableEditorSelection(EditText editText) {
        try {
            // 禁用选择和粘贴
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(editText);
            Class<?> editorClass = Class.forName("android.widget.Editor");
            Field insertControllerField = editorClass.getDeclaredField("mInsertionControllerEnabled");
            insertControllerField.setAccessible(true);
            insertControllerField.set(editor, false);
            Field selectControllerField = editorClass.getDeclaredField("mSelectionControllerEnabled");
            selectControllerField.setAccessible(true);
            selectControllerField.set(editor, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void createLoadingDialog() {
        loadingDialog = new AlertDialog.Builder(this).create();
        // Back dismisses it but a touch outside does not; the transparent window background lets
        // only the inflated layout show.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(this, R.layout.dialog_loading, null);
        loadingDialog.setView(view);
        if (null != loadingDialog.getWindow()) {
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    private CompositeDisposable disposables;

    /**
     * Created on first use; every subscription helper below routes through here so onDestroy can
     * end them all together.
     */
    public void addDisposable(Disposable mDisposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(mDisposable);
    }

    public void clearDisposables() {
        if (disposables != null) {
            // dispose, not clear: the container stays disposed, and RxJava disposes anything added
            // to it afterwards straight away.
            disposables.dispose();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.subscribe(this, "event_login_success", new com.quavonex.common.util.EventBusHelper.EventCallback<Object>() {
            @Override
            public void onEvent(Object o) {
                onLoginSuccess();
            }
        });
    }

    protected void onLoginSuccess() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearDisposables();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        EventBusHelper.unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 检查是否有调试器附加
        if (com.quavonex.common.util.SecurityUtil.isDebuggerAttached()) {
            // Checked on every resume, so a debugger attached later also ends the activity at the
            // next resume.
            finish();
        }
    }

    /**
     * Both return the activity itself, so fragment-style calls also work inside activities.
     */
    public Context getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (null != loadingDialog.getWindow()) {
                // Dismissal is posted to the dialog's decor view queue rather than run inline;
                // nothing happens when the dialog is not showing.
                loadingDialog.getWindow().getDecorView().post(this::dismissDialog);
            }
        }
    }

    private void dismissDialog() {
        loadingDialog.dismiss();
    }

    public void showLoadingDialog() {
        if (null == loadingDialog) {
            createLoadingDialog();
        }
        loadingDialog.show();
    }

    // ============================================================================================
    // 防抖事件订阅
    // ============================================================================================

    public void showToast(String msg) {
        com.quavonex.common.util.ToastUtil.showToastText(msg);
    }

    protected void subscribeTextChanges(TextView textView, long debounceMs, Consumer<String> handler) {
        // skipInitialValue drops the current text, and debounce waits for debounceMs without a
        // change. For example, typing a, b and c within 800 ms delivers "abc" once, 800 ms after
        // c. debounce emits on a background scheduler, hence observeOn main before the handler;
        // errors go to logError.
        addDisposable(RxTextView.textChanges(textView)
                .skipInitialValue()
                .debounce(debounceMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(CharSequence::toString)
                .subscribe(handler, BaseActivity::logError));
    }

    protected void subscribeTextDebounced(TextView textView, Consumer<String> handler) {
        subscribeTextChanges(textView, 800L, handler);
    }

    protected void setLoginGuardedClick(View view, OnClickAction action) {
        // Both guarded variants throttle clicks to 1000 ms and use the same login check, which
        // runs at click time.
        subscribeClicks(view, 1000L, v -> runIfLoggedIn(action, v));
    }

    protected void setLoginGuardedClickImmediate(View view, OnClickAction action) {
        subscribeClicks(view, 1000L, v -> runIfLoggedInAlt(action, v));
    }

    private static void runIfLoggedIn(final OnClickAction action, Object v) throws Exception {
        if (!UserSession.getInstance().isLoggedIn()) {
            ActivityJumpUtil.jumpToLogin();
            return;
        }
        action.onClick();
    }

    public interface OnClickAction {
        void onClick();
    }

    protected void subscribeClicks(View view, long debounceMs, Consumer<Object> handler) {
        // throttleFirst passes the first click and drops the rest of the window: with 1000 ms,
        // clicks at 0, 400 and 1100 ms run the handler at 0 and 1100.
        addDisposable(RxView.clicks(view)
                .throttleFirst(debounceMs, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(handler));
    }

    @SuppressLint("CheckResult")
    protected void setDebouncedClick(View view, Consumer<Object> handler) {
        subscribeClicks(view, 1000L, handler);
    }

    private static void logError(Throwable it) throws Exception {
        // Logs only the message, under the tag ccc.
        Log.e("ccc", "BaseActivity.accept: " + it.getMessage());
    }

}
