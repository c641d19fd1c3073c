package com.jalvidex.kangaroomemberapp.application.ui.base.layouts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View

import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * The attributes, paints and shape of an [ElevatedView], which [FrameLayout], [ConstraintLayout] and
 * [LinearLayout] expose through `ElevatedViewState by` an [ElevatedViewDelegate].
 */
interface ElevatedViewState : ElevatedView {
    var viewBound: Boolean

    var hasShadow: Boolean
    var hasGradient: Boolean
    var hasStroke: Boolean

    var shapeHasTransparency: Boolean
    var strokeHasTransparency: Boolean

    var shape: Path
    var shapePaint: Paint
    var whiteShapePaint: Paint
    var strokePaint: Paint
    var whiteStrokePaint: Paint

    var halfStrokeWidth: Float

    var shapeColor: Int
    var shapeAlpha: Int

    var cornerRadius: Float
    var cornerRadii: FloatArray

    var strokeWidth: Float
    var strokeColor: Int
    var strokeAlpha: Int
    var strokeIsDashed: Boolean
    var strokeDashGap: Float
    var strokeDashCount: Int

    var gradientStyle: Int
    var gradientAngle: Int
    var gradientStartColor: Int
    var gradientEndColor: Int

    var shadowColor: Int
    var shadowDx: Float
    var shadowDy: Float
    var shadowBlurRadius: Float
    var shadowAlpha: Int
}

/**
 * Reads the ElevatedView attributes of one view and holds its rounded shape, gradient, stroke and
 * blurred shadow. The view calls [onLayout] from its onLayout and [onDraw] from its onDraw.
 */
class ElevatedViewDelegate(context: Context, attributeSet: AttributeSet?) : ElevatedViewState {

    override var viewBound = false

    override var hasShadow = false
    override var hasGradient = false
    override var hasStroke = false

    override var shapeHasTransparency = false
    override var strokeHasTransparency = false

    override var shape = Path()
    override var shapePaint = Paint()
    override var whiteShapePaint = Paint()
    override var strokePaint = Paint()
    override var whiteStrokePaint = Paint()

    private lateinit var bitmap: Bitmap

    private val canvas = Canvas()
    override var halfStrokeWidth = 0.0f
    private var roundingWidthScaleFactor = 1.0f
    private var roundingHeightScaleFactor = 1.0f

    private val gradientDrawable = GradientDrawable()

    private val shadowPaint = Paint(Paint.FILTER_BITMAP_FLAG)

    /***************
     * ATTRIBUTES *
     ***************/
    /**
     * Shape attributes
     */
    override var shapeColor = 0
    override var shapeAlpha = 0

    /**
     * Rectangle Shape corner radius
     */
    override var cornerRadius = 0.0f
    override var cornerRadii: FloatArray

    /**
     * Stroke attributes
     */
    override var strokeWidth = 0.0f
    override var strokeColor = 0
    override var strokeAlpha = 0
    override var strokeIsDashed = false
    override var strokeDashGap = 0.0f
    override var strokeDashCount = 0

    /**
     * Gradient attributes
     */
    override var gradientStyle = 0
    override var gradientAngle = 0
    override var gradientStartColor = 0
    override var gradientEndColor = 0

    /**
     * Shadow attributes
     */
    override var shadowColor = 0
    override var shadowDx = 0.0f
    override var shadowDy = 0.0f
    override var shadowBlurRadius = 0.0f
    override var shadowAlpha = 0

    init {
        val array = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.ElevatedView,
            0, 0
        )

        shapeColor = array.getColor(R.styleable.ElevatedView_shape_color, Color.BLACK)
        shapeAlpha = array.getInt(R.styleable.ElevatedView_shape_alpha, 100)

        cornerRadius = array.getDimensionPixelSize(
            R.styleable.ElevatedView_corner_radius,
            -1
        ).toFloat()

