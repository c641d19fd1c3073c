/*
 * Replaces the list's edge glow with a spring-driven offset of its content. The factory hands each
 * edge to springManager, whose edge effects change shiftX and shiftY while the user pulls or a
 * fling hits an edge. dispatchDraw then shifts the canvas by those amounts while the children
 * draw.
 */
package com.jalvidex.kangaroomemberapp.application.ui.base.layouts

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.EdgeEffect

import androidx.recyclerview.widget.RecyclerView

import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.springutils.SpringManager

/**
 * A RecyclerView whose over-scroll moves the list content on a spring (SpringManager) in place of
 * the edge glow.
 */
open class SpringRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val springManager = SpringManager(this)

    init {
        edgeEffectFactory = object : EdgeEffectFactory() {
            // Top and left are start edges and get reverse = true, so pulling there moves content
            // forward.
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect =
                springManager.createEdgeEffect(
                    direction,
                    direction == DIRECTION_TOP || direction == DIRECTION_LEFT
                )
        }
        // Without this, a list too short to scroll would get no edge effects and pulls would never
        // reach the spring.
        overScrollMode = OVER_SCROLL_ALWAYS
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (springManager.shiftX == 0f && springManager.shiftY == 0f) {
            super.dispatchDraw(canvas)
        } else {
            canvas.translate(springManager.shiftX, springManager.shiftY)
            super.dispatchDraw(canvas)
            // The shift is undone so anything drawn after the children is not moved.
            canvas.translate(-springManager.shiftX, -springManager.shiftY)
        }
    }
}
