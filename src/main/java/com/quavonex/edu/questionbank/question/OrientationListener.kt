package com.quavonex.edu.questionbank.question

/** Told by PlayerViewManager when the attached player goes full screen or back. */
interface OrientationListener {
    fun onFullScreen()
    fun onSmallScreen()
}
