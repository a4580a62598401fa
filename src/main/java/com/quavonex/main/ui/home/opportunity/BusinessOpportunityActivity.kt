/*
 * Shows the business opportunity list with region names. onCreate builds the adapter with the
 * regions loaded by CityLoader, observes the view model's list and then asks the view model to
 * fetch. Each value the list emits goes to onListLoaded, which swaps the loading view for the
 * empty view. It then either fills the adapter or, for null, shows a failure toast.
 */
package com.quavonex.main.ui.home.opportunity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding6.TitleListBinding
import app.city.loader.CityLoader
import com.quavonex.common.BaseActivity
import com.quavonex.main.R
import com.quavonex.main.ui.home.opportunity.model.BusinessOpportunityItem

/**
 * Lists business opportunities (bid notices) with their region names.
 */
class BusinessOpportunityActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BusinessOpportunityActivity::class.java))
        }
    }

    private lateinit var binding: TitleListBinding
    private lateinit var adapter: BusinessOpportunityAdapter
    private lateinit var viewModel: BusinessOpportunityViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TitleListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = "商机"
        binding.ivBack.setOnClickListener { finish() }
        // The region names of every row come from the province list in the assets.
        adapter = BusinessOpportunityAdapter(CityLoader().loadCities(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.view_loading)
        viewModel = ViewModelProvider(this).get(BusinessOpportunityViewModel::class.java)
        // The observer is bound to this activity's lifecycle and is registered before fetchList,
        // so the fetched result is delivered here.
        viewModel.list.observe(this) { onListLoaded(it) }
        viewModel.fetchList()
    }

    /**
     * Null means the request failed; the list then stays empty.
     */
    private fun onListLoaded(list: List<BusinessOpportunityItem>?) {
        // This is set first, so both a failure and an empty list show the empty view instead of
        // the loading one.
        adapter.setEmptyView(R.layout.view_empty)
        if (list == null) {
            showToast("加载失败")
            return
        }
        adapter.setList(list)
    }
}
