package com.jalvidex.kangaroomemberapp.application.ui.uihelpers

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import android.view.View

class ViewUtils {

    companion object {

        fun dpToPx(dp: Float, context: Context): Float = dpToPx(dp, context.resources)

        fun dpToPx(dpArray: FloatArray, context: Context): FloatArray = dpToPx(dpArray, context.resources)

        private fun dpToPx(dp: Float, resources: Resources): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                resources.displayMetrics
            )
        }

        private fun dpToPx(dpArray: FloatArray, resources: Resources): FloatArray {
            return dpArray.map {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it,
                    resources.displayMetrics
                )
            }.toFloatArray()
        }

        private fun spToPx(sp: Float, resources: Resources): Float {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                sp,
                resources.displayMetrics
            )
        }

        /**
         * Draws a blurred round rect into a bitmap twice the view's size. Pair it with
         * drawShadowFromBitmap using the same shape.
         */
        fun generateShadowBitmap(
            view: View?,
            shape: RectF,
            cornerRadius: Float?,
            paint: Paint,
            elevation: Float
        ): Bitmap {
            // The blur radius is half the elevation, so 8 gives 4. This replaces the caller's
            // paint mask filter.
            paint.maskFilter = BlurMaskFilter(elevation * 0.5f, BlurMaskFilter.Blur.NORMAL)

            // view must not be null. shape is overwritten with the view's bounds at the origin.
            shape.set(0f, 0f, view?.width?.toFloat() as Float, view!!.height.toFloat())

            // Doubling leaves half the width and height as margin for the blur, so 100x40 gives
            // 200x80.
            val shadowBmp = if (shape.width() > 0 && shape.height() > 0) {
                Bitmap.createBitmap(
                    shape.width().toInt() * 2,
                    shape.height().toInt() * 2,
                    Bitmap.Config.ARGB_8888
                )
            } else {
                // Provide a minimal bitmap size that will not crash
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }

            val shadowCanvas = Canvas()
            shadowCanvas.setBitmap(shadowBmp)
            // Centres the rect at (50,20)-(150,60) for 100x40. drawShadowFromBitmap undoes this
            // shift.
            shadowCanvas.translate(shape.width() / 2f, shape.height() / 2f)

            shadowCanvas.drawRoundRect(shape, cornerRadius ?: 0f, cornerRadius ?: 0f, paint)

            return shadowBmp
        }

        fun drawShadowFromBitmap(
            shadowBitmap: Bitmap,
            shape: RectF,
            canvas: Canvas?,
            xOffset: Int?,
            yOffset: Int?
        ) {
            // Subtracting half the size lines the rect up with the shape again. Positive offsets
            // move it left and up, and null counts as zero.
            canvas?.drawBitmap(
                shadowBitmap,
                (-(shape.width() / 2f)) - (xOffset ?: 0),
                (-(shape.height() / 2f)) - (yOffset ?: 0),
                null
            )
        }

        enum class StatusBarColor {
            LIGHT,
            DARK
        }
    }
}
