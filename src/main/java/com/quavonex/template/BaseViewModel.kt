package com.quavonex.template

import androidx.lifecycle.ViewModel
import com.quavonex.template.network.TemplateApiClient
import com.quavonex.template.network.TemplateApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Base of the template module's view models: the module's API and a coroutine scope that ends
 * with the view model.
 */
open class BaseViewModel : ViewModel() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun api(): TemplateApiService = TemplateApiClient.getInstance().api

    fun getApi(): TemplateApiService = api()

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    override fun onCleared() {
        scope.cancel()
    }
}
