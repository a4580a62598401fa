package com.quavonex.edu.questionbank.question

/** Keeps the last string list the question view model loaded (the error types of a question). */
object ResultLogger {
    var list: List<String> = emptyList()
        private set

    @JvmStatic
    fun saveList(list: List<String>?) {
        this.list = list ?: emptyList()
    }
}