        // -1 marks that no single corner_radius was given, so the four per-corner attributes are
        // used instead. Each corner fills an x,y pair in the order TL, TR, BR, BL, the layout
        // addRoundRect expects.
        if (cornerRadius == -1.0f) {
            cornerRadii = floatArrayOf(
                array.getDimensionPixelSize(R.styleable.ElevatedView_corner_radius_tl, 0).toFloat(),
                array.getDimensionPixelSize(R.styleable.ElevatedView_corner_radius_tl, 0).toFloat(),
                array.getDimensionPixelSize(R.styleable.ElevatedView_corner_radius_tr, 0).toFloat(),
                array.getDimensionPixelSize(R.styleable.ElevatedView_corner_radius_tr, 0).toFloat(),
                array.getDimensionPixelSize(R.styleable.ElevatedView_corner_radius_br, 0).toFloat(),
                array.getDimensionPixelSize(R.styleable.ElevatedView_corner_radius_br, 0).toFloat(),
                array.getDimensionPixelSize(R.styleable.ElevatedView_corner_radius_bl, 0).toFloat(),
                array.getDimensionPixelSize(R.styleable.ElevatedView_corner_radius_bl, 0).toFloat(),
            )
        } else {
            cornerRadii = floatArrayOf(
                array.getDimensionPixelSize(R.styleable.ElevatedView_corner_radius, 0).toFloat(),
                array.getDimensionPixelSize(R.styleable.ElevatedView_corner_radius, 0).toFloat(),
                array.getDimensionPixelSize(R.styleable.ElevatedView_corner_radius, 0).toFloat(),
                array.getDimensionPixelSize(R.styleable.ElevatedView_corner_radius, 0).toFloat(),
                array.getDimensionPixelSize(R.styleable.ElevatedView_corner_radius, 0).toFloat(),
                array.getDimensionPixelSize(R.styleable.ElevatedView_corner_radius, 0).toFloat(),
                array.getDimensionPixelSize(R.styleable.ElevatedView_corner_radius, 0).toFloat(),
                array.getDimensionPixelSize(R.styleable.ElevatedView_corner_radius, 0).toFloat()
            )
        }

        strokeWidth = array.getDimensionPixelSize(R.styleable.ElevatedView_stroke_width, 0).toFloat()
        strokeColor = array.getColor(R.styleable.ElevatedView_stroke_color, Color.BLACK)
        strokeAlpha = array.getInt(R.styleable.ElevatedView_stroke_alpha, 100)
        strokeIsDashed = array.getBoolean(R.styleable.ElevatedView_stroke_is_dashed, false)
        strokeDashGap = array.getDimension(R.styleable.ElevatedView_stroke_dash_gap, 45f)
        strokeDashCount = array.getInteger(R.styleable.ElevatedView_stroke_dash_count, 15)

        gradientStyle = array.getInt(R.styleable.ElevatedView_gradient_style, 0)
        gradientAngle = array.getInt(R.styleable.ElevatedView_gradient_angle, 0)
        gradientStartColor = array.getColor(R.styleable.ElevatedView_gradient_start_color, Color.WHITE)
        gradientEndColor = array.getColor(R.styleable.ElevatedView_gradient_end_color, Color.BLACK)

        shadowColor = array.getColor(R.styleable.ElevatedView_shadow_color, Color.BLACK)
        shadowDx = array.getDimensionPixelSize(R.styleable.ElevatedView_shadow_dx, 0).toFloat()
        shadowDy = array.getDimensionPixelSize(R.styleable.ElevatedView_shadow_dy, 0).toFloat()
        // Capped at 25. A shadow is set up only when the radius is above 0.
        shadowBlurRadius = min(array.getFloat(R.styleable.ElevatedView_shadow_blur_radius, 0f), 25f)
        shadowAlpha = array.getInt(R.styleable.ElevatedView_shadow_alpha, 100)

        array.recycle()

        if (gradientStyle == 0) {
            setupShape()
        } else {
            hasGradient = true
            setupGradient()
        }

        if (strokeWidth > 0) {
            hasStroke = true
            setupStroke()
        }

