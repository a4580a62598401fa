/*
 * Requests the template file groups on the IO scheduler and publishes them through data as
 * BidTemplateItem rows for the multi-type list. A non-null result becomes three groups, two
 * compact and one chosen. A null result or a failure publishes an empty list, so observers get an
 * empty list rather than nothing in those cases.
 */
package com.quavonex.template.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavonex.common.network.ResultObserver
import com.quavonex.template.BaseViewModel
import com.quavonex.template.network.model.BidTemplateFileResult
import com.quavonex.template.network.model.BidTemplateItem
import io.reactivex.schedulers.Schedulers

class TemplateViewModel : BaseViewModel() {

    /**
     * Only this class writes to it; outside code sees the read-only data view.
     */
    private val mutableData = MutableLiveData<List<BidTemplateItem>>()
    val data: LiveData<List<BidTemplateItem>> = mutableData

    fun loadTemplates() {
        // No observeOn follows, so the callbacks run off the main thread, which is why every
        // update uses postValue.
        getApi().getBidTemplateFiles().subscribeOn(Schedulers.io())
            .subscribe(object : ResultObserver<BidTemplateFileResult>() {
                override fun onSuccess(result: BidTemplateFileResult?) {
                    if (result == null) {
                        mutableData.postValue(mutableListOf())
                        return
                    }
                    // A non-null result always yields these three groups in this order. The first
                    // argument must match the itemViewType of TemplateGroupProvider or
                    // ChosenTemplateGroupProvider.
                    val list = mutableListOf<BidTemplateItem>()
                    list.add(BidTemplateItem(1,
                        "最新文档",
                        result.newFileDocs))
                    list.add(BidTemplateItem(1,
                        "热门下载",
                        result.downHotFileDocs))
                    list.add(BidTemplateItem(2,
                        "精选文档",
                        result.chosenFileDocs))
                    mutableData.postValue(list)
                }

                override fun onFailure(msg: String) {
                    mutableData.postValue(mutableListOf())
                }
            })
    }
}
