/*
 * Base activity that gives subclasses a loading dialog built on first use, toasts, and throttled
 * click handling. Its Rx subscriptions are collected and disposed in onDestroy. On creation it
 * listens for the login-success event and forwards it to the overridable onLoginSuccess hook.
 * setSafeClickListener combines throttleClick with a login check, so a logged-out user is sent to
 * login instead of the listener running.
 */
package com.quavonex.edu.questionbank

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.jakewharton.rxbinding3.view.clicks
import com.quavonex.common.ui.ActivityJumpUtil
import com.quavonex.common.util.EventBusHelper
import com.quavonex.common.util.ToastUtil
import io.reactivex.functions.Consumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.core.UserSession
import java.util.concurrent.TimeUnit

open class BaseActivity : AppCompatActivity() {
    private var loadingDialog: AlertDialog? = null
    /**
     * Disposed in onDestroy; after that, a disposable added through addDisposable is disposed as
     * soon as it is added.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so onLoginSuccess fires for each
        // "event_login_success" only while this activity is alive.
        EventBusHelper.subscribe(this, "event_login_success", object:EventBusHelper.EventCallback<Any>() {
            override fun onEvent(value: Any?) {
                onLoginSuccess()
            }
        })
    }

    /**
     * Empty by default; subclasses override it to react to a login.
     */
    open fun onLoginSuccess() {

    }

    override fun onDestroy() {
        super.onDestroy()
        clearDisposables()
        // Dismissed here so the dialog window does not outlive the activity.
        loadingDialog?.dismiss()
        EventBusHelper.unregister(this)
    }

    private fun clearDisposables() {
        compositeDisposable.dispose()
    }

    private fun dismissDialog(dialog: AlertDialog) {
        dialog.dismiss()
    }

    private fun createLoadingDialog() {
        // The dialog can be cancelled with back but not by touching outside it, and the
        // transparent window background leaves only the inflated layout visible.
        loadingDialog = AlertDialog.Builder(getContext()).create().apply {
            setCancelable(true)
            setCanceledOnTouchOutside(false)
            setView(LayoutInflater.from(this@BaseActivity).inflate(QuestionBankResources.LayoutIds.dialog_loading, null))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    protected fun showLoadingDialog() {
        // Built on the first call and reused on later calls.
        if (loadingDialog == null) {
            createLoadingDialog()
        }
        loadingDialog?.show()

    }

    protected fun dismissLoadingDialog() {
        loadingDialog?.let {
            if (it.isShowing) {
                // Dismissal is posted to the dialog's view queue; nothing happens if the dialog
                // was never created or is not showing.
                it.window?.decorView?.post {
                    dismissDialog(it)
                }
            }
        }
    }

    protected fun showToast(msg: String) {
        ToastUtil.showToast(msg)
    }

    // Throttled click that only runs the listener for a logged-in user
    protected fun setSafeClickListener(view: View, listener: () -> Unit) {
        throttleClick(view, 1000) {
            runIfLoggedIn(listener, it)
        }
    }

    protected fun addDisposable(disposable: Disposable?) {
        // The disposable must not be null, because !! throws on null.
        compositeDisposable.add(disposable!!)
    }


    private fun runIfLoggedIn(listener: () -> Unit, it: Any) {
        if (!UserSession.getInstance().isLoggedIn) {
            ActivityJumpUtil.jumpToLogin()
        } else {
            listener()
        }
    }

    // Clicks within the given duration (ms) are delivered on the main thread at most once
    protected fun throttleClick(v: View, duration: Long, click: Consumer<Any>?) {
        // throttleFirst passes the first click and drops the rest of that window; with 1000 ms,
        // clicks at 0, 400 and 1200 ms deliver only 0 and 1200.
        addDisposable(
            v.clicks()
                .throttleFirst(duration, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(click)
        );
    }

    /**
     * Returns the activity itself as its Context.
     */
    fun getContext() : Context = this
}
