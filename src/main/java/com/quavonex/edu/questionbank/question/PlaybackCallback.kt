/*
 * Events a player reports: start, position with duration, progress and pause.
 */
package com.quavonex.edu.questionbank.question

interface PlaybackCallback {
    fun onStart() // 开始播放
    fun onPlayPosition(position: Int, duration: Long)
    fun onProgress(progress: Long)
    fun onPause() // 暂停播放
}
