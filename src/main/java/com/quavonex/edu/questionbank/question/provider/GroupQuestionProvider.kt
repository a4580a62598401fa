/*
 * Group-question provider that extends the base card with a bottom sheet holding a ViewPager2 of
 * child questions and a matching TabLayout. On each bind it swaps out the page callback kept in
 * the pager's tag, gives the pager a fresh adapter, links the tabs and restores the saved child
 * index. TabSyncCallback writes the selected page back into the item, posts a change event and
 * restyles the tabs.
 */
package com.quavonex.edu.questionbank.question.provider

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quavonex.common.util.EventBusHelper
import com.quavonex.edu.questionbank.QuestionBankResources
import com.quavonex.edu.questionbank.network.model.QuestionData
import com.quavonex.edu.questionbank.question.fragment.ChildQuestionAdapter
import android.view.View

class GroupQuestionProvider : BaseQuestionProvider() {

    class TabSyncCallback(
        private val data: QuestionData,
        private val tabLayout: TabLayout
    ) : ViewPager2.OnPageChangeCallback() {
        /**
         * Writes into the bound item so the selected child survives rebinding; convert reads
         * childQuestionIndex back the next time the view is bound.
         */
        override fun onPageSelected(position: Int) {
            data.childQuestionIndex = position
            EventBusHelper.postEmpty("EVENT_CHILD_QUESTION_INDEX_CHANGED")

            val tabCount = tabLayout.tabCount
            if (tabCount > 0) {
                for (i in 0 until tabCount) {
                    val tab = tabLayout.getTabAt(i)
                    val textView = tab?.customView as TextView?
                    textView?.apply {
                        // The selected tab becomes 18sp bold and every other tab is reset to 14sp
                        // normal, so the previously selected tab loses its style.
                        if (i == position) {
                            textSize = 18f
                            typeface = Typeface.DEFAULT_BOLD
                        } else {
                            textSize = 14f
                            typeface = Typeface.DEFAULT
                        }
                    }
                }
            }
        }
    }

    private fun bindTab(item: QuestionData, tab: TabLayout.Tab, index: Int) {
        val textView = TextView(context)
        // The tab label is the child's stem as plain text, not rendered HTML; a null list or a
        // null child gives an empty label.
        textView.text = item.childQuestionList?.get(index)?.questionStem ?: ""

        // The selected state must come before the empty set, because ColorStateList uses the first
        // matching state and the empty set matches everything.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )
        val colors = intArrayOf(
            ContextCompat.getColor(context, QuestionBankResources.ColorValues.colorSelected),
            ContextCompat.getColor(context, QuestionBankResources.ColorValues.colorUnselected)
        )
        textView.setTextColor(ColorStateList(states, colors))

        tab.customView = textView
    }

    override fun convert(helper: BaseViewHolder, item: QuestionData) {
        super.convert(helper, item)

        val behavior = BottomSheetBehavior.from(helper.getView<View>(QuestionBankResources.ViewIdValues.bottomDrawer))
        // Forced open on every bind, whatever state the sheet was left in.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        val tabLayout = helper.getView<TabLayout>(QuestionBankResources.ViewIdValues.tabLayout)
        val viewPager2 = helper.getView<ViewPager2>(QuestionBankResources.ViewIdValues.viewPager)

        // 移除旧的回调，防止在RecyclerView回收时回调堆积
        val oldCallback = viewPager2.tag
        if (oldCallback is ViewPager2.OnPageChangeCallback) {
            viewPager2.unregisterOnPageChangeCallback(oldCallback)
        }

        // 创建并注册新的回调
        val newCallback = TabSyncCallback(item, tabLayout)
        // Registered before setCurrentItem below, so any page change caused by restoring the index
        // goes through the callback and updates the tabs.
        viewPager2.registerOnPageChangeCallback(newCallback)
        viewPager2.tag = newCallback

        val adapter = ChildQuestionAdapter()
        viewPager2.adapter = adapter
        adapter.setList(item.childQuestionList)

        // Attached only after the adapter is set, because TabLayoutMediator refuses to attach to a
        // pager that has no adapter.
        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            bindTab(item, tab, position)
        }.attach()
        viewPager2.setCurrentItem(item.childQuestionIndex, false)
    }

    override val itemViewType: Int
        get() = 8

    override val layoutId: Int
        get() = QuestionBankResources.LayoutIdValues.groupQuestionLayout
}