        if (shadowBlurRadius > 0.0f) {
            hasShadow = true
            setupShadow()
        }
    }

    override fun setupShape() {
        shapePaint.color = shapeColor
        // Alpha attributes are percentages from 0 to 100, scaled to 0–255. For example, 50 gives
        // 127, and only 100 gives a fully opaque 255.
        shapePaint.alpha = ((shapeAlpha / 100f) * 255).toInt()
        shapePaint.isAntiAlias = true

        if (shapePaint.alpha < 255) {
            shapeHasTransparency = true
            whiteShapePaint = Paint(shapePaint)
            whiteShapePaint.color = Color.WHITE
        }
    }

    override fun setupGradient() {
        gradientDrawable.colors = intArrayOf(gradientStartColor, gradientEndColor)
        gradientDrawable.alpha = ((shapeAlpha / 100f) * 255).toInt()
        gradientDrawable.cornerRadii = cornerRadii

        if (gradientDrawable.alpha < 255) {
            shapeHasTransparency = true
            whiteShapePaint = shapePaint
            whiteShapePaint.color = Color.WHITE
        }

        // 0 means a solid fill handled by setupShape, 1 is linear, 2 radial and 3 sweep.
        when (gradientStyle) {
            1 -> {
                gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT

                // The eight values step through the linear directions starting at TOP_BOTTOM. Any
                // other value leaves the orientation unchanged.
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
        strokePaint.color = strokeColor
        strokePaint.alpha = ((strokeAlpha / 100f) * 255).toInt()
        strokePaint.strokeWidth = strokeWidth
        strokePaint.style = Paint.Style.STROKE
        strokePaint.isAntiAlias = true

        if (strokePaint.alpha < 255) {
            strokeHasTransparency = true
            whiteStrokePaint.color = Color.WHITE
            whiteStrokePaint.strokeWidth = strokeWidth
            whiteStrokePaint.style = Paint.Style.STROKE

            whiteStrokePaint.isAntiAlias = true
        }

        halfStrokeWidth = if (strokeIsDashed) {
            strokeWidth / 2f
        } else {
            strokeWidth / 2f
        }
    }

    override fun setupShadow() {
        shadowPaint.color = shadowColor
        shadowPaint.alpha = ((shadowAlpha / 100f) * 255).toInt()
        shadowPaint.style = Paint.Style.FILL
        shadowPaint.isAntiAlias = true
    }

    /**
     * Rounds up, so any non-zero size keeps at least one bitmap pixel. For example, 1000 / 16 =
     * 62.5 becomes 63.
     */
    override fun downScaleSize(orgSize: Float): Int {
        return ceil((orgSize / SCALE_FACTOR).toDouble()).toInt()
    }

    /**
     * Rounds up to the next multiple of 64. For example, 63 becomes 64, 64 stays 64, and 65
     * becomes 128. A size of 0 stays 0, and allocateBitmap raises that to 1.
     */
    override fun roundSize(size: Int): Int {
        val m = size % ROUNDING_VALUE
        return if (m == 0) size else size - m + ROUNDING_VALUE
    }

    /**
     * Maps view pixels into the padded, downscaled bitmap. The translate skips the blur padding,
     * and the scale divides by 16 times the rounding ratio.
     */
    override fun setUpCanvasMatrix() {
        val viewScale = SCALE_FACTOR
        val scaleX = roundingWidthScaleFactor * viewScale
        val scaleY = roundingHeightScaleFactor * viewScale

        canvas.translate(shadowBlurRadius, shadowBlurRadius)
        canvas.scale(1.0f / scaleX, 1.0f / scaleY)
    }

    override fun allocateBitmap(measuredWidth: Int, measuredHeight: Int): Bitmap {
        val calcWidth = downScaleSize(measuredWidth.toFloat())
        val calcHeight = downScaleSize(measuredHeight.toFloat())

        val roundedWidth = max(1, roundSize(calcWidth))
        val roundedHeight = max(1, roundSize(calcHeight))

        // These ratios record how much roundSize stretched the bitmap. For example, a 1000 px
        // width gives calcWidth 63 and roundedWidth 64, so the ratio is 63/64. Both
        // setUpCanvasMatrix and drawShadow multiply by it so the shadow maps back onto the view at
        // its true size.
        roundingHeightScaleFactor = calcHeight.toFloat() / roundedHeight
        roundingWidthScaleFactor = calcWidth.toFloat() / roundedWidth

        // Add extra padding to draw the shadows
        return Bitmap.createBitmap(
            roundedWidth + (shadowBlurRadius.toInt() * 2),
            roundedHeight + (shadowBlurRadius.toInt() * 2),
            Bitmap.Config.ARGB_8888
        )
    }

    /** Lays out the shape, dash pattern, gradient bounds and shadow for the view's new size. */
    fun onLayout(view: View) {
        val width = view.width
        val height = view.height
        val measuredWidth = view.measuredWidth
        val measuredHeight = view.measuredHeight

        // Allocated on every layout pass, sized to the view less half the stroke.
        bitmap = allocateBitmap(width - halfStrokeWidth.toInt(), height - halfStrokeWidth.toInt())
        canvas.setBitmap(bitmap)

        // A stroke is centred on its path. Insetting by half the width, for example 2 px for a 4
        // px stroke, keeps the whole stroke inside the view.
        val strokeOffset = 0 + halfStrokeWidth

        shape.reset()
        shape.addRoundRect(
            strokeOffset,
            strokeOffset,
            measuredWidth - halfStrokeWidth,
            measuredHeight - halfStrokeWidth,
            cornerRadii,
            Path.Direction.CW
        )

        if (strokeIsDashed && hasStroke) {
            // Approximate perimeter of the rounded rectangle, split into equal dash segments
            val perimeter =
                (width + height + width + height - (8 * cornerRadii[0]) + (2 * Math.PI * cornerRadii[0]))
            val distanceBetweenDashes = perimeter / strokeDashCount
            val visibleLength = distanceBetweenDashes - strokeDashGap

            strokePaint.pathEffect = DashPathEffect(
                floatArrayOf(visibleLength.toFloat(), strokeDashGap),
                20.0f
            )

            strokePaint.strokeCap = Paint.Cap.ROUND

            if (strokeHasTransparency) {
                whiteStrokePaint.pathEffect = DashPathEffect(
                    floatArrayOf(visibleLength.toFloat(), strokeDashGap), 20.0f
                )
                whiteStrokePaint.strokeCap = Paint.Cap.ROUND
            }
        }

        if (hasGradient) {
            gradientDrawable.setBounds(
                (0 + halfStrokeWidth).toInt(),
                (0 + halfStrokeWidth).toInt(),
                measuredWidth - halfStrokeWidth.toInt(),
                measuredHeight - halfStrokeWidth.toInt()
            )
        }

        if (hasShadow) blurBackground()
    }

    override fun blurBackground() {
        if (!hasShadow) return

        if (this::bitmap.isInitialized) {
            // save/restore keeps the translate and scale from setUpCanvasMatrix from piling up
            // when this runs more than once on the same canvas.
            canvas.save()

            // The bitmap is cleared first so an earlier shape does not remain under the new blur.
            bitmap.eraseColor(Color.TRANSPARENT)
            setUpCanvasMatrix()

            canvas.drawPath(shape, shadowPaint)
            canvas.restore()

            // The blurred result replaces the bitmap that drawShadow later paints.
            bitmap = BaseApplication.renderScriptBlurInstance
                .blur(bitmap, shadowBlurRadius)
        }
    }

    override fun drawShadow(canvas: Canvas) {
        if (this::bitmap.isInitialized) {
            canvas.save()
            canvas.translate(shadowDx, shadowDy)
            canvas.scale(
                roundingWidthScaleFactor * SCALE_FACTOR,
                roundingHeightScaleFactor * SCALE_FACTOR
            )

            // This runs after the scale, so it is in bitmap units and removes the blur padding
            // added in allocateBitmap. The bitmap's origin then lines up with the view's origin
            // plus the shadow offset.
            canvas.translate(-shadowBlurRadius, -shadowBlurRadius)
            canvas.drawBitmap(bitmap, 0f, 0f, shadowPaint)
            canvas.restore()
        }
    }

    /** Paints the shadow, fill or gradient and stroke under the view's children. */
    fun onDraw(canvas: Canvas) {
        // Nothing is painted until viewBound is true, and nothing in this class sets it.
        if (viewBound) {
            // Draw order is shadow, then fill or gradient, then stroke, so the stroke lies on top.
            if (hasShadow) {
                drawShadow(canvas)
            }

            if (!hasGradient) {
                canvas.drawPath(shape, shapePaint)
            } else {
                gradientDrawable.draw(canvas)
            }

            if (hasStroke) canvas.drawPath(shape, strokePaint)
        }
    }


    companion object {
        private const val ROUNDING_VALUE = 64
        private const val SCALE_FACTOR = 16.0f
    }

}
