/*
 * Keeps the state of a bid template detail screen in LiveData: the detail, the purchase state, the
 * download path, the balance and the local download task info. loadDetail first starts a separate
 * download-path request, then zips the authority and detail requests. The authority result sets
 * purchaseState, and the detail response goes on to data. Each request subscribes on the IO
 * scheduler and never switches to the main thread, so every update uses postValue. Each mutable
 * field is written only in this class and is exposed read-only through its public counterpart.
 */
package com.quavonex.template.ui.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.download.DownloadManager
import app.download.TaskInfo
import com.quavonex.common.network.ResultObserver
import com.quavonex.common.network.model.ResponseResult
import com.quavonex.template.BaseViewModel
import com.quavonex.template.network.model.AuthorityBean
import com.quavonex.template.network.model.BidTemplateFileDetail
import com.quavonex.template.network.model.BidTemplateFileDownloadPath
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class BidTemplateDetailViewModel : BaseViewModel() {

    private val _downloadInfo = MutableLiveData<TaskInfo?>()
    val downloadInfo: LiveData<TaskInfo?> = _downloadInfo

    private val _data = MutableLiveData<BidTemplateFileDetail?>()
    val data: LiveData<BidTemplateFileDetail?> = _data

    private val _downloadPath = MutableLiveData<String>()
    val downloadPath: LiveData<String> = _downloadPath

    private val _purchaseState = MutableLiveData<Boolean>()
    val purchaseState: LiveData<Boolean> = _purchaseState

    private val _balance = MutableLiveData<Double>()
    val balance: LiveData<Double> = _balance

    /**
     * Zip combiner. When the authority response succeeds, purchaseState becomes true only if
     * hasAuthority() returns true; a null body gives false. A failed authority response leaves
     * purchaseState as it was. The detail response is returned unchanged, so its own success or
     * failure decides what the observer receives.
     */
    private fun combineAuthority(
        a: ResponseResult<AuthorityBean>,
        b: ResponseResult<BidTemplateFileDetail>
    ): ResponseResult<BidTemplateFileDetail> {
        if (a.isSuccess) {
            _purchaseState.postValue((a.data as AuthorityBean?)?.hasAuthority() == true)
        }
        return b
    }

    /**
     * Standalone authority check. Unlike combineAuthority, a failed request here posts false
     * instead of leaving the state untouched.
     */
    fun checkAuthority(id: Long) {
        api()
            .getAuthority(id, 201)
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResultObserver<AuthorityBean>() {
                override fun onSuccess(bean: AuthorityBean?) {
                    _purchaseState.postValue(bean?.hasAuthority() == true)
                }

                override fun onFailure(msg: String) {
                    _purchaseState.postValue(false)
                }
            })
    }

    fun loadDetail(id: Long) {
        loadDownloadPath(id)

        // zip pairs the first emission of each request, so nothing reaches the observer until both
        // have answered.
        Observable
            .zip(
                api().getAuthority(id, 201),
                api().getBidTemplateFileDetail(id)
            ) { a, b -> combineAuthority(a, b) }
            .subscribeOn(Schedulers.io())
            .doOnNext { updateDownloadInfo(id, it) }
            .subscribe(object : ResultObserver<BidTemplateFileDetail>() {

                override fun onSuccess(bean: BidTemplateFileDetail?) {
                    _data.postValue(bean)
                }

                // A failure posts null, so observers see the same value for an error as for a
                // missing body.
                override fun onFailure(msg: String) {
                    _data.postValue(null)
                }
            })
    }

    /**
     * Public, so the path and balance can be refreshed on their own. On success, a missing body
     * gives an empty path and a balance of 0.0; a failure posts nothing.
     */
    fun loadDownloadPath(id: Long) {
        api()
            .getBidTemplateFileDownloadPath(id)
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResultObserver<BidTemplateFileDownloadPath>() {
                override fun onSuccess(bean: BidTemplateFileDownloadPath?) {
                    _downloadPath.postValue(bean?.path.orEmpty())
                    _balance.postValue(bean?.balance ?: 0.0)
                }

                override fun onFailure(msg: String) {
                    // do nothing
                }
            })
    }

    /**
     * Looks up the DownloadManager task with the same id and posts it, even when it is null.
     * Because it runs in doOnNext, it fires once for each zipped result, before the observer does.
     */
    private fun updateDownloadInfo(id: Long, it: ResponseResult<BidTemplateFileDetail>) {
        val info = DownloadManager.getTaskInfo(id)
        _downloadInfo.postValue(info)
    }
}
