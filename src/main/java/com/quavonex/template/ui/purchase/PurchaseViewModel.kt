/*
 * Exposes payment data, a dialog configuration and a purchase-check result as read-only LiveData,
 * each backed by a private mutable holder that only this class writes. Each public method starts
 * one api() request subscribed on the io scheduler and hands the outcome to its holder. No
 * observeOn is applied, so the callbacks may run off the main thread, and postValue is used for
 * that reason. Results arrive asynchronously and in no fixed order, so callers observe the
 * LiveData instead of waiting for a return value.
 */
package com.quavonex.template.ui.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavonex.common.network.ResultObserver
import com.quavonex.template.BaseViewModel
import com.quavonex.template.network.model.DialogConfig
import com.quavonex.template.network.model.PayData
import io.reactivex.schedulers.Schedulers

class PurchaseViewModel : BaseViewModel() {

    private val mutablePayData = MutableLiveData<PayData?>()
    /**
     * May hold null, because onSuccess forwards a null payload unchanged.
     */
    val payData: LiveData<PayData?> = mutablePayData

    private val mutablePurchaseState = MutableLiveData<Boolean>()
    val purchaseState: LiveData<Boolean> = mutablePurchaseState

    private val mutableConfig = MutableLiveData<DialogConfig?>()
    val config: LiveData<DialogConfig?> = mutableConfig

    fun fetchPayData(id: Long) {
        api().payData(id).subscribeOn(Schedulers.io()).subscribe(
            object : ResultObserver<PayData>() {
                override fun onSuccess(data: PayData?) {
                    mutablePayData.postValue(data)
                }

                // A failure posts nothing, so observers keep the last value posted, or none.
                override fun onFailure(msg: String) {
                }

            }
        )
    }

    fun loadDialogConfig() {
        api().dialogConfig().subscribeOn(Schedulers.io()).subscribe(
            object : ResultObserver<DialogConfig>() {
                override fun onSuccess(config: DialogConfig?) {
                    mutableConfig.postValue(config)
                }

                override fun onFailure(msg: String) {
                }
            }
        )
    }

    fun checkPurchase(id: Long) {
        // The two constant arguments are sent unchanged on every call, so only the id varies.
        api().checkPurchase(id, 201, 0).subscribeOn(Schedulers.io()).subscribe(object : ResultObserver<Any>() {
            override fun onSuccess(result: Any?) {
                // Any successful response counts as true; its body is ignored.
                mutablePurchaseState.postValue(true)
            }

            override fun onFailure(msg: String) {
                // Every failure posts false, whatever its message.
                mutablePurchaseState.postValue(false)
            }
        })
    }
}
