/*
 * Loads the products tied to a live course from apiService on the io scheduler and publishes them
 * through LiveData. Results go to mBooks and errors go to the inherited message LiveData.
 */
package com.quavonex.chat.ui.live.aliyun.book

import androidx.lifecycle.MutableLiveData
import com.quavonex.chat.BaseViewModel
import com.quavonex.chat.network.model.BookItem
import com.quavonex.common.network.ResultObserver
import io.reactivex.schedulers.Schedulers

/**
 * 直播间关联商品
 */
class BookViewModel : BaseViewModel() {
    val mBooks = MutableLiveData<List<BookItem>>()

    /**
     * A failure is posted to message and leaves the list as it was.
     */
    fun loadBooks(courseId: Int) {
        apiService.getRelatedCommodities(courseId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResultObserver<List<BookItem>>() {
                override fun onSuccess(data: List<BookItem>?) {
                    // postValue works from any thread, which matters because only subscribeOn is
                    // set; a null data list is posted as is, so mBooks observers must accept null.
                    mBooks.postValue(data)
                }

                override fun onFailure(errorMsg: String) {
                    message.postValue(errorMsg)
                }
            })
    }
}
