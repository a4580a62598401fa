/*
 * Fetches a flat catalog list and links its nodes into a tree by parentId, starting from the nodes
 * flagged isRoot. The sorted roots are published through data. A failure posts an empty list, so
 * observers always get a value after loadCatalog.
 */
package com.quavonex.edu.questionbank.collected

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavonex.common.network.ResultObserver
import com.quavonex.edu.questionbank.QuestionBankViewModel
import com.quavonex.edu.questionbank.network.model.CatalogListResult
import com.quavonex.edu.questionbank.network.model.CatalogNode
import io.reactivex.schedulers.Schedulers

class CatalogViewModel :QuestionBankViewModel() {
    private val mutableData = MutableLiveData< List<CatalogNode>>()
    val data: LiveData<List<CatalogNode>> = mutableData

    private fun collectRoots(
        list: MutableList<CatalogNode>,
        resource: List<CatalogNode>
    ) {
        resource.forEach {
            if (it.isRoot) {
                list.add(it)
            }
        }
    }

    private fun buildTree(
        target: List<CatalogNode>,
        resource: List<CatalogNode>
    ) {
        // For each node, the whole flat list is scanned for its children. The node is then
        // collapsed and its children sorted, and the recursion stops at nodes that have no
        // children.
        target.forEach {
            resource.forEach { node ->
                if (node.parentId == it.id) {
                    it.childList.add(node)
                }
            }
            it.isExpanded = false
            it.sortChild()
            buildTree(it.childList, resource)
        }
    }

    fun loadCatalog(questionSourceType: Int, modeId: Int) {
        (if (questionSourceType == 2) {
            service.getCollectCatalog(modeId)
        } else {
            service.getErrorCatalog(modeId)
        })
            .subscribeOn(Schedulers.io())
            .subscribe(object: ResultObserver<CatalogListResult>() {
                override fun onSuccess(result: CatalogListResult) {
                    val list = ArrayList<CatalogNode>()
                    collectRoots(list, result.list)
                    // Roots are sorted ascending by sort, so values 3 and 1 put the root with 1
                    // first.
                    list.sortWith { o1, o2 -> o1.sort - o2.sort }
                    buildTree(list, result.list)
                    // No observeOn is set, so this callback may run off the main thread, which is
                    // why postValue is used.
                    mutableData.postValue(list)
                }

                override fun onFailure(msg: String) {
                    mutableData.postValue(ArrayList())
                }

            } )
    }
}
