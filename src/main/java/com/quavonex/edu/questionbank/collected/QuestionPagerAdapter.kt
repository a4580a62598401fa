package com.quavonex.edu.questionbank.collected

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavonex.edu.questionbank.network.model.QuestionBankModule

/** One page a mode: the catalog of its wrong (source type 1) or collected (2) questions. */
class QuestionPagerAdapter(
    activity: FragmentActivity,
    private val modules: List<QuestionBankModule>,
    private val questionSourceType: Int
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = modules.size

    override fun createFragment(position: Int): Fragment =
        CatalogFragment.newInstance(modules[position].id, questionSourceType)
}
