package com.quavonex.edu.questionbank.question

import com.quavonex.edu.questionbank.network.model.QuestionData
import com.quavonex.edu.questionbank.network.model.UserAnswer

/**
 * Answers not yet on the server, by question id: pendingAnswers holds the newest choices,
 * savedAnswers those handed to an upload (the auto-save) that has not succeeded yet.
 */
object AnswerCache {
    val pendingAnswers = LinkedHashMap<Int, UserAnswer>()
    val savedAnswers = LinkedHashMap<Int, UserAnswer>()

    /** True while an auto-save upload runs. */
    @Volatile
    var submitting = false

    fun save(question: QuestionData) {
        pendingAnswers[question.id] = UserAnswer(question)
    }

    /**
     * A choice was taken back: the answer that remains (possibly none) replaces the one kept, so
     * an emptied answer is sent as empty and the server drops it too.
     */
    fun delete(question: QuestionData) {
        save(question)
    }

    /** Drops from answers each of sent that has not been answered again since it was sent. */
    fun removeSent(answers: MutableMap<Int, UserAnswer>, sent: Map<Int, UserAnswer>) {
        sent.forEach { (k, v) -> if (answers[k] == v) answers.remove(k) }
    }

    fun clear() {
        pendingAnswers.clear()
        savedAnswers.clear()
        submitting = false
    }
}
