/*
 * Loads download lists on the IO dispatcher and publishes them through read-only LiveData. data
 * holds finished items, and downloadingItem holds the number of active downloads with the first
 * one. postValue hands results to the main thread, so quick repeated loads may deliver only the
 * latest value.
 */
package com.quavonex.template.ui.downloaded

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.download.DownloadItem
import app.download.DownloadManager
import com.quavonex.template.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TemplateDownloadedViewModel : BaseViewModel() {

    private val mutableDownloadingItem = MutableLiveData<Pair<Int, DownloadItem?>>()
    val downloadingItem: LiveData<Pair<Int, DownloadItem?>> = mutableDownloadingItem

    private val mutableData = MutableLiveData<List<DownloadItem>>()
    val data: LiveData<List<DownloadItem>> = mutableData

    fun loadDownloadedList() {
        launch {
            withContext(Dispatchers.IO) {
                // A null list becomes an empty list, so observers never receive null.
                mutableData.postValue(DownloadManager.getDownloadedList() ?: mutableListOf())
            }
        }
    }

    fun loadDownloadingItem() {
        launch {
            withContext(Dispatchers.IO) {
                // For example, three active downloads give Pair(3, first item), and a null or
                // empty list gives Pair(0, null).
                var count = 0
                var item: DownloadItem? = null
                DownloadManager.getDownloadingList()?.let {
                    count = it.size
                    item = it.getOrNull(0)
                }
                mutableDownloadingItem.postValue( Pair(count, item))
            }
        }
    }
}
