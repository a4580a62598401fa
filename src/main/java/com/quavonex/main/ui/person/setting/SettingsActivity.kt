/*
 * Settings screen that wires each row to its action. onCreate fills in the version, the cache size
 * and the push switch from stored state, shows the logout button only when logged in, and then
 * attaches the listeners. Account rows open router screens for a result and close this screen when
 * one returns RESULT_OK. Logout asks for confirmation and calls the server; only on success does
 * it clear the session, post a logout event and finish. onLoginSuccess refreshes the logout button
 * after a login.
 */
package com.quavonex.main.ui.person.setting

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.binding6.SettingsBinding
import app.core.UserSession
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.quavonex.account.network.AccountApiManager
import com.quavonex.common.AppConstants
import com.quavonex.common.BaseActivity
import com.quavonex.common.network.ResultObserver
import com.quavonex.common.util.EventBusHelper
import com.quavonex.common.util.SpUtil
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.main.ui.ProtocolWebViewActivity
import com.quavonex.main.ui.person.about.AboutUsActivity
import com.quavonex.main.utils.CacheManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Settings: account screens (password, phone, cancellation), about, agreements, cache, push switch
 * and log out.
 */
class SettingsActivity : BaseActivity() {

    companion object {
        /**
         * The three account screens share this request code. onActivityResult checks only this
         * code, so any of them returning RESULT_OK closes settings.
         */
        private const val REQUEST_ACCOUNT = 100

        fun start(context: Context) {
            context.startActivity(Intent(context, SettingsActivity::class.java))
        }
    }

    private lateinit var binding: SettingsBinding
    private lateinit var cacheManager: CacheManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cacheManager = CacheManager(this)
        // The installed version name is shown after a V prefix.
        binding.versionText.text = StringFormatUtil.formatStringArg("V%s", AppUtils.getAppVersionName())
        binding.cacheText.text = cacheManager.totalCacheSize
        // Push stays on until the user turns it off here.
        binding.pushSwitch.isChecked = SpUtil.getBoolean(AppConstants.PUSH_ENABLE_KEY, true)
        // The logout button is hidden for a user who is not logged in, and onLoginSuccess updates
        // it again.
        updateLogoutButton()
        setupListeners()
    }

    private fun setupListeners() {
        binding.backImage.setOnClickListener { finish() }
        // The password, phone and cancellation rows each open their route through
        // openAccountScreen, so their results come back to onActivityResult.
        setLoginGuardedClickImmediate(binding.modifyPasswordText) { openAccountScreen("/account/changePassword") }
        setLoginGuardedClickImmediate(binding.bindMobileText) { openAccountScreen("/account/bindMobile") }
        setLoginGuardedClickImmediate(binding.cancelAccountText) { openAccountScreen("/account/cancelAccount") }
        binding.aboutText.setOnClickListener { AboutUsActivity.start(this) }
        binding.protocolText.setOnClickListener {
            ProtocolWebViewActivity.start(this, "用户协议",
                "http://www.app.example/mobile/userAgreement/agreementPolicyInfoPage1-2")
        }
        binding.privacyText.setOnClickListener {
            ProtocolWebViewActivity.start(this, "隐私政策",
                "http://www.app.example/mobile/userAgreement/agreementPolicyInfoPage2-2")
        }
        binding.clearCacheLayout.setOnClickListener { clearCache() }
        // This listener is attached after onCreate has set isChecked, so showing the stored value
        // does not call the push service again.
        binding.pushSwitch.setOnCheckedChangeListener { _, isChecked -> onPushSwitched(isChecked) }
        // Logout starts only from the dialog's confirm button, never straight from this click.
        setDebouncedClick(binding.logoutButton) { confirmLogout() }
    }

    /**
     * These screens report RESULT_OK after the account changed and the user was logged out, so
     * settings closes as well.
     */
    private fun openAccountScreen(path: String) {
        ARouter.getInstance().build(path).navigation(this, REQUEST_ACCOUNT)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: an account screen that returns anything other than RESULT_OK
        // leaves settings open.
        if (requestCode == REQUEST_ACCOUNT && resultCode == RESULT_OK) {
            finish()
        }
    }

    private fun clearCache() {
        // The size is read again after clearing, so the text shows what remains rather than the
        // old total.
        cacheManager.clearAll()
        binding.cacheText.text = cacheManager.totalCacheSize
        showToast("清除成功")
    }

    private fun onPushSwitched(enabled: Boolean) {
        // The choice is saved first so the next onCreate shows it, and then push is resumed or
        // stopped to match.
        SpUtil.putBoolean(AppConstants.PUSH_ENABLE_KEY, enabled)
        if (enabled) JPushInterface.resumePush(this) else JPushInterface.stopPush(this)
    }

    private fun updateLogoutButton() {
        binding.logoutButton.visibility =
            if (UserSession.getInstance().isLoggedIn()) View.VISIBLE else View.GONE
    }

    override fun onLoginSuccess() {
        updateLogoutButton()
    }

    private fun confirmLogout() {
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("确定退出登录?")
            .setPositiveButton("确认") { dialog, _ ->
                dialog.dismiss()
                logout()
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * The session is cleared only after the server accepted the logout.
     */
    private fun logout() {
        // The request runs on the io scheduler and the callbacks run on the main thread; the
        // subscription is handed to addDisposable.
        AccountApiManager.getInstance2().api.logout()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<String?>() {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(data: String?) {
                    // The local session is cleared only here, after the server accepted the
                    // logout. Other screens are then told through the event, and settings closes.
                    UserSession.getInstance().logout()
                    EventBusHelper.postEmpty("event_logout_success")
                    finish()
                }

                override fun onFailure(msg: String) {
                    // On failure the session stays as it was and the server's message is shown.
                    showToast(msg)
                }
            })
    }
}
