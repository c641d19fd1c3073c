package com.jalvidex.kangaroomemberapp.application.utils

import android.content.Context
import android.view.OrientationEventListener

/**
 * Watches the device's rotation through the orientation sensor and tells the listener each time
 * the screen orientation it falls into changes. Start and stop it with enable() and disable().
 */
class OrientationManager(
    context: Context?,
    rate: Int,
    private val listener: OrientationListener
) : OrientationEventListener(context, rate) {

    enum class ScreenOrientation {
        REVERSED_LANDSCAPE, LANDSCAPE, PORTRAIT, REVERSED_PORTRAIT
    }

    interface OrientationListener {
        fun onOrientationChange(screenOrientation: ScreenOrientation?)
    }

    var screenOrientation: ScreenOrientation? = null
        private set

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) return
        // orientation is the clockwise rotation of the device in degrees from its natural
        // (portrait) position.
        val newOrientation = when (orientation) {
            in 60 until 140 -> ScreenOrientation.REVERSED_LANDSCAPE
            in 140 until 220 -> ScreenOrientation.REVERSED_PORTRAIT
            in 220 until 300 -> ScreenOrientation.LANDSCAPE
            else -> ScreenOrientation.PORTRAIT
        }
        if (newOrientation != screenOrientation) {
            screenOrientation = newOrientation
            listener.onOrientationChange(newOrientation)
        }
    }
}
