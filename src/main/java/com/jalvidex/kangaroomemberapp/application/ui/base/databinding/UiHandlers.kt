/*
 * Holds stateless view helpers for data-bound layouts: a two-view visibility toggle, two card-flip
 * animations and a mapping from screen orientation to a rotation angle. Each flip looks at whether
 * `front` is currently visible to decide direction, so both views must start with exactly one of
 * them visible. `flipView` runs the exit and enter animators at the same time.
 * `flipViewMembershipCard` instead chains two view-property animations, swapping visibility
 * between them and invoking the caller's callbacks at fixed points in that sequence.
 */
package com.jalvidex.kangaroomemberapp.application.ui.base.databinding

import android.animation.AnimatorInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import androidx.core.view.isVisible
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.utils.OrientationManager
import timber.log.Timber

object UiHandlers {

    fun toggleGroupVisibility(
        group1: View,
        group2: View,
    ) {
        // The flag is true only when group1 is GONE; a group1 that is VISIBLE or INVISIBLE takes
        // the else branch, so the two views always end in opposite states.
        val isGroupOneVisible = group1.visibility == View.GONE

        if (isGroupOneVisible) {
            group1.visibility = View.VISIBLE
            group2.visibility = View.GONE
        } else {
            group1.visibility = View.GONE
            group2.visibility = View.VISIBLE
        }
    }

    /**
     * Flips between two stacked views by running the flip_exit animator on whichever is showing
     * and flip_enter on the other at once. The entering view is made visible when its animator
     * starts, and the leaving one is hidden only when its animator ends, so both are on screen
     * during the turn.
     */
    fun flipView(
        front: View,
        back: View,
        hardwareAccelerated: Boolean = true
    ) {
        // A hardware layer keeps each view cached as a texture while it is rotated; with false the
        // views are redrawn on each frame.
        val layerType = if (hardwareAccelerated) View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE

        back.setLayerType(layerType, null)
        front.setLayerType(layerType, null)

        back.clipToOutline = false
        front.clipToOutline = false

        // Camera distance scaled by the screen density
        val scale = front.context.resources.displayMetrics.density * 8_000
        front.cameraDistance = scale
        back.cameraDistance = scale

        val flipEnter = AnimatorInflater.loadAnimator(
            front.context,
            R.animator.flip_enter
        )

        val flipExit = AnimatorInflater.loadAnimator(
            front.context,
            R.animator.flip_exit
        )

        // Direction is chosen by `front` alone: if it is visible the card turns to the back,
        // otherwise to the front.
        if (front.visibility == View.VISIBLE) {
            flipExit.setTarget(front)
            flipEnter.setTarget(back)


            flipEnter.doOnStart { back.isVisible = true }
            flipExit.doOnEnd { front.isVisible = false }

            // Both animators start in the same frame; their relative timing comes only from the
            // animator resources.
            flipExit.start()
            flipEnter.start()
        } else {
            flipExit.setTarget(back)
            flipEnter.setTarget(front)

            flipEnter.doOnStart { front.isVisible = true }
            flipExit.doOnEnd { back.isVisible = false }

            flipExit.start()
            flipEnter.start()
        }
    }

    /**
     * Turns the card in two chained 200 ms linear halves: the shown view rotates from its current
     * angle to 90°, then the hidden one swings from -90° to 0°, for 400 ms in all. `onShowBack`
     * runs at the start in either direction, `onShowFront` only when turning back to the front,
     * and `onAnimationMiddle` then `onAnimationEnd` run together after the second half.
     */
    fun flipViewMembershipCard(
        front: View,
        back: View,
        hardwareAccelerated: Boolean = true,
        onAnimationEnd: (() -> Unit)? = null,
        onAnimationMiddle: (() -> Unit)? = null,
        onShowFront: (() -> Unit)? = null,
        onShowBack: (() -> Unit)? = null,
    ) {
        var canContract = true
        val duration = 200L

        back.setLayerType(View.LAYER_TYPE_NONE, null)
        front.setLayerType(View.LAYER_TYPE_NONE, null)

        back.clipToOutline = false
        front.clipToOutline = false

        // Camera distance scaled by the screen density
        val scale = front.context.resources.displayMetrics.density * 8_000
        front.cameraDistance = scale
        back.cameraDistance = scale
        onShowBack?.invoke()

        if (front.visibility == View.VISIBLE) {
            back.rotationY = -90f
            front.animate()
                .setDuration(duration)
                .setInterpolator(LinearInterpolator())
                .rotationY(90f)
                .setUpdateListener { animator ->
                    val value = animator.animatedValue as Float
                    if ((value >= 0.5f) && canContract) {
                        canContract = false
                    }
                }.withEndAction {
                    // The swap happens at the edge-on point, so the outgoing view is reset to 0°
                    // for its next turn while the incoming one starts from -90°.
                    front.isVisible = false
                    back.isVisible = true
                    front.rotationY = 0f
                    back.rotationY = -90f
                    back.animate()
                        .setDuration(duration)
                        .setInterpolator(LinearInterpolator())
                        .rotationY(0f)
                        .withEndAction {
                            onAnimationMiddle?.invoke()
                            onAnimationEnd?.invoke()
                        }
                }
        } else {
            onShowFront?.invoke()
            front.rotationY = -90f
            back.animate()
                .setDuration(duration)
                .setInterpolator(LinearInterpolator())
                .rotationY(90f)
                .withEndAction {
                    back.isVisible = false
                    front.isVisible = true
                    back.rotationY = 0f
                    front.rotationY = -90f
                    front.animate()
                        .setDuration(duration)
                        .setInterpolator(LinearInterpolator())
                        .rotationY(0f)
                        .withEndAction {
                            onAnimationMiddle?.invoke()
                            onAnimationEnd?.invoke()
                        }
                }
        }
    }

    /**
     * Returns the rotation in degrees to apply to a view for the given orientation: 90 for
     * LANDSCAPE, -90 for REVERSED_LANDSCAPE and 0 for both portrait values, so an upside-down
     * portrait is not turned.
     */
    fun setViewOrientation(orientation: OrientationManager.ScreenOrientation): Float {
        val targetRotation: Float = when (orientation) {
            OrientationManager.ScreenOrientation.PORTRAIT -> {
                Timber.d("rotating view 0 degrees")
                0F
            }
            OrientationManager.ScreenOrientation.REVERSED_LANDSCAPE -> {
                Timber.d("rotating view -90 degrees")
                -90F
            }
            OrientationManager.ScreenOrientation.LANDSCAPE -> {
                Timber.d("rotating view 90 degrees")
                90F
            }
            OrientationManager.ScreenOrientation.REVERSED_PORTRAIT -> {
                Timber.d("rotating view 0 degrees")
                0F
            }
        }

        return targetRotation
    }
}
