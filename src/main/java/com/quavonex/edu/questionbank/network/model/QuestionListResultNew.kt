package com.quavonex.edu.questionbank.network.model

/** A page of questions. */
data class QuestionListResultNew(val data: Page?) {
    data class Page(val list: List<QuestionData>, val noMoreData: Boolean)
}
