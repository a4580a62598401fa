package com.quavonex.edu.questionbank.network.model

/**
 * One of the recent practice records; showAnalysis is true once the record was submitted.
 */
data class RecentPracticeRecord(
    val recordId: Int,
    val catalogId: Int,
    val moduleId: Int,
    val moduleName: String?,
    val name: String?,
    val recordDate: String?,
    val totalCount: Int,
    val correctCount: Int,
    val showAnalysis: Boolean
)
