/*
 * Draws the view's image a second time as a tinted, blurred silhouette under the real image.
 * makeShadow builds the silhouette once from the image's alpha channel and caches it in
 * shadowBitmap. invalidate and onSizeChanged drop that cache so the next onDraw rebuilds it, and
 * onDraw tints and blurs it through shadowPaint before the image is drawn on top.
 */
package com.jalvidex.kangaroomemberapp.application.ui.base.layouts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.jalvidex.kangaroomemberapp.R

import kotlin.math.min

/**
 * An image view that draws a blurred copy of its image's outline under it, in shadow_color at
 * shadow_alpha percent, moved by shadow_dx/shadow_dy (ElevatedView attributes; blur radius
 * shadow_blur_radius in px, default 8, at most 25).
 */
class ImageViewWithShadow @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0
) : AppCompatImageView(context, attributeSet, defStyle) {

    var shadowColor: Int
    var shadowDx: Float
    var shadowDy: Float
    var shadowBlurRadius: Float
    /**
     * Percent from 0 to 100, turned into a 0–255 paint alpha in onDraw; the default 30 gives 76.
     */
    var shadowAlpha: Int

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var shadowBitmap: Bitmap? = null

    init {
        val array = context.theme.obtainStyledAttributes(attributeSet, R.styleable.ElevatedView, 0, 0)
        shadowColor = array.getColor(R.styleable.ElevatedView_shadow_color, Color.BLACK)
        shadowDx = array.getDimension(R.styleable.ElevatedView_shadow_dx, 0f)
        shadowDy = array.getDimension(R.styleable.ElevatedView_shadow_dy, 0f)
        // Capped at 25 px but not floored; zero or less turns the shadow off in onDraw.
        shadowBlurRadius = min(array.getFloat(R.styleable.ElevatedView_shadow_blur_radius, 8f), 25f)
        shadowAlpha = array.getInt(R.styleable.ElevatedView_shadow_alpha, 30)
        array.recycle()
    }

    override fun invalidate() {
        shadowBitmap = null
        super.invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        shadowBitmap = null
    }

    override fun onDraw(canvas: Canvas) {
        // BlurMaskFilter rejects a radius that is not above zero, and a zero-sized view cannot
        // back a bitmap, so these cases draw only the image.
        if (drawable != null && width > 0 && height > 0 && shadowBlurRadius > 0f) {
            val shadow = shadowBitmap ?: makeShadow().also { shadowBitmap = it }
            // Color, alpha and blur go through the paint on each frame, so changing them needs no
            // new bitmap.
            shadowPaint.color = shadowColor
            shadowPaint.alpha = ((shadowAlpha / 100f) * 255).toInt()
            shadowPaint.maskFilter = BlurMaskFilter(shadowBlurRadius, BlurMaskFilter.Blur.NORMAL)
            canvas.drawBitmap(shadow, shadowDx, shadowDy, shadowPaint)
        }
        // Drawn after the shadow, so the image sits on top of it.
        super.onDraw(canvas)
    }

    /** The image as drawn by this view, reduced to its alpha channel. */
    private fun makeShadow(): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // super.onDraw is called, not onDraw, so the offscreen copy holds only the image and no
        // shadow.
        super.onDraw(Canvas(bitmap))
        // Only coverage is kept, and drawBitmap fills it with the paint color; the full-color copy
        // is recycled at once.
        val alpha = bitmap.extractAlpha()
        bitmap.recycle()
        return alpha
    }
}
