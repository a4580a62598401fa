/*
 * Shows the books of one course in a list and opens a destination when a row is tapped. onCreate
 * reads course_id from the fragment arguments, and onCreateView inflates the recycler layout.
 * onActivityCreated then builds the adapter, gets the ViewModel and observes its mBooks, and only
 * then asks it to load the books for that course. Each tap reads the item's jump flags to choose
 * where to go.
 */
package com.quavonex.chat.ui.live.aliyun.book

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding2.RecyclerFrameBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.quavonex.chat.network.model.BookItem
import com.quavonex.common.ui.ActivityJumpUtil

class BookListFragment : Fragment() {

    private lateinit var binding: RecyclerFrameBinding
    private lateinit var adapter: BookAdapter
    private var courseId = 0
    private lateinit var viewModel: BookViewModel

    companion object {
        @JvmStatic
        fun newInstance(courseId: Int) =
            BookListFragment().apply {
                arguments = Bundle().apply {
                    putInt("course_id", courseId)
                }
            }
    }

    /**
     * The order matters: setBooks needs the adapter, and observeViewModel assigns the lateinit
     * viewModel that loadBooks uses.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // 初始化界面
        setupRecyclerView()
        // 绑定 viewModel 数据变化
        observeViewModel()
        // 加载数据
        viewModel.loadBooks(courseId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // If the argument is missing, courseId stays 0 and books are still requested with that
            // id.
            courseId = it.getInt("course_id", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerFrameBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun observeViewModel() {
        // ViewModelProvider(this) scopes the ViewModel to this fragment, so it is kept across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(BookViewModel::class.java)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched after that.
        viewModel.mBooks.observe(viewLifecycleOwner) {
            setBooks(it)
        }
    }

    private fun setBooks(list: List<BookItem>?) {
        list?.let {
            // A null or empty list leaves the adapter unchanged, so an empty result does not clear
            // rows already shown.
            if (it.isNotEmpty()) {
                adapter.setList(list)
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = BookAdapter()
        adapter.apply {
            adapter.setOnItemClickListener { _, _, position ->
                jumpToItem(position)
            }
        }
        binding.recyclerView.adapter = adapter
    }

    /**
     * The flags are checked one by one, not with else-if, so an item with several flags set starts
     * every matching navigation in the order store, pack, vod, live.
     */
    private fun jumpToItem(position: Int) {
        Log.d("ccc", "BookListFragment.jump: position = $position")
        val item = adapter.getItem(position)
        // jump to store
        if (item.jumpToStore) {
            // The store route gets the item's link as the "url" string extra.
            ARouter.getInstance().build("/main/store").withString("url", item.link).navigation()
        }
        // jump to course pack
        if (item.jumpToPack) {
            ActivityJumpUtil.jumpToCoursePack(item.goodsId, item.name)
        }
        // jump to vod
        if (item.jumpToVod) {
            ActivityJumpUtil.jumpToVodCourse(item.goodsId)
        }
        // jump to live
        if (item.jumpToLive) {
            ActivityJumpUtil.jumpToLive(item.goodsId)
        }
    }
}
