/*
 * Screen where the user enters a redemption code, sends it through the app API, and then sees
 * either an error message or the list of strings that comes back. onCreate inflates the binding
 * before it calls setupAdapter and setupListeners, because both of those read binding fields. The
 * code length is checked in two places: btnConfirm is enabled only for 8 to 16 characters, and
 * submitRedeemCode checks the same range again before it calls the API. The request runs on the IO
 * scheduler, and its result is handled on the main thread, which updates the error text, the view
 * switcher and the list.
 */
package com.quavonex.main.ui.person.redeem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.quavonex.common.BaseActivity
import com.quavonex.common.network.ResultObserver
import com.quavonex.main.network.ApiManager
import app.binding6.RedeemBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RedeemCodeActivity : BaseActivity() {


    /**
     * Callers open this screen through start, which builds an explicit intent that carries no
     * extras.
     */
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, RedeemCodeActivity::class.java))
        }
    }

    /**
     * Assigned in onCreate, so reading it before then throws.
     */
    private lateinit var binding: RedeemBinding
    private lateinit var adapter: RedeemCodeAdapter

    //初始化recyclerView
    private fun setupAdapter() {
        adapter = RedeemCodeAdapter()
        binding.recyclerView.adapter = adapter
    }

    //提交兑换码
    private fun submitRedeemCode() {
        val code = binding.etInput.text.toString()
        // A length outside 8..16 ends the method here with no request and no error text. For
        // example, a 7-character code does nothing.
        if (code.length < 8 || code.length > 16) return
        ApiManager.getInstance().appApi.redeemCode(code).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<String>>() {
                override fun onFailure(msg: String) {
                    //出现错误，显示错误提示
                    binding.tvErrorMessage.visibility = View.VISIBLE
                    binding.tvErrorMessage.text = msg
                }

                // A success hides the error text and moves viewSwitcher on by one child. showNext
                // wraps around, so a second success moves it on again.
                override fun onSuccess(bean: List<String>?) {
                    //没有错误，隐藏提示
                    binding.tvErrorMessage.visibility = View.INVISIBLE
                    //切换显示
                    binding.viewSwitcher.showNext()
                    // A null list and an empty list are handled the same way: tvList is hidden and
                    // the adapter keeps whatever it showed before.
                    if (bean == null || bean.isEmpty()) {
                        //列表为空，隐藏列表
                        binding.tvList.visibility = View.INVISIBLE
                    } else {
                        //列表不为空，显示列表
                        binding.tvList.visibility = View.VISIBLE
                        adapter.setList(bean)
                    }
                }
            })
    }

    private fun setupListeners() {
        binding.ivBack.setOnClickListener { onBackClicked(it) }
        setTouchListeners(binding.etInput)
        // The debounced text callback keeps btnConfirm enabled only while the input length is
        // within 8..16.
        subscribeTextDebounced(binding.etInput) { updateSubmitEnabled(it) }
        setLoginGuardedClickImmediate(binding.btnConfirm) { onSubmitClicked() }
        binding.btnBack.setOnClickListener { onCancelClicked(it) }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun updateSubmitEnabled(text: String) {
        val length = text.length
        binding.btnConfirm.isEnabled = length in 8..16
    }

    private fun onSubmitClicked() {
        submitRedeemCode()
    }

    private fun onCancelClicked(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RedeemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupAdapter()
        setupListeners()
    }
}
