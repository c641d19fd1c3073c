package com.jalvidex.kangaroomemberapp.application.ui.base.layouts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet

import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.ViewUtils

/**
 * A ConstraintLayout whose bottom edge is cut on a diagonal: the right corner stays, the bottom
 * left corner rises by diagonalHeight (default 24dp).
 */
class DiagonalClipLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : androidx.constraintlayout.widget.ConstraintLayout(context, attributeSet, defStyle) {

    var diagonalHeight: Float
    private val clipPath = Path()

    init {
        val array = context.theme.obtainStyledAttributes(attributeSet, R.styleable.DiagonalClipLayout, 0, 0)
        diagonalHeight = array.getDimension(
            R.styleable.DiagonalClipLayout_diagonalHeight,
            ViewUtils.dpToPx(24f, context)
        )
        array.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clipPath.reset()
        clipPath.moveTo(0f, 0f)
        clipPath.lineTo(w.toFloat(), 0f)
        clipPath.lineTo(w.toFloat(), h.toFloat())
        clipPath.lineTo(0f, (h - diagonalHeight).coerceAtLeast(0f))
        clipPath.close()
    }

    override fun draw(canvas: Canvas) {
        val save = canvas.save()
        if (!clipPath.isEmpty) canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(save)
    }
}
