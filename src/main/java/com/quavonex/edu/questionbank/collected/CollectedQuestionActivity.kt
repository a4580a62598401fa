/*
 * Shows a tabbed pager of question bank modules for one of two sources, chosen by an int extra.
 * onCreate reads the extra, picks the title and loads the module list. A non-empty result builds a
 * QuestionPagerAdapter over that list and links it to the TabLayout. The request's Disposable is
 * handed to addDisposable.
 */
package com.quavonex.edu.questionbank.collected

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quavonex.common.network.ResultObserver
import com.quavonex.edu.questionbank.BaseActivity
import com.quavonex.edu.questionbank.RxSchedulers
import com.quavonex.edu.questionbank.network.QuestionBankClient
import com.quavonex.edu.questionbank.network.model.QuestionBankModule
import app.questionbank.binding.TabPagerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class CollectedQuestionActivity: BaseActivity() {
    companion object {
        /**
         * This extra key must match the one read in onCreate, which falls back to 2 when the extra
         * is missing.
         */
        fun start(context: Context, questionSourceType: Int) {
            val intent = Intent(context, CollectedQuestionActivity::class.java)
            intent.putExtra("question_source_type", questionSourceType)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: TabPagerBinding

    private var questionSourceType: Int = 2
    private val questionModules = ArrayList<QuestionBankModule>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        questionSourceType = intent.getIntExtra("question_source_type", 2)
        binding = TabPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Source type 2 gets one title, and every other value gets the other.
        binding.titleView.text = if (questionSourceType == 2) "题目收藏" else "错题本"
        // Modules are loaded here right away, not only after a login callback.
        onLoginSuccess()
        binding.imageView.setOnClickListener {
            finish()
        }
    }

    override fun onLoginSuccess() {
        QuestionBankClient.getInstance5()
            .service.getQuestionBankModes(RxSchedulers.main())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResultObserver<List<QuestionBankModule>>() {
                override fun onSuccess(result: List<QuestionBankModule>?) {
                    // The list is cleared first so that a repeated load does not add duplicates. A
                    // null result counts as empty and only shows a toast.
                    questionModules.clear()
                    result?.let { questionModules.addAll(it) }
                    if (questionModules.isEmpty()) {
                        showToast("暂无数据")
                    } else {
                        initViewPager()
                    }
                }

                override fun onFailure(msg: String) {
                    showToast(msg)
                }

                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }
            })
    }

    private fun initViewPager() {

        val adapter = QuestionPagerAdapter(
            this,
            questionModules,
            questionSourceType
        )
        binding.pager.adapter = adapter
        if (questionModules.size > 1) {
            // Keeping size - 1 pages offscreen keeps every page alive; for example, 3 modules give
            // a limit of 2.
            binding.pager.offscreenPageLimit = questionModules.size - 1
        } else {
            // With only one module the tab strip is hidden.
            binding.tabLayout.visibility = View.GONE
        }
        // Five or more tabs scroll, and four or fewer share the width in fixed mode.
        binding.tabLayout.tabMode = if (questionModules.size >= 5) {
            TabLayout.MODE_SCROLLABLE
        } else {
            TabLayout.MODE_FIXED
        }
        //绑定TabLayout和ViewPager
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            bindTabTitle(tab, position)
        }.attach()
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        // position indexes questionModules directly, so the tab titles follow the list order.
        tab.text = questionModules[position].name
    }
}
