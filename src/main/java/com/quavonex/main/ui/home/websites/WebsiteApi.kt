/*
 * Thin delegates to the shared home API; each call returns that API's request for the categories
 * or for one category's websites.
 */
package com.quavonex.main.ui.home.websites

import com.quavonex.main.network.ApiManager

/**
 * Website calls of the home service.
 */
object WebsiteApi {

    fun getCategoryList() = ApiManager.getInstance().homeApi.getWebsiteCategoryList()

    fun getWebsiteList(categoryId: Int) = ApiManager.getInstance().homeApi.getWebsiteList(categoryId)
}
