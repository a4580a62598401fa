/*
 * Lists the news for the session's project id, page by page, in a pull-to-refresh list. The first
 * load, pull-to-refresh and load-more all call onLoginSuccess, which requests the current page.
 * The page field decides whether a result replaces news or is appended to it.
 */
package com.quavonex.forum.ui.news

import android.content.Intent
import android.os.Bundle
import app.binding6.RefreshListBinding
import app.core.UserSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavonex.common.BaseActivity
import com.quavonex.common.network.ResultObserver
import com.quavonex.forum.R
import com.quavonex.forum.network.ForumApiClient
import com.quavonex.forum.ui.news.detail.NewsDetail
import com.quavonex.forum.ui.news.detail.NewsDetailActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 行业资讯: the news of the chosen major, 20 a page; an item opens NewsDetailActivity with its id.
 */
@Route(path = "/forum/news")
class NewsListActivity : BaseActivity() {

    private lateinit var binding: RefreshListBinding
    private val news = mutableListOf<NewsDetail>()
    /**
     * The adapter is built over news when the activity is constructed. NewsAdapter implements
     * LoadMoreModule, which is what provides adapter.loadMoreModule.
     */
    private val adapter = NewsAdapter(news)
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RefreshListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backImage.setOnClickListener { finish() }
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.view_empty)
        // page is raised before the request is built, so after page 1 this asks
        // getNewsByMajor(projectId, 2, 20).
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            onLoginSuccess()
        }
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(Intent(context, NewsDetailActivity::class.java).putExtra("id", news[position].id))
        }
        // Pull-to-refresh resets to page 1, so the result replaces the whole list.
        binding.refreshLayout.setOnRefreshListener {
            page = 1
            onLoginSuccess()
        }
        onLoginSuccess()
    }

    override fun onLoginSuccess() {
        ForumApiClient.getInstance().forumApi.getNewsByMajor(UserSession.getInstance().projectId, page, 20)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<NewsListResponse?>() {
                override fun onSuccess(data: NewsListResponse?) {
                    // A null response or null records count as an empty page.
                    val records = data?.records.orEmpty()
                    if (page == 1) {
                        // Only a page-1 result stops the refresh indicator on success. The failure
                        // path stops it on every failure.
                        binding.refreshLayout.finishRefresh()
                        news.clear()
                        news.addAll(records)
                        adapter.setList(news)
                    } else if (records.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.addData(records)
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }

                override fun onFailure(errorMsg: String) {
                    binding.refreshLayout.finishRefresh()
                    // A failed later page steps back, so if page 3 fails, page becomes 2 and the
                    // next load-more asks for page 3 again.
                    if (page > 1) {
                        page--
                        adapter.loadMoreModule.loadMoreFail()
                    }
                    // Every failure shows its message, including a failed first page or refresh.
                    showToast(errorMsg)
                }
            })
    }

    class NewsAdapter(data: MutableList<NewsDetail>) :
        BaseQuickAdapter<NewsDetail, BaseViewHolder>(R.layout.item_forum_news, data), LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: NewsDetail) {
            holder.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_source, item.source)
                .setText(R.id.tv_date, item.date?.truncate())
        }
    }
}
