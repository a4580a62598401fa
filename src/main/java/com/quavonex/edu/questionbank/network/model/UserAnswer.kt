package com.quavonex.edu.questionbank.network.model

import java.io.Serializable

/**
 * The answer given to one question: the chosen option indices (or the essay text) and its result
 * (0 not done, 1 wrong, 2 missing a choice, 3 right, as QuestionData.answerResult).
 */
data class UserAnswer(
    val questionId: Int,
    val userAnswer: List<String>,
    val result: Int
) : Serializable {
    constructor(question: QuestionData) : this(question.id, ArrayList(question.getMyAnswer()), question.answerResult)
}
