package com.jalvidex.kangaroomemberapp.application.ui.base.layouts.springutils

import android.view.View
import android.widget.EdgeEffect

import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

/**
 * Over-scroll as a spring: the edge effects it creates move the view's content (shiftX/shiftY,
 * which the view applies when drawing) while the user pulls past an edge, and let it spring back
 * on release or after a fling hits the edge.
 */
class SpringManager(private val view: View) {

    var shiftX = 0f
        private set
    var shiftY = 0f
        private set

    private val shiftXProperty = object : FloatPropertyCompat<SpringManager>("shiftX") {
        override fun getValue(manager: SpringManager) = manager.shiftX
        override fun setValue(manager: SpringManager, value: Float) {
            manager.shiftX = value
            view.invalidate()
        }
    }

    private val shiftYProperty = object : FloatPropertyCompat<SpringManager>("shiftY") {
        override fun getValue(manager: SpringManager) = manager.shiftY
        override fun setValue(manager: SpringManager, value: Float) {
            manager.shiftY = value
            view.invalidate()
        }
    }

    private val springX = spring(shiftXProperty)
    private val springY = spring(shiftYProperty)

    private fun spring(property: FloatPropertyCompat<SpringManager>) =
        SpringAnimation(this, property, 0f).apply {
            spring.stiffness = SpringForce.STIFFNESS_LOW
            spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
        }

    /**
     * direction is a RecyclerView.EdgeEffectFactory direction: 0 left, 1 top, 2 right, 3 bottom;
     * 0 and 2 move shiftX, 1 and 3 shiftY. reverse marks the start edge (top or left), where the
     * content moves forward while pulled; at the end edge it moves back.
     */
    fun createEdgeEffect(direction: Int, reverse: Boolean = false): EdgeEffect {
        val horizontal = direction == DIRECTION_LEFT || direction == DIRECTION_RIGHT
        val sign = if (reverse) 1f else -1f
        return SpringEdgeEffect(horizontal, sign)
    }

    private inner class SpringEdgeEffect(
        private val horizontal: Boolean,
        private val sign: Float
    ) : EdgeEffect(view.context) {

        private val animation get() = if (horizontal) springX else springY

        override fun onPull(deltaDistance: Float) {
            onPull(deltaDistance, 0.5f)
        }

        override fun onPull(deltaDistance: Float, displacement: Float) {
            animation.cancel()
            val size = if (horizontal) view.width else view.height
            val delta = sign * deltaDistance * size * OVERSCROLL_FRACTION
            if (horizontal) shiftXProperty.setValue(this@SpringManager, shiftX + delta)
            else shiftYProperty.setValue(this@SpringManager, shiftY + delta)
        }

        // Android 12+ scroll views pull through onPullDistance.
        override fun onPullDistance(deltaDistance: Float, displacement: Float): Float {
            onPull(deltaDistance, displacement)
            return deltaDistance
        }

        // The platform's own stretch stays at rest; the content shift does the work.
        override fun getDistance(): Float = 0f

        override fun onRelease() {
            animation.start()
        }

        override fun onAbsorb(velocity: Int) {
            animation.setStartVelocity(sign * velocity * FLING_FRACTION).start()
        }

        // The content itself moves, so the glow draws nothing.
        override fun draw(canvas: android.graphics.Canvas?): Boolean = false

        override fun isFinished(): Boolean =
            !animation.isRunning && (if (horizontal) shiftX else shiftY) == 0f
    }

    companion object {
        private const val DIRECTION_LEFT = 0
        private const val DIRECTION_RIGHT = 2
        private const val OVERSCROLL_FRACTION = 0.2f
        private const val FLING_FRACTION = 0.5f
    }
}
