/*
 * Shows one news article. The id comes from the launching intent, and the detail is fetched off
 * the main thread. The result fills the title, source, date and rich-text body views.
 */
package com.quavonex.forum.ui.news.detail

import android.os.Bundle
import com.quavonex.common.BaseActivity
import com.quavonex.common.network.ResultObserver
import com.quavonex.common.ui.ActivityJumpUtil
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.forum.network.ForumApiClient
import com.quavonex.forum.ui.news.truncate
import com.zzhoujay.richtext.RichText
import forumbinding.NewsDetailBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class NewsDetailActivity: BaseActivity() {

    /**
     * Used when the intent carries no "id" extra.
     */
    private var newsId = 1
    private lateinit var binding: NewsDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be read before onLoginSuccess, because the request is built with this value.
        newsId = intent.getIntExtra("id", newsId)
        binding = NewsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Loads the article right away by reusing the onLoginSuccess request.
        onLoginSuccess()
        binding.back.setOnClickListener{ finish() }
    }

    override fun onLoginSuccess() {
        ForumApiClient.getInstance().forumApi.getNewsDetail(newsId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: ResultObserver<NewsDetail?>(){
                // A null entry leaves every view as the layout inflated it.
                override fun onSuccess(entry: NewsDetail?) {
                    if (entry != null) {
                        binding.title.text = entry.title
                        binding.source.text = StringFormatUtil.formatStringArg("来源：%s", entry.source)
                        // The date text is cut to its first ten characters by truncate.
                        binding.date.text = entry.date.truncate()
                        RichText.from(entry.content)
                            .urlClick {
                                // Links inside the body open in a web view, and returning true
                                // marks the click as handled.
                                url -> ActivityJumpUtil.openWebView(context, url)
                                true
                            }
                            .into(binding.content)
                    }
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }

            })
    }
}
