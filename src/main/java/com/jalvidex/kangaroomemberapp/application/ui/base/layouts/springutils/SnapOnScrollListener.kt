/*
 * Reports the item a SnapHelper would snap to, but only when that position changes. In
 * NOTIFY_ON_SCROLL mode onScrolled checks on every scroll step. In NOTIFY_ON_SCROLL_STATE_IDLE
 * mode onScrollStateChanged checks only when scrolling comes to rest. behavior is read on each
 * callback, so changing it takes effect at once.
 */
package com.jalvidex.kangaroomemberapp.application.ui.base.layouts.springutils

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.getSnapPosition

/**
 * Reports the position the SnapHelper snaps to whenever it changes, either while scrolling
 * (NOTIFY_ON_SCROLL) or once the list comes to rest (NOTIFY_ON_SCROLL_STATE_IDLE).
 */
class SnapOnScrollListener(
    private val snapHelper: SnapHelper,
    var behavior: Behavior = Behavior.NOTIFY_ON_SCROLL,
    var onSnapPositionChangeListener: OnSnapPositionChangeListener? = null
) : RecyclerView.OnScrollListener() {

    enum class Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    /**
     * Last position reported; starting at NO_POSITION means the first valid snap is always
     * reported.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE &&
            newState == RecyclerView.SCROLL_STATE_IDLE
        ) {
            maybeNotifySnapPositionChange(recyclerView)
        }
    }

    private fun maybeNotifySnapPositionChange(recyclerView: RecyclerView) {
        val position = snapHelper.getSnapPosition(recyclerView)
        // NO_POSITION is neither reported nor stored. After position 3, a frame with no snap
        // target followed by 3 again reports nothing.
        if (position != RecyclerView.NO_POSITION && position != snapPosition) {
            snapPosition = position
            onSnapPositionChangeListener?.onSnapPositionChange(position)
        }
    }
}
