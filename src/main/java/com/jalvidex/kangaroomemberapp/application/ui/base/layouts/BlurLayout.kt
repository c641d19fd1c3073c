/*
 * Draws a blurred drop shadow of its first child beneath the child, with the shape, stroke,
 * gradient and shadow settings read from the ElevatedView styleable attributes. Construction reads
 * those attributes and configures the paints. Each layout then allocates a downscaled offscreen
 * bitmap, rebuilds the rounded path and blurs the shape into it. Each draw re-renders the child
 * into that bitmap through the shared `canvas`, blurs it, and draws it scaled back up and offset
 * before the children are drawn. Because `bitmap` is lateinit and created in `onLayout`, a layout
 * pass has to happen before any draw that has a shadow.
 */
package com.jalvidex.kangaroomemberapp.application.ui.base.layouts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import kotlin.math.ceil
import kotlin.math.min
import timber.log.Timber

class BlurLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), ElevatedView {

    companion object {
        /**
         * The shadow bitmap is drawn at 1/16 of the view's size, so blurring works on far fewer
         * pixels.
         */
        private const val SCALE_FACTOR = 16.0f
        /**
         * Scaled bitmap sides are rounded up to a multiple of 64.
         */
        private const val ROUNDING_VALUE = 64
    }

    /**
     * The ratio of the unrounded scaled size to the rounded one, set by `allocateBitmap`, so that
     * drawing into and back out of the bitmap uses the same mapping.
     */
    private var roundingWidthScaleFactor = 1f
    private var roundingHeightScaleFactor = 1f
    private val canvas = Canvas()

    private lateinit var bitmap: Bitmap
    var halfStrokeWidth: Float = 0f

    var shape = Path()
    var shapePaint = Paint()
    var strokePaint = Paint()
    private val gradientDrawable = GradientDrawable()
    private val shadowPaint = Paint(Paint.FILTER_BITMAP_FLAG)

    var shapeColor: Int = 0
    var cornerRadii: FloatArray

    var strokeWidth: Float = 0F
    var strokeColor: Int = 0

    var gradientStyle: Int = 0
    var gradientAngle: Int = 0
    var gradientStartColor: Int = 0
    var gradientEndColor: Int = 0

    var shadowColor: Int = 0
    var shadowDx: Float = 0F
    var shadowDy: Float = 0F
    var shadowBlurRadius: Float = 0F
    var shadowAlpha: Float = 0F

    var hasGradient: Boolean = false
    var hasStroke: Boolean = false
    var hasShadow: Boolean = false
    var viewBound = false

