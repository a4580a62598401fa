package com.quavonex.edu.questionbank.network.model

/**
 * A mode of the question bank. type is NODE_STATUS_PRACTICE (1) or NODE_STATUS_EXAM (2).
 */
data class QuestionBankModule(
    val id: Int,
    val name: String?,
    val icon: String?,
    val type: Int = 1
)
