/*
 * Searches encyclopedia articles by keyword and lists them page by page. The keyword comes from
 * the intent and can be replaced through the input's search action. That action and
 * pull-to-refresh both reset page to 1, while load-more raises it, and each then calls
 * onLoginSuccess to request the current keyword and page. The result handler reads page to choose
 * between replacing the list, appending to it or ending load-more. Only page 1 finishes the
 * refresh.
 */
package com.quavonex.main.ui.home.encyclopedia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding6.SearchRefreshBinding
import com.blankj.utilcode.util.KeyboardUtils
import com.quavonex.common.BaseActivity
import com.quavonex.common.network.ResultObserver
import com.quavonex.main.R
import com.quavonex.main.network.ApiManager
import com.quavonex.main.ui.home.encyclopedia.model.ArticleItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Encyclopedia articles matching a keyword, 20 a page. The keyword can be changed and searched
 * again from the input.
 */
class EncyclopediaSearchActivity : BaseActivity() {

    companion object {
        fun start(context: Context, key: String) {
            val intent = Intent(context, EncyclopediaSearchActivity::class.java)
            // This key must match the one read in onCreate.
            intent.putExtra("key", key)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: SearchRefreshBinding
    private lateinit var adapter: ArticleAdapter
    private var keyword = ""

    /**
     * 1-based page index. Page 1 replaces the list and later pages append to it.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchRefreshBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing key searches with an empty keyword; the input is filled with the same text so
        // the user can edit it.
        keyword = intent.getStringExtra("key") ?: ""
        binding.input.setText(keyword)
        binding.back.setOnClickListener { finish() }
        setTouchListeners(binding.input)
        binding.input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val key = binding.input.text.toString()
                // An empty input starts no search; returning false leaves the action unhandled by
                // this listener.
                if (key.isEmpty()) {
                    return@setOnEditorActionListener false
                }
                KeyboardUtils.hideSoftInput(binding.input)
                // keyword and page are set before the request because onLoginSuccess reads both
                // fields; a new search always starts again from page 1.
                keyword = key
                page = 1
                onLoginSuccess()
                return@setOnEditorActionListener true
            }
            false
        }

        adapter = ArticleAdapter()
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = adapter
        adapter.setEmptyView(R.layout.view_loading)
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            onLoginSuccess()
        }
        // Pull-to-refresh reloads the current keyword from page 1, which replaces the list; the
        // result handler then finishes the refresh.
        binding.refresh.setOnRefreshListener {
            page = 1
            onLoginSuccess()
        }
        onLoginSuccess()
    }

    override fun onLoginSuccess() {
        // Each call asks for 20 results of keyword and page. The callbacks run on the main thread,
        // and the subscription goes to addDisposable.
        ApiManager.getInstance().homeApi.searchEncyclopedia(keyword, page, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<ArticleItem>?>() {
                override fun onSuccess(data: List<ArticleItem>?) {
                    // Only page 1 comes from a refresh or a new search, so only it finishes the
                    // refresh and replaces the list; a null body becomes an empty list.
                    if (page == 1) {
                        binding.refresh.finishRefresh()
                        adapter.setEmptyView(R.layout.view_empty)
                        adapter.setList(data ?: arrayListOf())
                    } else if (data.isNullOrEmpty()) {
                        // A null or empty later page ends loading more; a non-empty one is
                        // appended and loading more may continue.
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.addData(data)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onFailure(msg: String) {
                    // A failed later page is asked for again on the next load-more.
                    if (page > 1) {
                        page--
                        adapter.loadMoreModule.loadMoreFail()
                    } else {
                        // finishRefresh(false) ends the refresh as failed, and the empty view
                        // replaces the loading one.
                        binding.refresh.finishRefresh(false)
                        adapter.setEmptyView(R.layout.view_empty)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
    }
}
