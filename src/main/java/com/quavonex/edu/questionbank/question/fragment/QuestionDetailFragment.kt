/*
 * Fragment that takes a question from its arguments, hands it to the base class in onCreate, and
 * then inflates a plain frame layout as its view.
 */
package com.quavonex.edu.questionbank.question.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.questionbank.binding.PlainFrameBinding
import com.quavonex.edu.questionbank.network.model.QuestionData

class QuestionDetailFragment : BaseQuestionFragment() {

    private lateinit var binding: PlainFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // A missing key yields null, which passes through the nullable cast; when there are no
            // arguments at all, setQuestionData is never called.
            setQuestionData(getSerializable("question") as QuestionData?)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PlainFrameBinding.inflate(inflater, container, false)
        return binding.root
    }
}
