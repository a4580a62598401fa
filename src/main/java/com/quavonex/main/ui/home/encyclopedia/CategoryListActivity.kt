/*
 * Shows the articles of one encyclopedia category page by page. start puts the category id and
 * name into the intent, and onCreate reads them back. onCreate then sets up the list and asks for
 * page 1 through onLoginSuccess, which is the one loader for every page. The load-more listener
 * raises page before calling it again. The result handler reads page to decide whether to replace
 * the list, append to it or mark the end, and it steps page back when a later page fails.
 */
package com.quavonex.main.ui.home.encyclopedia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding6.TitleListBinding
import com.quavonex.common.BaseActivity
import com.quavonex.common.network.ResultObserver
import com.quavonex.main.R
import com.quavonex.main.network.ApiManager
import com.quavonex.main.ui.home.encyclopedia.model.ArticleItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The articles of one encyclopedia category, 20 a page; the title is the category name.
 */
class CategoryListActivity : BaseActivity() {

    companion object {
        fun start(context: Context, id: Int, name: String?) {
            val intent = Intent(context, CategoryListActivity::class.java)
            // These keys must match the ones read in onCreate.
            intent.putExtra("id", id)
            intent.putExtra("name", name)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: TitleListBinding
    private lateinit var adapter: ArticleAdapter
    private var categoryId = 0

    /**
     * 1-based page index. Page 1 replaces the list and later pages append to it.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TitleListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing id reads as 0, and that value is then sent as the category of every request.
        categoryId = intent.getIntExtra("id", 0)
        binding.tvTitle.text = intent.getStringExtra("name") ?: ""
        binding.ivBack.setOnClickListener { finish() }

        adapter = ArticleAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The loading view stays until the first response arrives; a success or a failure of page
        // 1 both swap in the empty view.
        adapter.setEmptyView(R.layout.view_loading)
        // page is raised before the request, so onSuccess and onFailure see the page just asked
        // for; after page 1, the first scroll to the end asks for page 2.
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            onLoginSuccess()
        }
        onLoginSuccess()
    }

    override fun onLoginSuccess() {
        // Asks for 20 articles of the current page. The request runs on the io scheduler and the
        // callbacks run on the main thread, where the adapter is changed; the subscription is
        // handed to addDisposable.
        ApiManager.getInstance().homeApi.getEncyclopediaArticles(categoryId, page, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<ArticleItem>?>() {
                override fun onSuccess(data: List<ArticleItem>?) {
                    // Page 1 replaces the whole list, and a null body becomes an empty list so the
                    // empty view shows.
                    if (page == 1) {
                        adapter.setEmptyView(R.layout.view_empty)
                        adapter.setList(data ?: arrayListOf())
                    } else if (data.isNullOrEmpty()) {
                        // A null or empty later page means there are no more articles, so loading
                        // more stops.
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
                        // A failed first page leaves the list empty and shows the empty view in
                        // place of the loading one.
                        adapter.setEmptyView(R.layout.view_empty)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
    }
}