    init {
        // Without this the layout would skip `onDraw`, and the shadow would never be drawn;
        // turning clipping off lets drawing reach past the bounds and padding.
        setWillNotDraw(false)
        setClipChildren(false)
        setClipToPadding(false)

        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ElevatedView, 0, 0)
        shapeColor = typedArray.getColor(R.styleable.ElevatedView_shapeColor, Color.BLACK)
        // Eight values as x/y radius pairs, clockwise from the top-left corner; each attribute is
        // read twice so every corner is circular.
        cornerRadii = floatArrayOf(
            typedArray.getDimensionPixelSize(R.styleable.ElevatedView_cornerRadiusTopLeft, 0).toFloat(),
            typedArray.getDimensionPixelSize(R.styleable.ElevatedView_cornerRadiusTopLeft, 0).toFloat(),
            typedArray.getDimensionPixelSize(R.styleable.ElevatedView_cornerRadiusTopRight, 0)
                .toFloat(),
            typedArray.getDimensionPixelSize(R.styleable.ElevatedView_cornerRadiusTopRight, 0)
                .toFloat(),
            typedArray.getDimensionPixelSize(R.styleable.ElevatedView_cornerRadiusBottomRight, 0)
                .toFloat(),
            typedArray.getDimensionPixelSize(R.styleable.ElevatedView_cornerRadiusBottomRight, 0)
                .toFloat(),
            typedArray.getDimensionPixelSize(R.styleable.ElevatedView_cornerRadiusBottomLeft, 0)
                .toFloat(),
            typedArray.getDimensionPixelSize(R.styleable.ElevatedView_cornerRadiusBottomLeft, 0)
                .toFloat()
        )
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ElevatedView_strokeWidth, 0).toFloat()
        strokeColor = typedArray.getColor(R.styleable.ElevatedView_strokeColor, Color.BLACK)
        gradientStyle = typedArray.getInt(R.styleable.ElevatedView_gradientStyle, 0)
        gradientAngle = typedArray.getInt(R.styleable.ElevatedView_gradientAngle, 0)
        gradientStartColor = typedArray.getColor(R.styleable.ElevatedView_gradientStartColor, Color.WHITE)
        gradientEndColor = typedArray.getColor(R.styleable.ElevatedView_gradientEndColor, Color.BLACK)
        shadowColor = typedArray.getColor(R.styleable.ElevatedView_shadowColor, Color.BLACK)
        shadowDx = typedArray.getDimensionPixelSize(R.styleable.ElevatedView_shadowDx, 0).toFloat()
        shadowDy = typedArray.getDimensionPixelSize(R.styleable.ElevatedView_shadowDy, 0).toFloat()
        // Shadow blur radius attribute
        shadowBlurRadius = typedArray.getFloat(13, 0.0F)
        // Caps the radius, so an attribute value of 40 becomes 25.
        shadowBlurRadius = min(shadowBlurRadius, 25f)
        shadowAlpha = typedArray.getFloat(R.styleable.ElevatedView_shadowAlpha, 100F)
        typedArray.recycle()

        // A gradient style of 0 means a solid fill; any other value switches to the gradient setup
        // instead of the solid shape.
        if (gradientStyle == 0) setupShape() else {
            hasGradient = true
            setupGradient()
        }
        if (strokeWidth > 0) {
            hasStroke = true
            setupStroke()
        }
        if (shadowBlurRadius > 0) {
            hasShadow = true
            setupShadow()
        }
    }

    override fun setupShape() {
        shapePaint.color = shapeColor
        shapePaint.isAntiAlias = true
    }

    override fun setupGradient() {
        gradientDrawable.colors = intArrayOf(gradientStartColor, gradientEndColor)
        gradientDrawable.cornerRadii = cornerRadii
        // Style 1 is linear, 2 radial and 3 sweep; any other value leaves the drawable's gradient
        // type as it was. For linear gradients, angle values 0 to 7 select an orientation, and
        // values outside that range keep the default.
        when (gradientStyle) {
            1 -> {
                gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT

                when (gradientAngle) {
                    0 -> gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                    1 -> gradientDrawable.orientation = GradientDrawable.Orientation.TR_BL
                    2 -> gradientDrawable.orientation = GradientDrawable.Orientation.RIGHT_LEFT
                    3 -> gradientDrawable.orientation = GradientDrawable.Orientation.BR_TL
                    4 -> gradientDrawable.orientation = GradientDrawable.Orientation.BOTTOM_TOP
                    5 -> gradientDrawable.orientation = GradientDrawable.Orientation.BL_TR
                    6 -> gradientDrawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    7 -> gradientDrawable.orientation = GradientDrawable.Orientation.TL_BR
                }
            }
            2 -> gradientDrawable.gradientType = GradientDrawable.RADIAL_GRADIENT
            3 -> gradientDrawable.gradientType = GradientDrawable.SWEEP_GRADIENT
        }
    }

    override fun setupStroke() {
        halfStrokeWidth = (strokeWidth / 2)
        strokePaint.color = strokeColor
        strokePaint.strokeWidth = strokeWidth
        strokePaint.style = Paint.Style.STROKE
        strokePaint.isAntiAlias = true
    }

    override fun setupShadow() {
        shadowPaint.color = shadowColor
        // Converts the percentage to 0–255: 100 gives 255, and 50 gives 127 because 127.5 is
        // truncated.
        shadowPaint.alpha = ((shadowAlpha / 100) * 255).toInt()
        shadowPaint.style = Paint.Style.FILL
        shadowPaint.isAntiAlias = true
    }

    override fun downScaleSize(value: Float): Int {
        // Divides by the scale factor and rounds up, so 1,000 px becomes ceil(62.5) = 63.
        return ceil((value / SCALE_FACTOR).toDouble()).toInt()
    }

    override fun roundSize(value: Int): Int {
        // Rounds up to the next multiple of 64: 63 becomes 64, and 128 stays 128.
        val remainder = value % ROUNDING_VALUE
        return if (remainder == 0) {
            value
        } else {
            value - remainder + ROUNDING_VALUE
        }
    }

    /**
     * Maps view coordinates onto the small bitmap: the shift by the blur radius happens first, in
     * bitmap pixels, so the content sits one radius in from the top-left corner. Example: for
     * 1,000 px, the factor is 16 × 63/64 = 15.75, so the content spans about 63.5 of the 64 bitmap
     * columns.
     */
    override fun setUpCanvasMatrix() {
        val factorWidth = SCALE_FACTOR * roundingWidthScaleFactor
        val factorHeight = SCALE_FACTOR * roundingHeightScaleFactor

        canvas.translate(shadowBlurRadius, shadowBlurRadius)
        canvas.scale(1 / factorWidth, 1 / factorHeight)
    }

    /**
     * Each side is downscaled, rounded up, and then padded by four times the blur radius. For a
     * 1,000 px width and a radius of 10, this gives 63 → 64 → 104 px.
     */
    override fun allocateBitmap(measuredWidth: Int, measuredHeight: Int): Bitmap {
        val scaledWidth = downScaleSize(measuredWidth.toFloat())
        val scaledHeight = downScaleSize(measuredHeight.toFloat())

        // round width and height up to a multiple of ROUNDING_VALUE
        val scaledWidth2 = roundSize(scaledWidth)
        val scaledHeight2 = roundSize(scaledHeight)

        roundingHeightScaleFactor = scaledHeight.toFloat() / scaledHeight2
        roundingWidthScaleFactor = scaledWidth.toFloat() / scaledWidth2

        val bitmapWidth = scaledWidth2 + 4 * shadowBlurRadius.toInt()
        val bitmapHeight = scaledHeight2 + 4 * shadowBlurRadius.toInt()

        return Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // A new bitmap is allocated on every layout pass, with sizes reduced by half the stroke
        // width.
        bitmap = allocateBitmap(width - halfStrokeWidth.toInt(), height - halfStrokeWidth.toInt())
        canvas.setBitmap(bitmap)
        shape.reset()
        // The path is inset by half the stroke width on each side, so a stroke centred on it stays
        // inside the view.
        shape.addRoundRect(
            0 + halfStrokeWidth,
            0 + halfStrokeWidth,
            measuredWidth - halfStrokeWidth,
            measuredHeight - halfStrokeWidth,
            cornerRadii,
            Path.Direction.CW
        )

        if (hasGradient) {
            gradientDrawable.setBounds(
                0 + halfStrokeWidth.toInt(),
                0 + halfStrokeWidth.toInt(),
                measuredWidth - halfStrokeWidth.toInt(),
                measuredHeight - halfStrokeWidth.toInt(),
            )
        }

        if (!hasShadow) return

        blurBackground()
    }

    /**
     * Renders the filled shape into the offscreen bitmap and replaces `bitmap` with the blurred
     * result. The bitmap is cleared first, and the canvas matrix is saved and restored so that the
     * scale and shift do not accumulate between calls.
     */
    override fun blurBackground() {
        if (!hasShadow) return

        Timber.d("blurBackground called")

        canvas.save()
        bitmap.eraseColor(Color.TRANSPARENT)
        setUpCanvasMatrix()
        canvas.drawPath(shape, shadowPaint)
        canvas.restore()

        bitmap = BaseApplication.renderScriptBlurInstance.blur(bitmap, shadowBlurRadius)
    }

    /**
     * The same steps as `blurBackground`, but it draws the child view itself, so the shadow
     * follows the child's content instead of the rounded shape.
     */
    private fun blurChild(child: View) {
        Timber.d("blurChild called")

        canvas.save()
        bitmap.eraseColor(Color.TRANSPARENT)
        setUpCanvasMatrix()
        child.draw(canvas)
        canvas.restore()

        bitmap = BaseApplication.renderScriptBlurInstance.blur(bitmap, shadowBlurRadius)
    }

    /**
     * Reverses `setUpCanvasMatrix`: it applies the shadow offset in view pixels, scales back up by
     * the same factors, and then undoes the blur-radius shift in bitmap pixels. The bitmap is
     * drawn with shadowPaint, so the shadow alpha applies.
     */
    override fun drawShadow(canvas: Canvas) {

        canvas.save()
        canvas.translate(shadowDx, shadowDy)
        canvas.scale(
            SCALE_FACTOR * roundingWidthScaleFactor,
            SCALE_FACTOR * roundingHeightScaleFactor
        )
        canvas.translate(-shadowBlurRadius, -shadowBlurRadius)
        canvas.drawBitmap(bitmap, 0F, 0F, shadowPaint)
        canvas.restore()
    }

    /**
     * The shadow is redrawn on every frame from the first child only; `super.onDraw` runs before
     * the children are dispatched, so the shadow stays underneath the child.
     */
    override fun onDraw(canvas: Canvas) {
        val first = getChildAt(0)

        if (hasShadow) {
            blurChild(first)
            drawShadow(canvas)
        }

        super.onDraw(canvas)
    }
}
