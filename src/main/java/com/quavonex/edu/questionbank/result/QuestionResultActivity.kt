/*
 * start passes a title and a Serializable ArrayList of UserAnswer. onCreate counts the answers
 * into right, wrong and unanswered totals and lists them in a six-column answer card. Counting
 * follows UserAnswer.result codes, so a result of 2 counts as right.
 */
package com.quavonex.edu.questionbank.result

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.questionbank.binding.LinearListBinding
import com.quavonex.common.util.StringFormatUtil
import com.quavonex.edu.questionbank.BaseActivity
import com.quavonex.edu.questionbank.network.model.UserAnswer

/**
 * The result of a submitted practice or exam: right, wrong and unanswered questions counted from
 * the answers given, and the answer card.
 */
class QuestionResultActivity : BaseActivity() {

    companion object {
        fun start(context: Context, title: String, answers: List<UserAnswer>) {
            context.startActivity(Intent(context, QuestionResultActivity::class.java).apply {
                putExtra("title", title)
                // Copied into an ArrayList so the extra goes in as a Serializable.
                putExtra("answers", ArrayList(answers))
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LinearListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val answers = intent.getSerializableExtra("answers") as? ArrayList<UserAnswer> ?: arrayListOf()
        binding.titleText.text = intent.getStringExtra("title") ?: ""
        // as the answer card reads them: 0 unanswered, 3 wrong, any other right
        binding.countText.text = StringFormatUtil.formatIntArg("答对%d道", answers.count { it.result != 0 && it.result != 3 })
        binding.detailText.text = StringFormatUtil.formatIntArg("答错%d道", answers.count { it.result == 3 })
        binding.subtitleText.text = StringFormatUtil.formatIntArg("未答%d道", answers.count { it.result == 0 })
        binding.timeText.text = StringFormatUtil.formatIntArg("共%d道", answers.size)
        // Tapping the cover image closes the screen.
        binding.coverImage.setOnClickListener { finish() }
        val adapter = AnswerCardAdapter()
        binding.itemList.layoutManager = GridLayoutManager(this, 6)
        binding.itemList.adapter = adapter
        adapter.setList(answers)
    }
}
