package com.quavonex.edu.questionbank.network.model

import java.io.Serializable

/** Play information of a question's video: its id and play auth. */
data class QuestionVideoInfo(val vid: String, val playAuth: String) : Serializable
