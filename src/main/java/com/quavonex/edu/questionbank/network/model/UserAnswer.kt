package com.quavonex.edu.questionbank.network.model

import java.io.Serializable

/**
 * The answer given to one question: the chosen option indices (or the essay text) and its result
 * in the answer card's codes (0 not done, 3 wrong, any other right: 1 right, 2 missing a choice),
 * where QuestionData.answerResult has 1 for wrong and 3 for right.
 */
data class UserAnswer(
    val questionId: Int,
    val userAnswer: List<String>,
    val result: Int
) : Serializable {
    constructor(question: QuestionData) : this(question.id, ArrayList(question.getMyAnswer()),
        when (question.answerResult) { 1 -> 3; 3 -> 1; else -> question.answerResult })
}
