/*
 * Exam-mode variant of the shared question screen: onCreate lets the parent set up, loads the
 * questions, then hides the practice-only view. The static start packs the title and four integer
 * ids into an Intent and launches it through the caller's launcher, so any result comes back to
 * that launcher.
 */
package com.quavonex.edu.questionbank.question.exam

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.quavonex.edu.questionbank.question.QuestionActivity

class QuestionExamActivity : QuestionActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadQuestions()
        binding.practiceOnlyView.visibility = View.GONE
    }

    companion object {
        fun start(context: Activity, title: String, catalogId: Int, modeId: Int, recordId: Int, isReset: Int, launcher: ActivityResultLauncher<Intent>) {
            launcher.launch(Intent(context, QuestionExamActivity::class.java).apply {
                putExtra("title", title)
                putExtra("catalog_id", catalogId)
                putExtra("mode_id", modeId)
                putExtra("record_id", recordId)
                putExtra("is_reset", isReset)
            })
        }
    }
}
