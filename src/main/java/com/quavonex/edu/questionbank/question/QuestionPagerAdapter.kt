/*
 * Pages QuestionFragments in a ViewPager2, one per question, keyed by question id so pages keep
 * their identity when the list changes. createFragment builds each fragment from the catalog id,
 * the question and the answer-visibility flag, then caches it by id. The *At methods map a
 * position to its id and forward the call to that cached fragment. They do nothing for a page
 * whose fragment was never created.
 */
package com.quavonex.edu.questionbank.question

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavonex.edu.questionbank.network.model.QuestionData
import com.quavonex.edu.questionbank.question.fragment.QuestionFragment

class QuestionPagerAdapter(
    activity: FragmentActivity,
    val data: List<QuestionData>,
    private val showUserAnswer: Boolean,
    private val catalogId: Int
) : FragmentStateAdapter(activity) {
    /**
     * Cached by question id and never cleared, so the *At methods reach the latest fragment
     * created for each page.
     */
    private val fragments = mutableMapOf<Int, QuestionFragment>()
    /**
     * This must agree with getItemId, because FragmentStateAdapter uses both to decide which kept
     * fragments are still valid. An id no longer in data loses its fragment.
     */
    override fun containsItem(itemId: Long): Boolean {
        return data.any { it.id.toLong() == itemId }
    }

    override fun createFragment(position: Int): Fragment {
        val id = data[position].id
        return QuestionFragment.newInstance(
            catalogId,
            data[position],
            showUserAnswer
        ).also {
            fragments[id] = it
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemId(position: Int): Long {
        // Question ids serve as stable item ids. Two questions with the same id would share one
        // key and one cache slot.
        return data[position].id.toLong()
    }

    /**
     * The position must lie within data, or this call throws IndexOutOfBoundsException.
     */
    fun pauseAt(position: Int) {
        fragments[data[position].id]?.pause()
    }

    fun startAt(position: Int) {
        fragments[data[position].id]?.start()
    }

    fun releaseAt(position: Int) {
        fragments[data[position].id]?.release()
    }

    fun notifyShown(position: Int) {
        fragments[data[position].id]?.onShown()
    }

    fun notifyHidden(position: Int) {
        fragments[data[position].id]?.onHidden()
    }

    fun refreshAt(position: Int) {
        fragments[data[position].id]?.refresh()
    }

    fun resetAt(position: Int) {
        fragments[data[position].id]?.reset()
    }

    fun saveAt(position: Int) {
        fragments[data[position].id]?.save()
    }

    fun loadAt(position: Int) {
        fragments[data[position].id]?.load()
    }

    fun clearAt(position: Int) {
        fragments[data[position].id]?.clear()
    }
}
