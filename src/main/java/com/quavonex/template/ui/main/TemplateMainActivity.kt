/*
 * Loads the template groups through a view model and shows them in one list, where a multi-type
 * adapter passes each row to a provider chosen by the item's own itemType.
 */
package com.quavonex.template.ui.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.quavonex.template.R
import com.quavonex.template.network.model.BidTemplateItem

/**
 * The bid document templates: the newest, the most downloaded and the chosen ones, a group each.
 */
@Route(path = "/template/main")
class TemplateMainActivity : AppCompatActivity() {

    /**
     * Each row is drawn by the registered provider whose item type equals the value getItemType
     * returns for it.
     */
    private val adapter = object : BaseProviderMultiAdapter<BidTemplateItem>() {
        init {
            addItemProvider(TemplateGroupProvider())
            addItemProvider(ChosenTemplateGroupProvider())
        }

        override fun getItemType(data: List<BidTemplateItem>, position: Int) = data[position].itemType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_template_main)
        findViewById<View>(R.id.iv_back)!!.setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.rv_template)!!.adapter = adapter
        val viewModel = ViewModelProvider(this).get(TemplateViewModel::class.java)
        viewModel.data.observe(this) { adapter.setList(it) }
        // Loading starts once the observer is in place, and each emitted list replaces all rows
        // through setList.
        viewModel.loadTemplates()
    }
}
