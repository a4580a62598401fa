/*
 * Loads purchase state and catalog trees for a question bank mode and exposes each through its own
 * LiveData. loadCatalog turns the server's flat node list into a tree. Roots are picked and
 * sorted, and children are then attached recursively by parentId. loadTargetNode fetches the same
 * list and rebuilds only the ancestor chain above one node. Its result comes back as the topmost
 * ancestor holding that chain. Only that chain is built, and the walk up goes through the shared
 * targetNode field.
 */
package com.quavonex.edu.questionbank.catalog.fragment

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavonex.common.network.ResultObserver
import com.quavonex.edu.questionbank.QuestionBankViewModel
import com.quavonex.edu.questionbank.network.model.CatalogListResult
import com.quavonex.edu.questionbank.network.model.CatalogNode
import com.quavonex.edu.questionbank.network.model.PurchasedState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CatalogViewModel: QuestionBankViewModel() {
    private val mutablePurchasedState = MutableLiveData<PurchasedState?>()
    val purchasedState: LiveData<PurchasedState?>
        get() = mutablePurchasedState

    fun loadPurchasedState(goodsId: Int, goodsType: Int) {
        service.hasAuthority(goodsId, goodsType)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<PurchasedState>() {
                // On failure observers get null plus the message in errorMessage, so null means
                // the check failed, not a missing result.
                override fun onFailure(msg: String) {
                    mutablePurchasedState.value = null
                    errorMessage.value = msg
                }

                override fun onSuccess(data: PurchasedState?) {
                    mutablePurchasedState.value = data
                }

            })
    }

    private val mutableData = MutableLiveData<List<CatalogNode>>()
    val data: LiveData<List<CatalogNode>>
        get() = mutableData

    /**
     * questionSourceType 3 selects the record catalog endpoint; any other value loads the question
     * catalog.
     */
    fun loadCatalog(questionSourceType: Int, modeId: Int) {
        val observable = if (questionSourceType == 3) {
            service.getRecordCatalog(modeId)
        } else {
            service.getQuestionCatalog(modeId)
        }
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<CatalogListResult>() {
                // Failure posts an empty list instead of leaving the old value, so observers can
                // still stop loading.
                override fun onFailure(msg: String) {
                    mutableData.value = ArrayList()
                }

                override fun onSuccess(data: CatalogListResult) {
                    val nodes = arrayListOf<CatalogNode>()
                    collectRoots(nodes, data.list)
                    // Only the roots are sorted here, ascending by sort; deeper levels are ordered
                    // by sortChild.
                    nodes.sortWith { o1, o2 ->
                        o1.sort - o2.sort
                    }
                    buildChildren(nodes, data.list)

                    mutableData.value = nodes
                }
            })
    }

    /**
     * Each pass scans the whole flat list to find a node's children, then recurses into them, so
     * every node in the tree gets collapsed and has its children sorted; children are appended, so
     * a node already holding entries keeps them.
     */
    private fun buildChildren(nodes: List<CatalogNode>, allNodes: List<CatalogNode>) {
        nodes.forEach {
            allNodes.forEach { node ->
                if (node.parentId == it.id) {
                    it.childList.add(node)
                }
            }
            it.isExpanded = false
            it.sortChild()
            buildChildren(it.childList, allNodes)
        }
    }

    /**
     * A root is any node whose isRoot is true; input order is kept until the sort above.
     */
    private fun collectRoots(nodes: MutableList<CatalogNode>, allNodes: List<CatalogNode>) {
        allNodes.forEach {
            if (it.isRoot) {
                nodes.add(it)
            }
        }
    }

    /**
     * Shared between loadTargetNode and findParent: it starts as the requested node and is
     * replaced by each ancestor as findParent climbs.
     */
    private var targetNode: CatalogNode? = null
    /**
     * Finds the current node's parent, appends the current targetNode to its childList, and
     * recurses from the parent until no parent is found. Example: node 7 with parent 4, whose
     * parent is root 1. Node 4 gains 7, node 1 gains 4, and targetNode ends as 1. The return stops
     * at the first matching parent.
     */
    private fun findParent(node: CatalogNode, nodes: List<CatalogNode>) {
        nodes.forEach {
            if (it.id == node.parentId) {
                it.childList.add(targetNode)
                targetNode = it
                Log.d("ccc", "CatalogViewModel.findParent: targetNode = ${targetNode}")
                findParent(targetNode!!, nodes)
                return
            }
        }
    }

    private val mutableUpdateNode = MutableLiveData<CatalogNode?>()
    val updateNode: LiveData<CatalogNode?>
        get() = mutableUpdateNode

    fun loadTargetNode(questionSourceType: Int, modeId: Int, id: Int) {
        val observable = if (questionSourceType == 3) {
            service.getRecordCatalog(modeId)
        } else {
            service.getQuestionCatalog(modeId)
        }
        observable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<CatalogListResult>() {
                override fun onFailure(msg: String) {
                    mutableUpdateNode.value = null
                }

                override fun onSuccess(data: CatalogListResult?) {
                    targetNode = data?.list?.find {
                        it.id == id
                    }
                    // An unknown id posts null and a root posts itself, since there is nothing
                    // above it to build.
                    if (targetNode == null || targetNode!!.isRoot) {
                        mutableUpdateNode.value = targetNode
                    } else {
                        // After the climb targetNode is the topmost ancestor found, which is what
                        // observers receive.
                        findParent(targetNode!!, data?.list ?: arrayListOf())
                        mutableUpdateNode.value = targetNode
                    }
                }
            })
    }
}
