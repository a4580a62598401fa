/*
 * Loads the business opportunity list on an IO thread and publishes it through a read-only
 * LiveData. Observers get the list on success and null on either a non-success response or a
 * stream error. The list is only updated when fetchList is called.
 */
package com.quavonex.main.ui.home.opportunity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavonex.main.MainViewModel
import com.quavonex.main.ui.home.opportunity.model.BusinessOpportunityItem
import com.quavonex.main.ui.home.opportunity.model.BusinessOpportunityResult
import com.quavonex.main.ui.home.opportunity.model.OpportunityResponse
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class BusinessOpportunityViewModel: MainViewModel() {
    /**
     * A null value means the last fetch failed, which observers can tell apart from an empty list.
     */
    private val mutableList: MutableLiveData<List<BusinessOpportunityItem>?> = MutableLiveData()
    val list : LiveData<List<BusinessOpportunityItem>?> = mutableList

    fun fetchList(){
        // There is no observeOn, so the callbacks run off the main thread; that is why every
        // update uses postValue rather than setValue.
        apiService.getOpportunityList().subscribeOn(Schedulers.io())
            .subscribe(object : Observer<OpportunityResponse<BusinessOpportunityResult>> {
                override fun onNext(response: OpportunityResponse<BusinessOpportunityResult>) {
                    if(response.isSuccess()){
                        // Only the inner list of the response payload is published, not the
                        // surrounding response.
                        mutableList.postValue(response.data.list)
                    }else{
                        mutableList.postValue(null)
                    }
                }

                override fun onSubscribe(d: Disposable) {

                }

                override fun onError(e: Throwable) {
                   mutableList.postValue(null)
                }

                override fun onComplete() {

                }
            })
    }
}
