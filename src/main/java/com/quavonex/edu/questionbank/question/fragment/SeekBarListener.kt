/*
 * Connects a SeekBar whose progress is in milliseconds to a player. Dragging only updates the time
 * label, and the player seeks once, when the finger lifts.
 */
package com.quavonex.edu.questionbank.question.fragment

import android.text.format.DateUtils
import android.widget.SeekBar
import android.widget.TextView
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView

/** The audio analysis' seek bar (milliseconds): dragging shows the time, letting go seeks there. */
class SeekBarListener(
    private val player: AliyunVodPlayerView,
    private val tvProgress: TextView
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Progress set by code leaves the label alone. For example, a drag to 75500 ms gives
            // 75 s, shown as "01:15".
            tvProgress.text = DateUtils.formatElapsedTime(progress / 1000L)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        player.seekTo(seekBar.progress)
    }
}
