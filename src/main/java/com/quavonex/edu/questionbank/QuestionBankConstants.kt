/*
 * Shared constants for the question bank: node status codes, question source type codes, event-bus
 * event names, and option letters indexed by option position.
 */
@file:JvmName("QuestionBankConstants")

package com.quavonex.edu.questionbank

const val NODE_STATUS_PRACTICE = 1
const val NODE_STATUS_EXAM = 2

const val QUESTION_SOURCE_TYPE_DEFAULT = 0
const val QUESTION_SOURCE_TYPE_WRONG = 1
const val QUESTION_SOURCE_TYPE_COLLECTED = 2
const val QUESTION_SOURCE_TYPE_RECORDS = 3
const val QUESTION_SOURCE_TYPE_TASK = 4

const val EVENT_CHILD_QUESTION_INDEX_CHANGED = "EVENT_CHILD_QUESTION_INDEX_CHANGED"
const val EVENT_STOP_STEM_AUDIO = "EVENT_STOP_STEM_AUDIO"
const val EVENT_UPDATE_QUESTION_DATA = "EVENT_UPDATE_QUESTION_DATA"

/**
 * Index 0 is A and there are 15 letters, so option index 15 or higher has no letter.
 */
val OPTIONS_LETTER = arrayOf("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O")
