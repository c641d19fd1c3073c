package com.jalvidex.kangaroomemberapp.application.ui.base.layouts

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

/**
 * Holds a map inside a scrolling parent (the branches bottom sheet): while a finger is down on
 * it, the parents are asked not to take the touch, so drags move the map and not the sheet.
 */
class MapFrameLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : android.widget.FrameLayout(context, attributeSet, defStyle) {

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE ->
                parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                parent?.requestDisallowInterceptTouchEvent(false)
        }
        return super.dispatchTouchEvent(ev)
    }
}
