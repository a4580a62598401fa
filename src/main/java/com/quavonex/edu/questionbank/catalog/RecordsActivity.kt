/*
 * Shows practice records grouped into tabs, one page per question bank module fetched from the
 * server. onCreate inflates the layout and immediately calls onLoginSuccess, which requests the
 * module list. The request's subscription goes to addDisposable. The result fills the shared
 * modules list, and setupPager then builds the pager and tabs from that same list, so setupPager
 * must run only after modules is filled.
 */
package com.quavonex.edu.questionbank.catalog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.questionbank.binding.TabLayoutBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quavonex.common.network.ResultObserver
import com.quavonex.edu.questionbank.BaseActivity
import com.quavonex.edu.questionbank.RxSchedulers
import com.quavonex.edu.questionbank.network.QuestionBankClient
import com.quavonex.edu.questionbank.network.model.QuestionBankModule
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RecordsActivity: BaseActivity() {
    private lateinit var binding: TabLayoutBinding
    /**
     * Filled by the network callback and read by the pager adapter and tab mediator, so its order
     * defines page and tab order.
     */
    private val modules = arrayListOf<QuestionBankModule>()
    /**
     * Only entry point shown for opening this screen; it builds a plain explicit intent with no
     * extras.
     */
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, RecordsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabLayoutBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // Called directly rather than waiting for a login event, so loading starts as soon as the
        // view is set.
        onLoginSuccess()

        binding.imageView.setOnClickListener {
            finish()
        }
    }

    override fun onLoginSuccess() {
        QuestionBankClient.getInstance5().service.getQuestionBankModes(RxSchedulers.main())
            .compose(RxSchedulers.transformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<QuestionBankModule>>() {
                // The subscription goes to addDisposable on BaseActivity.
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(data: List<QuestionBankModule>?) {
                    // Clearing first keeps a repeated call from appending a second copy of the
                    // modules.
                    modules.clear()
                    data?.let {
                        modules.addAll(it)
                    }
                    // With no modules the pager is never given an adapter, so the screen stays
                    // empty apart from the toast.
                    if (modules.isEmpty()) {
                        showToast("暂无数据")
                        return
                    }
                    setupPager()
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }
            })
    }

    private fun setupPager() {
        val adapter = RecordsPagerAdapter(this, modules)
        binding.pager.adapter = adapter

        // Setting the limit to size - 1 keeps every page alive, for example 4 modules give a limit
        // of 3; ViewPager2 rejects a limit of 0, so a single module skips this and just hides the
        // tab bar.
        if (modules.size > 1) {
            binding.pager.offscreenPageLimit = modules.size - 1
        } else {
            binding.tabLayout.visibility = View.GONE
        }
        // Five or more tabs scroll; four or fewer share the width evenly in fixed mode.
        binding.tabLayout.tabMode = if (modules.size >= 5) {
            TabLayout.MODE_SCROLLABLE
        } else {
            TabLayout.MODE_FIXED
        }

        // position indexes modules directly, which works because the adapter was built from the
        // same list.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = modules[position].name
        }.attach()
    }
}
