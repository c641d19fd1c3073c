/*
 * Forwards layout and draw callbacks to an ElevatedViewDelegate built from the same attributes,
 * exposing its state properties through this view.
 */
package com.jalvidex.kangaroomemberapp.application.ui.base.layouts

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

/**
 * A FrameLayout with the ElevatedView shape, gradient, stroke and shadow; the drawing and its
 * properties live in [ElevatedViewDelegate].
 */
class FrameLayout private constructor(
    context: Context, attributeSet: AttributeSet?, defStyle: Int,
    private val elevated: ElevatedViewDelegate
) : android.widget.FrameLayout(context, attributeSet, defStyle), ElevatedViewState by elevated {

    /**
     * The delegate is created before the superclass constructor runs.
     */
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
        this(context, attributeSet, defStyle, ElevatedViewDelegate(context, attributeSet))

    init {
        // A ViewGroup without a background otherwise skips onDraw.
        setWillNotDraw(false)
        setClipChildren(false)
        setClipToPadding(false)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs once children are placed and the size is final.
        elevated.onLayout(this)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Children draw afterwards in dispatchDraw, so this painting lies beneath them.
        elevated.onDraw(canvas)
    }
}
