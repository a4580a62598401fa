/*
 * Fragment counterpart of the base activity: it offers a lazily built loading dialog, a
 * CompositeDisposable for Rx subscriptions, a 1000 ms click throttle, and login-guarded clicks
 * that open the login screen for logged-out users. onCreate subscribes to the login-success event
 * and calls the onLoginSuccess hook. onDestroy disposes the subscriptions, dismisses the dialog
 * and unregisters from the event bus.
 */
package com.quavonex.common;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jakewharton.rxbinding3.view.RxView;
import com.quavonex.common.ui.ActivityJumpUtil;
import com.quavonex.common.util.EventBusHelper;
import com.quavonex.common.util.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import app.core.UserSession;

public class BaseFragment extends Fragment {

    private AlertDialog loadingDialog;

    /**
     * Checks login at click time rather than at subscription, so a later login takes effect
     * without rebinding.
     */
    private static void runIfLoggedIn(final OnClickAction action, Object v) throws Exception {
        if (!UserSession.getInstance().isLoggedIn()) {
            ActivityJumpUtil.jumpToLogin();
            return;
        }
        action.onClick();
    }

    /**
     * Identical to runIfLoggedIn; the click object is not used.
     */
    private static void runIfLoggedInAlt(final OnClickAction action, Object v) throws Exception {
        if (!UserSession.getInstance().isLoggedIn()) {
            ActivityJumpUtil.jumpToLogin();
            return;
        }
        action.onClick();
    }

    private void createLoadingDialog() {
        // Uses getContext, so showLoadingDialog must be called while the fragment is attached.
        loadingDialog = new AlertDialog.Builder(getContext()).create();
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        View view = View.inflate(getContext(), R.layout.dialog_loading, null);
        loadingDialog.setView(view);
        if (null != loadingDialog.getWindow()) {
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private CompositeDisposable disposables;


    public void addDisposable(Disposable mDisposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(mDisposable);
    }

    public void clearDisposables() {
        if (disposables != null) {
            // After dispose the container stays disposed, and RxJava disposes anything added later
            // at once.
            disposables.dispose();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusHelper.subscribe(this, "event_login_success", new com.quavonex.common.util.EventBusHelper.EventCallback<Object>() {
            @Override
            public void onEvent(Object o) {
                onLoginSuccess();
            }
        });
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

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            if (null != loadingDialog.getWindow()) {
                // Posted to the decor view's queue; does nothing if the dialog is absent or
                // hidden.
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
        ToastUtil.showToastText(msg);
    }

    protected void subscribeClicks(View view, Consumer<Object> click) {
        // Fixed 1000 ms window: the first click passes and any others within the next second are
        // dropped.
        addDisposable(RxView.clicks(view)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(click));
    }

    protected void setLoginGuardedClick(View view, OnClickAction action) {
        subscribeClicks(view, v -> runIfLoggedIn(action, v));
    }

    protected void setLoginGuardedClickImmediate(View view, OnClickAction action) {
        subscribeClicks(view, v -> runIfLoggedInAlt(action, v));
    }

    public interface OnClickAction {
        void onClick();
    }

    /**
     * Called from the login-success event subscribed in onCreate; empty by default.
     */
    protected void onLoginSuccess() {

    }

    /**
     * Hook for subclasses that reload their content; does nothing here.
     */
    protected void loadData() {
    }

    protected void finishActivity() {
        // Does nothing when getActivity() returns null.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
