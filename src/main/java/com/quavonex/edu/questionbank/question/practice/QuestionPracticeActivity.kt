/*
 * Practice-mode variant of the shared question screen: it loads the questions right after the
 * parent setup and, unlike the exam screen, does not hide the practice-only view. start sends the
 * same five extras, under the same keys, as the exam screen's start.
 */
package com.quavonex.edu.questionbank.question.practice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.android.arouter.facade.annotation.Route
import com.quavonex.edu.questionbank.question.QuestionActivity

/**
 * Registers the screen under this path so ARouter can open it by path as well as through start.
 */
@Route(path = "/questionBank/doPractice")
class QuestionPracticeActivity : QuestionActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadQuestions()
    }

    companion object {
        fun start(context: Context, title: String, catalogId: Int, modeId: Int, recordId: Int, isReset: Int, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, QuestionPracticeActivity::class.java).apply {
                putExtra("title", title)
                putExtra("catalog_id", catalogId)
                putExtra("mode_id", modeId)
                putExtra("record_id", recordId)
                putExtra("is_reset", isReset)
            })
        }
    }
}
