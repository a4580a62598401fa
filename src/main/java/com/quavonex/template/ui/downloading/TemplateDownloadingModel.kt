/*
 * Loads the in-progress download list on the IO dispatcher and exposes it to observers as
 * read-only LiveData.
 */
package com.quavonex.template.ui.downloading

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.download.DownloadItem
import app.download.DownloadManager
import com.quavonex.template.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 正在下载
 */
class TemplateDownloadingModel : BaseViewModel() {
    private val mutableData = MutableLiveData<List<DownloadItem>>()
    val data: LiveData<List<DownloadItem>> = mutableData
    fun loadData() {
        launch {
            withContext(Dispatchers.IO) {
                val downloadingList = DownloadManager.getDownloadingList()
                // postValue is used because this runs off the main thread, and a null list is
                // replaced by an empty one.
                mutableData.postValue(downloadingList ?: ArrayList())
            }
        }
    }
}
