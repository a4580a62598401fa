/*
 * Lists encyclopedia entries below a search box. onCreate inflates the binding, wires the adapter
 * and listeners, then requests the list, and the response replaces the adapter's data. Tapping an
 * entry opens CategoryListActivity with that entry's id and name. The keyboard search action opens
 * EncyclopediaSearchActivity with the typed text.
 */
package com.quavonex.main.ui.home.encyclopedia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.quavonex.common.BaseActivity
import com.quavonex.common.network.ResultObserver
import com.quavonex.main.R
import com.quavonex.main.network.ApiManager
import com.quavonex.main.ui.home.encyclopedia.model.EncyclopediaItem
import com.quavonex.main.ui.home.encyclopedia.model.EncyclopediaListResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.binding6.SearchListBinding3 as SearchListBinding

class EncyclopediaListActivity: BaseActivity() {

    private lateinit var binding: SearchListBinding
    private lateinit var adapter: EncyclopediaNameAdapter

    private fun initAdapter() {
        adapter = EncyclopediaNameAdapter()
        binding.list.adapter = adapter
        // Shown while the adapter holds no items, for example before the response arrives or after
        // an empty one.
        adapter.setEmptyView(R.layout.D1)
        adapter.setOnItemClickListener { _, _, i ->
            val item = adapter.getItem(i) as EncyclopediaItem
            CategoryListActivity.start(context, item.id, item.name)
        }
    }

    private fun initListeners() {
        binding.back.setOnClickListener { finish() }
        setTouchListeners(binding.input)
        binding.input.setOnEditorActionListener{ v, actionId, event->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = binding.input.text.toString()
                // An empty query returns false, so the action stays unhandled and no search
                // starts.
                if (key.isEmpty()) {
                    return@setOnEditorActionListener false
                }
                // The keyboard is hidden before moving on to the search screen.
                KeyboardUtils.hideSoftInput(binding.input)
                EncyclopediaSearchActivity.start(context, key)
                return@setOnEditorActionListener true
            }
            // Any other editor action is left to default handling.
            false
        }
    }

    companion object {

        /**
         * Needs no extras, because the list request takes no input from the caller.
         */
        fun start(context: Context) {
            val intent = Intent(context, EncyclopediaListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initAdapter and initListeners, since both of them use it.
        binding = SearchListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initAdapter()
        initListeners()
        // The dialog is dismissed in onSuccess and onFailure.
        showLoadingDialog()
        onLoginSuccess()
    }

    override fun onLoginSuccess() {
        // Runs the request on the io scheduler and delivers results on the main thread, where the
        // adapter and the dialog are touched.
        ApiManager.getInstance().homeApi.getEncyclopediaList(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: ResultObserver<EncyclopediaListResult?>() {
                override fun onSuccess(entry: EncyclopediaListResult?) {
                    val list = arrayListOf<EncyclopediaItem>()
                    // A null result, a null list or an empty list all produce an empty list, so
                    // setList clears any old rows.
                    if (entry?.list != null && entry.list.isNotEmpty()) {
                        list.addAll(entry.list)
                    }
                    adapter.setList(list)
                    dismissLoadingDialog()
                }

                // Failures show a toast and dismiss the loading dialog shown in onCreate.
                override fun onFailure(msg: String) {
                    dismissLoadingDialog()
                    ToastUtils.showShort(msg)
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
    }
}
