/*
 * Shows useful websites grouped into category tabs. onCreate wires up the list and the tab
 * listener, then observes the view model's categoryList and websiteList and calls loadCategories.
 * Each category list rebuilds the tabs through showCategories. Selecting a tab reads its category
 * from the tag and asks the view model for that category's websites, and their list then replaces
 * the adapter's data. Tapping a row opens the website's title and content, passing empty strings
 * for nulls.
 */
package com.quavonex.main.ui.home.websites

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding6.ActivityCommonWebsiteBinding
import com.google.android.material.tabs.TabLayout
import com.quavonex.common.BaseActivity
import com.quavonex.main.ui.home.model.WebsiteCategory

/**
 * Useful websites by category: one tab per category, the selected category's websites below.
 * A website opens in WebsiteContentActivity.
 */
class CommonWebsiteActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CommonWebsiteActivity::class.java))
        }
    }

    private lateinit var binding: ActivityCommonWebsiteBinding
    private lateinit var adapter: WebsiteAdapter
    private lateinit var viewModel: WebsiteViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonWebsiteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backImage.setOnClickListener { finish() }

        adapter = WebsiteAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            WebsiteContentActivity.start(this, item.title ?: "", item.content ?: "")
        }

        // Added before the tabs, so selecting the first tab loads its websites.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // showCategories stores each category as its tab's tag, and this cast relies on
                // that.
                val category = tab.tag as WebsiteCategory
                viewModel.loadWebsites(category.id)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The view model is created after the tab listener is added. The listener reads it only
        // once a tab is selected, and the tabs are built from this view model's category data.
        viewModel = ViewModelProvider(this).get(WebsiteViewModel::class.java)
        viewModel.categoryList.observe(this) { showCategories(it) }
        // Each emitted website list replaces the adapter's rows for the tab that was just
        // selected.
        viewModel.websiteList.observe(this) { adapter.setList(it) }
        viewModel.loadCategories()
    }

    private fun showCategories(categories: List<WebsiteCategory>) {
        // Old tabs are removed first, so a repeated category list does not add duplicate tabs.
        // TabLayout then selects the first tab added, and that selection loads its websites.
        binding.tabLayout.removeAllTabs()
        for (category in categories) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(category.name).setTag(category))
        }
    }
}
