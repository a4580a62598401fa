package com.quavonex.edu.questionbank

import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The project the question bank was opened for (its bottom bank id, sent as classification) and
 * the threads its requests run on.
 */
object RxSchedulers {
    private var projectId = 0

    @JvmStatic
    fun setProjectId(projectId: Int) {
        this.projectId = projectId
    }

    /** The project set by the question bank screen. */
    @JvmStatic
    fun main(): Int = projectId

    /** Runs the request on the io scheduler and delivers its result on the main thread. */
    @JvmStatic
    fun <T> transformer(): ObservableTransformer<T, T> = ObservableTransformer {
        it.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
