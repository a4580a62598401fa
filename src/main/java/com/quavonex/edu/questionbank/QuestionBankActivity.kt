/*
 * Routed entry screen for the question bank: reads the project id from the launching intent, hands
 * it to RxSchedulers, and hosts QuestionBankFragment in its container.
 */
package com.quavonex.edu.questionbank

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/questionBank/main")
class QuestionBankActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 0 when the intent carries no project_id.
        val projectId = intent.getIntExtra("project_id", 0)
        RxSchedulers.setProjectId(projectId)
        setContentView(QuestionBankResources.LayoutIds.activity_question_bank)
        // On recreation the fragment manager restores the existing fragment, so one is added only
        // on first creation; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(QuestionBankResources.ViewIds.fragment_container, QuestionBankFragment.newInstance())
                .commitNow()
        }
    }
}
