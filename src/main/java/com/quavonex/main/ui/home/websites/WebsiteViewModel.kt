/*
 * Fetches website categories, and the websites of one category, through WebsiteApi. Each result is
 * exposed as read-only LiveData backed by a private mutable holder. Requests are subscribed on the
 * io scheduler, so results are published with postValue. A null payload is published as an empty
 * list, and a failure publishes nothing, so the previous value stays in place.
 */
package com.quavonex.main.ui.home.websites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavonex.main.MainViewModel
import com.quavonex.main.ui.home.model.CommonWebsite
import com.quavonex.main.ui.home.model.WebsiteCategory
import io.reactivex.schedulers.Schedulers

class WebsiteViewModel : MainViewModel() {

    private val mutableCategoryList = MutableLiveData<List<WebsiteCategory>>()
    val categoryList: LiveData<List<WebsiteCategory>> = mutableCategoryList

    private val mutableWebsiteList = MutableLiveData<List<CommonWebsite>>()
    val websiteList: LiveData<List<CommonWebsite>> = mutableWebsiteList

    fun loadCategories() {
        WebsiteApi.getCategoryList()
            .subscribeOn(Schedulers.io()).subscribe(object : com.quavonex.common.network.ResultObserver<List<WebsiteCategory>>() {
                override fun onFailure(msg: String) {}
                override fun onSuccess(t: List<WebsiteCategory>?) {
                    mutableCategoryList.postValue(t ?: arrayListOf())
                }
            })
    }

    /**
     * Each call replaces websiteList wholesale. Overlapping calls for different ids publish in
     * completion order rather than call order.
     */
    fun loadWebsites(categoryId: Int) {
        WebsiteApi.getWebsiteList(categoryId)
            .subscribeOn(Schedulers.io()).subscribe(object : com.quavonex.common.network.ResultObserver<List<CommonWebsite>>() {
                override fun onFailure(msg: String) {}
                override fun onSuccess(t: List<CommonWebsite>?) {
                    mutableWebsiteList.postValue(t ?: arrayListOf())
                }
            })
    }
}
