/*
 * Shares one player view and its FrameLayout parent across callers through a lazily created
 * singleton. Both are held only by weak references, so the getters return null once the views are
 * collected. attachPlayerView stores the view and its parent, then binds the player's back and
 * orientation callbacks. Orientation changes go to the listener set last.
 */
package com.quavonex.edu.questionbank.question

import android.view.ViewGroup
import android.widget.FrameLayout
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode
import java.lang.ref.WeakReference

class PlayerViewManager {

    private var weakReference: WeakReference<AliyunVodPlayerView?>? = null
    private fun bindPlayerCallbacks() {
        getPlayerView()?.let {
            // back clicks are ignored
            it.setOnBackClickListener {
            }
            it.setOrientationChangeListener { _, aliyunScreenMode ->
                if (aliyunScreenMode == AliyunScreenMode.Full) {
                    // With no listener set, the orientation change is dropped.
                    listener?.onFullScreen()
                } else {
                    listener?.onSmallScreen()
                }
            }
        }
    }

    companion object {

        private var INSTANCE: PlayerViewManager? = null


        fun getInstance(): PlayerViewManager {
            if (INSTANCE == null) {
                INSTANCE = PlayerViewManager()
            }
            return INSTANCE as PlayerViewManager
        }
    }

    fun attachPlayerView(view: AliyunVodPlayerView?) {
        // Reattaching the stored view returns early, so its callbacks are not bound twice. A null
        // view also returns here when nothing is stored.
        if (view == weakReference?.get()) {
            return
        }
        // A view with no parent keeps the previously stored parent. A parent that is not a
        // FrameLayout makes this cast throw.
        val parent = view?.parent as FrameLayout?
        if (parent != null) {
            parentWeakReference = WeakReference(parent)
        }
        weakReference = WeakReference(view)
        bindPlayerCallbacks()
    }

    private var parentWeakReference: WeakReference<FrameLayout>? = null
    fun getParentLayout(): ViewGroup? {
        return parentWeakReference?.get()
    }

    fun getPlayerView(): AliyunVodPlayerView? {
        return weakReference?.get()
    }

    private var listener: OrientationListener? = null
    fun setOrientationListener(orientationListener: OrientationListener) {
        this.listener = orientationListener
    }
}
