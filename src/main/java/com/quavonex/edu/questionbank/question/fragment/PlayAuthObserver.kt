package com.quavonex.edu.questionbank.question.fragment

import com.quavonex.common.network.ResultObserver
import com.quavonex.common.util.ToastUtil
import com.quavonex.edu.questionbank.network.model.QuestionData
import com.quavonex.edu.questionbank.network.model.QuestionVideoInfo

/** Keeps the play auth of a question's analysis video on the question, then runs block. */
class PlayAuthObserver(
    private val vid: String,
    private val data: QuestionData,
    private val block: () -> Unit
) : ResultObserver<QuestionVideoInfo>() {
    override fun onSuccess(info: QuestionVideoInfo?) {
        data.analysisVideoInfo = info ?: return
        block()
    }

    override fun onFailure(errorMsg: String) {
        ToastUtil.showToast(errorMsg)
    }
}
