package com.jalvidex.kangaroomemberapp.application.utils

import android.content.res.Resources
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import android.util.TypedValue

/**
 * A span that draws its text in the given typeface (e.g. one loaded from assets) at the given
 * size in sp.
 */
class CustomTypeFaceSpan(
    family: String,
    private val newType: Typeface,
    private val fontSize: Float
) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) = apply(ds)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        paint.typeface = newType
        paint.textSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, fontSize, Resources.getSystem().displayMetrics
        )
    }
}
