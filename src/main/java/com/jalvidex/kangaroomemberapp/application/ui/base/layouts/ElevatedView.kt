package com.jalvidex.kangaroomemberapp.application.ui.base.layouts

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * A view that paints its own rounded shape, gradient, stroke and blurred shadow (attributes in
 * R.styleable.ElevatedView).
 */
interface ElevatedView {
    fun setupShape()
    fun setupGradient()
    fun setupStroke()
    fun setupShadow()

    /** Size of the shadow bitmap for a view size. */
    fun downScaleSize(orgSize: Float): Int

    /** Rounds a bitmap size up for the blur. */
    fun roundSize(size: Int): Int

    fun setUpCanvasMatrix()
    fun allocateBitmap(measuredWidth: Int, measuredHeight: Int): Bitmap
    fun blurBackground()
    fun drawShadow(canvas: Canvas)
}
