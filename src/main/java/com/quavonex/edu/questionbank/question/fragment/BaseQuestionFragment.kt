package com.quavonex.edu.questionbank.question.fragment

import androidx.fragment.app.Fragment
import com.quavonex.edu.questionbank.network.model.QuestionData

/** A fragment showing one question, handed to it by setQuestionData. */
open class BaseQuestionFragment : Fragment() {
    protected var question: QuestionData? = null

    fun setQuestionData(data: QuestionData?) {
        question = data
    }
}
