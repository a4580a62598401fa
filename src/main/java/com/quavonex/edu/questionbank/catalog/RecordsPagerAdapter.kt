/*
 * Backs a ViewPager2 with one page per mode in the given list, in list order; each page is a
 * CatalogFragment built from that mode's id and type with the records source type, and
 * FragmentStateAdapter creates and recreates those pages as needed.
 */
package com.quavonex.edu.questionbank.catalog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavonex.edu.questionbank.QUESTION_SOURCE_TYPE_RECORDS
import com.quavonex.edu.questionbank.catalog.fragment.CatalogFragment
import com.quavonex.edu.questionbank.network.model.QuestionBankModule

/** One page a mode: the catalog of its practice records. */
class RecordsPagerAdapter(
    activity: FragmentActivity,
    private val modules: List<QuestionBankModule>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = modules.size

    override fun createFragment(position: Int): Fragment =
        CatalogFragment.newInstance(modules[position].id, modules[position].type, QUESTION_SOURCE_TYPE_RECORDS)
}
