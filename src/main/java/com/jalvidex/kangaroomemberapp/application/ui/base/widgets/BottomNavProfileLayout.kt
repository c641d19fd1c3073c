package com.jalvidex.kangaroomemberapp.application.ui.base.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.ViewUtils

/**
 * The profile button of the bottom navigation: a rounded shape (shapePaint, cornerRadii) with an
 * optional stroke (strokePaint), drawn over a soft shadow (shadowBackgroundPaint, cornerRadius)
 * that shows around it. BindingAdapters.drawShape, drawStroke and drawShadow set these.
 */
class BottomNavProfileLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : android.widget.FrameLayout(context, attributeSet, defStyle) {

    var hasBackgroundColor = false

    var shapePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    var strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    var shadowBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { alpha = 0 }

    /** Per-corner radii (px), x and y for top-left, top-right, bottom-right, bottom-left. */
    var cornerRadii = FloatArray(8)

    /** Radius (px) of the shadow's corners. */
    var cornerRadius = 0.0f

    /** Stroke width in dp, as given to drawStroke; strokePaint holds it in px. */
    var strokeWidth = 0.0f

    /** How far (px) the shadow reaches out of the shape on each side. */
    private val shadowSize = ViewUtils.dpToPx(3f, context)

    private val shapePath = Path()
    private val rect = RectF()

    init {
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val hasShadow = shadowBackgroundPaint.alpha > 0
        val inset = if (hasShadow) shadowSize else 0f

        if (hasShadow) {
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowBackgroundPaint)
        }

        rect.set(inset, inset, width - inset, height - inset)
        shapePath.reset()
        shapePath.addRoundRect(rect, cornerRadii, Path.Direction.CW)
        if (hasBackgroundColor) canvas.drawPath(shapePath, shapePaint)
        if (strokePaint.strokeWidth > 0f) canvas.drawPath(shapePath, strokePaint)
    }
}
