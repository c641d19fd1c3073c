/*
 * Data binding adapters that turn custom "binding:" XML attributes into property writes and setup
 * calls on the app's custom layouts, the bottom navigation profile layout, text, ticker, page
 * indicator, sized and shimmer views. Every multi-attribute adapter uses requireAll = false, so
 * attributes left out of the XML arrive as the parameter type's default (0, 0f, false or null),
 * and several adapters treat that zero as "unset". The FrameLayout, ConstraintLayout and
 * LinearLayout adapters share one sequence. They first assign every property, converting dp inputs
 * to pixels with ViewUtils.dpToPx, then call setupShape or setupGradient, followed by setupStroke
 * and setupShadow when those are enabled. The BottomNavProfileLayout adapters instead fill the
 * view's Paint objects and radii directly, with no setup call.
 */
package com.jalvidex.kangaroomemberapp.application.ui.base.databinding

import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.animation.Interpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.BindingAdapter

import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.LinearLayout
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.TabIndicatorView
import com.jalvidex.kangaroomemberapp.application.ui.base.widgets.BottomNavProfileLayout
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.ViewUtils
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.getFontPath
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.spToPx
import com.rd.PageIndicatorView2
import com.robinhood.ticker.TickerView

import timber.log.Timber

/**
 * Attribute names map to the parameters by position, so adding or reordering a name here must be
 * matched in the parameter list; the ConstraintLayout and LinearLayout adapters repeat this exact
 * list and order.
 */
@BindingAdapter(value = ["binding:shapeColor", "binding:shapeAlpha", "binding:cornerRadius", "binding:cornerRadiusTopLeft", "binding:cornerRadiusTopRight", "binding:cornerRadiusBottomLeft",
    "binding:cornerRadiusBottomRight", "binding:strokeWidth", "binding:strokeColor",
    "binding:strokeAlpha", "binding:strokeIsDashed",
    "binding:strokeDashGap",
    "binding:strokeDashCount",
    "binding:gradientStyle",
    "binding:gradientAngle",
    "binding:gradientStartColor",
    "binding:gradientEndColor",
    "binding:shadowColor",
    "binding:shadowDx",
    "binding:shadowDy",
    "binding:shadowBlurRadius",
    "binding:shadowAlpha"], requireAll = false)
/**
 * Copies shape, corner, stroke, gradient and shadow attributes onto the FrameLayout, then runs its
 * setup methods. bindConstraintLayout and bindLinearLayout carry the same body, so a behaviour
 * change here has to be repeated in both.
 */
fun bindFrameLayout(view: FrameLayout,
                    shapeColor: Int,
                    shapeAlpha: Int,
                    cornerRadius: Float,
                    cornerRadiusTopLeft: Float,
                    cornerRadiusTopRight: Float,
                    cornerRadiusBottomLeft: Float,
                    cornerRadiusBottomRight: Float,
                    strokeWidth: Float,
                    strokeColor: Int,
                    strokeAlpha: Int,
                    strokeIsDashed: Boolean,
                    strokeDashGap: Float,
                    strokeDashCount: Int,
                    gradientStyle: Int,
                    gradientAngle: Int,
                    gradientStartColor: Int,
                    gradientEndColor: Int,
                    shadowColor: Int,
                    shadowDx: Float,
                    shadowDy: Float,
                    shadowBlurRadius: Float,
                    shadowAlpha: Int
                    ) {

    // The flag is set on every binding, whichever attributes were actually supplied.
    view.viewBound = true
    view.shapeColor = shapeColor
    Timber.d("shapeColor: " + Integer.toString(shapeColor))
    // An unset shapeAlpha arrives as 0 and is replaced by 100. An explicit 0 cannot be told apart
    // from unset, so it also becomes 100; strokeAlpha and shadowAlpha below follow the same rule.
    if (shapeAlpha == 0) {
        view.shapeAlpha = 100
    } else {
        view.shapeAlpha = shapeAlpha
    }
    // All five radii are converted from dp to pixels before the all-zero test below, so that test
    // compares pixel values.
    val cornerRadiusInPixels = ViewUtils.dpToPx(cornerRadius, view.context)
    val cornerRadiusTopLeftInPixels = ViewUtils.dpToPx(cornerRadiusTopLeft, view.context)
    val cornerRadiusTopRightInPixels =
        ViewUtils.dpToPx(cornerRadiusTopRight, view.context)
    val cornerRadiusBottomLeftInPixels =
        ViewUtils.dpToPx(cornerRadiusBottomLeft, view.context)
    val cornerRadiusBottomRightInPixels =
        ViewUtils.dpToPx(cornerRadiusBottomRight, view.context)
    // The uniform cornerRadius is used only when all four per-corner radii are 0. Setting any
    // single corner switches to per-corner mode, and the corners left unset then get radius 0.
    // Example: cornerRadius = 12 with cornerRadiusTopLeft = 4 gives a rounded top-left corner from
    // 4 dp and three square corners, and the 12 is ignored.
    if (cornerRadiusTopLeftInPixels == 0f && cornerRadiusTopRightInPixels == 0f && cornerRadiusBottomLeftInPixels == 0f && cornerRadiusBottomRightInPixels == 0f) {
        // Eight entries hold an x and a y radius for each of the four corners, all equal to the
        // uniform radius in pixels.
        view.cornerRadii = floatArrayOf(
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels
        )
    } else {
        // Pairs run top-left, top-right, bottom-right, bottom-left, with each corner's value
        // repeated for its x and y radius, so the XML attribute order differs from the array
        // order.
        view.cornerRadii = floatArrayOf(
            cornerRadiusTopLeftInPixels,
            cornerRadiusTopLeftInPixels,
            cornerRadiusTopRightInPixels,
            cornerRadiusTopRightInPixels,
            cornerRadiusBottomRightInPixels,
            cornerRadiusBottomRightInPixels,
            cornerRadiusBottomLeftInPixels,
            cornerRadiusBottomLeftInPixels
        )
    }
    // Only the stroke width is converted to pixels; strokeDashGap and strokeDashCount below are
    // stored exactly as given.
    view.strokeWidth = ViewUtils.dpToPx(strokeWidth, view.context)

    view.strokeColor = strokeColor
    Timber.d("stroke alpha: " + Integer.toString(strokeAlpha))
    if (strokeAlpha == 0) {
        view.strokeAlpha = 100
    } else {
        view.strokeAlpha = strokeAlpha
    }

    view.strokeIsDashed = strokeIsDashed
    view.strokeDashGap = strokeDashGap
    view.strokeDashCount = strokeDashCount

    view.gradientStyle = gradientStyle
    view.gradientAngle = gradientAngle
    view.gradientStartColor = gradientStartColor
    view.gradientEndColor = gradientEndColor

    view.shadowColor = shadowColor
    view.shadowDx = ViewUtils.dpToPx(shadowDx, view.context)
    view.shadowDy = ViewUtils.dpToPx(shadowDy, view.context)
    // shadowBlurRadius is stored without dp conversion, unlike shadowDx and shadowDy just above.
    view.shadowBlurRadius = shadowBlurRadius
    if (shadowAlpha == 0) {
        view.shadowAlpha = 100
    } else {
        view.shadowAlpha = shadowAlpha
    }

    // A gradientStyle of 0, which is also the unset value, selects the solid shape. Any other
    // value marks the view as having a gradient and calls setupGradient instead, so exactly one of
    // the two runs per binding.
    if (gradientStyle == 0) {
        view.setupShape()
    } else {
        view.hasGradient = true
        view.setupGradient()
    }

    // The test reads the dp input, not the converted pixel value, so any positive width enables
    // the stroke. These setup calls come after every property on the view has been assigned.
    if (strokeWidth > 0) {
        view.hasStroke = true
        view.setupStroke()
    }
    // Only a positive blur radius enables the shadow; a shadowColor, offset or alpha without a
    // blur radius never reaches setupShadow.
    if (shadowBlurRadius > 0) {
        view.hasShadow = true
        view.setupShadow()
    }
}


/**
 * Same attribute names and positional order as the FrameLayout adapter.
 */
@BindingAdapter(value = ["binding:shapeColor", "binding:shapeAlpha", "binding:cornerRadius", "binding:cornerRadiusTopLeft", "binding:cornerRadiusTopRight", "binding:cornerRadiusBottomLeft",
    "binding:cornerRadiusBottomRight", "binding:strokeWidth", "binding:strokeColor",
    "binding:strokeAlpha", "binding:strokeIsDashed",
    "binding:strokeDashGap",
    "binding:strokeDashCount",
    "binding:gradientStyle",
    "binding:gradientAngle",
    "binding:gradientStartColor",
    "binding:gradientEndColor",
    "binding:shadowColor",
    "binding:shadowDx",
    "binding:shadowDy",
    "binding:shadowBlurRadius",
    "binding:shadowAlpha"], requireAll = false)
/**
 * Same assignment and setup sequence as bindFrameLayout, applied to the app's ConstraintLayout.
 */
fun bindConstraintLayout(view: ConstraintLayout,
                    shapeColor: Int,
                    shapeAlpha: Int,
                    cornerRadius: Float,
                    cornerRadiusTopLeft: Float,
                    cornerRadiusTopRight: Float,
                    cornerRadiusBottomLeft: Float,
                    cornerRadiusBottomRight: Float,
                    strokeWidth: Float,
                    strokeColor: Int,
                    strokeAlpha: Int,
                    strokeIsDashed: Boolean,
                    strokeDashGap: Float,
                    strokeDashCount: Int,
                    gradientStyle: Int,
                    gradientAngle: Int,
                    gradientStartColor: Int,
                    gradientEndColor: Int,
                    shadowColor: Int,
                    shadowDx: Float,
                    shadowDy: Float,
                    shadowBlurRadius: Float,
                    shadowAlpha: Int
                    ) {

    view.viewBound = true
    view.shapeColor = shapeColor
    if (shapeAlpha == 0) {
        view.shapeAlpha = 100
    } else {
        view.shapeAlpha = shapeAlpha
    }
    val cornerRadiusInPixels =
        ViewUtils.dpToPx(cornerRadius, view.context)
    val cornerRadiusTopLeftInPixels =
        ViewUtils.dpToPx(cornerRadiusTopLeft, view.context)
    val cornerRadiusTopRightInPixels =
        ViewUtils.dpToPx(cornerRadiusTopRight, view.context)
    val cornerRadiusBottomLeftInPixels =
        ViewUtils.dpToPx(cornerRadiusBottomLeft, view.context)
    val cornerRadiusBottomRightInPixels =
        ViewUtils.dpToPx(
            cornerRadiusBottomRight,
            view.context
        )
    // Logs only the converted bottom-right radius; nothing else reads this output.
    Timber.d("corner radius bottom right: $cornerRadiusBottomRightInPixels")
    // Uniform radius only when all four per-corner radii are zero in pixels; otherwise per-corner
    // values are used and unset corners stay square.
    if (cornerRadiusTopLeftInPixels == 0f && cornerRadiusTopRightInPixels == 0f && cornerRadiusBottomLeftInPixels == 0f && cornerRadiusBottomRightInPixels == 0f) {
        view.cornerRadii = floatArrayOf(
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels
        )
    } else {
        view.cornerRadii = floatArrayOf(
            cornerRadiusTopLeftInPixels,
            cornerRadiusTopLeftInPixels,
            cornerRadiusTopRightInPixels,
            cornerRadiusTopRightInPixels,
            cornerRadiusBottomRightInPixels,
            cornerRadiusBottomRightInPixels,
            cornerRadiusBottomLeftInPixels,
            cornerRadiusBottomLeftInPixels
        )
    }
    view.strokeWidth = ViewUtils.dpToPx(strokeWidth, view.context)

    view.strokeColor = strokeColor
    if (strokeAlpha == 0) {
        view.strokeAlpha = 100
    } else {
        view.strokeAlpha = strokeAlpha
    }

    view.strokeIsDashed = strokeIsDashed
    view.strokeDashGap = strokeDashGap
    view.strokeDashCount = strokeDashCount

    view.gradientStyle = gradientStyle
    view.gradientAngle = gradientAngle
    view.gradientStartColor = gradientStartColor
    view.gradientEndColor = gradientEndColor

    view.shadowColor = shadowColor
    view.shadowDx =
        ViewUtils.dpToPx(shadowDx, view.context)
    view.shadowDy =
        ViewUtils.dpToPx(shadowDy, view.context)
    view.shadowBlurRadius = shadowBlurRadius
    if (shadowAlpha == 0) {
        view.shadowAlpha = 100
    } else {
        view.shadowAlpha = shadowAlpha
    }

    // Solid shape for gradientStyle 0 or unset, gradient for any other value.
    if (gradientStyle == 0) {
        view.setupShape()
    } else {
        view.hasGradient = true
        view.setupGradient()
    }

    // Stroke enabled by any positive dp width, checked after all properties are in place.
    if (strokeWidth > 0) {
        view.hasStroke = true
        view.setupStroke()
    }

    // Shadow enabled only by a positive blur radius.
    if (shadowBlurRadius > 0) {
        view.hasShadow = true
        view.setupShadow()
    }
}

/**
 * Same attribute names and positional order as the FrameLayout adapter.
 */
@BindingAdapter(value = ["binding:shapeColor", "binding:shapeAlpha", "binding:cornerRadius", "binding:cornerRadiusTopLeft", "binding:cornerRadiusTopRight", "binding:cornerRadiusBottomLeft",
    "binding:cornerRadiusBottomRight", "binding:strokeWidth", "binding:strokeColor",
    "binding:strokeAlpha", "binding:strokeIsDashed",
    "binding:strokeDashGap",
    "binding:strokeDashCount",
    "binding:gradientStyle",
    "binding:gradientAngle",
    "binding:gradientStartColor",
    "binding:gradientEndColor",
    "binding:shadowColor",
    "binding:shadowDx",
    "binding:shadowDy",
    "binding:shadowBlurRadius",
    "binding:shadowAlpha"], requireAll = false)
/**
 * Same assignment and setup sequence as bindFrameLayout, applied to the app's LinearLayout.
 */
fun bindLinearLayout(view: LinearLayout,
                    shapeColor: Int,
                    shapeAlpha: Int,
                    cornerRadius: Float,
                    cornerRadiusTopLeft: Float,
                    cornerRadiusTopRight: Float,
                    cornerRadiusBottomLeft: Float,
                    cornerRadiusBottomRight: Float,
                    strokeWidth: Float,
                    strokeColor: Int,
                    strokeAlpha: Int,
                    strokeIsDashed: Boolean,
                    strokeDashGap: Float,
                    strokeDashCount: Int,
                    gradientStyle: Int,
                    gradientAngle: Int,
                    gradientStartColor: Int,
                    gradientEndColor: Int,
                    shadowColor: Int,
                    shadowDx: Float,
                    shadowDy: Float,
                    shadowBlurRadius: Float,
                    shadowAlpha: Int
                    ) {

    view.viewBound = true
    view.shapeColor = shapeColor
    if (shapeAlpha == 0) {
        view.shapeAlpha = 100
    } else {
        view.shapeAlpha = shapeAlpha
    }
    val cornerRadiusInPixels =
        ViewUtils.dpToPx(cornerRadius, view.context)
    val cornerRadiusTopLeftInPixels =
        ViewUtils.dpToPx(cornerRadiusTopLeft, view.context)
    val cornerRadiusTopRightInPixels =
        ViewUtils.dpToPx(cornerRadiusTopRight, view.context)
    val cornerRadiusBottomLeftInPixels =
        ViewUtils.dpToPx(cornerRadiusBottomLeft, view.context)
    val cornerRadiusBottomRightInPixels =
        ViewUtils.dpToPx(
            cornerRadiusBottomRight,
            view.context
        )
    // Uniform radius only when every per-corner radius is zero; any nonzero corner switches to
    // per-corner mode.
    if (cornerRadiusTopLeftInPixels == 0f && cornerRadiusTopRightInPixels == 0f && cornerRadiusBottomLeftInPixels == 0f && cornerRadiusBottomRightInPixels == 0f) {
        view.cornerRadii = floatArrayOf(
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels,
            cornerRadiusInPixels
        )
    } else {
        view.cornerRadii = floatArrayOf(
            cornerRadiusTopLeftInPixels,
            cornerRadiusTopLeftInPixels,
            cornerRadiusTopRightInPixels,
            cornerRadiusTopRightInPixels,
            cornerRadiusBottomRightInPixels,
            cornerRadiusBottomRightInPixels,
            cornerRadiusBottomLeftInPixels,
            cornerRadiusBottomLeftInPixels
        )
    }
    view.strokeWidth = ViewUtils.dpToPx(strokeWidth, view.context)

    view.strokeColor = strokeColor
    if (strokeAlpha == 0) {
        view.strokeAlpha = 100
    } else {
        view.strokeAlpha = strokeAlpha
    }

    view.strokeIsDashed = strokeIsDashed
    view.strokeDashGap = strokeDashGap
    view.strokeDashCount = strokeDashCount

    view.gradientStyle = gradientStyle
    view.gradientAngle = gradientAngle
    view.gradientStartColor = gradientStartColor
    view.gradientEndColor = gradientEndColor

    view.shadowColor = shadowColor
    view.shadowDx =
        ViewUtils.dpToPx(shadowDx, view.context)
    view.shadowDy =
        ViewUtils.dpToPx(shadowDy, view.context)
    view.shadowBlurRadius = shadowBlurRadius
    if (shadowAlpha == 0) {
        view.shadowAlpha = 100
    } else {
        view.shadowAlpha = shadowAlpha
    }

    // Solid shape for gradientStyle 0 or unset, gradient for any other value.
    if (gradientStyle == 0) {
        view.setupShape()
    } else {
        view.hasGradient = true
        view.setupGradient()
    }

    if (strokeWidth > 0) {
        view.hasStroke = true
        view.setupStroke()
    }

    if (shadowBlurRadius > 0) {
        view.hasShadow = true
        view.setupShadow()
    }
}

/**
 * The gradient and shadow names repeat those of the shape adapters; data binding chooses the
 * adapter by the view's type, so these only reach this function on a CircleView.
 */
@BindingAdapter(value = ["binding:fillWidth",
    "binding:fillColor", "binding:fillAmount",
    "binding:bgWidth", "binding:bgColor",
    "binding:gradientStyle",
    "binding:gradientAngle",
    "binding:gradientStartColor",
    "binding:gradientEndColor",
    "binding:shadowColor",
    "binding:shadowDx",
    "binding:shadowDy",
    "binding:shadowBlurRadius",
    "binding:shadowAlpha"], requireAll = false)
/**
 * Assigns fill, background, gradient and shadow settings to the CircleView, then runs setup only
 * for the parts whose width or blur radius is positive. Unlike the shape adapters, shadowAlpha is
 * a Float passed through as given, with no 0-to-100 substitution.
 */
fun bindCircleLayout(view: CircleView,
                    fillWidth:Float,
                    fillColor:Int,
                    fillAmount:Float,
                    bgWidth:Float,
                    bgColor:Int,
                    gradientStyle:Int,
                    gradientAngle:Int,
                    gradientStartColor:Int,
                    gradientEndColor:Int,
                    shadowColor:Int,
                    shadowDx:Float,
                    shadowDy:Float,
                    shadowBlurRadius:Float,
                    shadowAlpha:Float) {
    view.viewBound = true
    // fillWidth and bgWidth are converted from dp to pixels, while fillAmount is stored unchanged.
    view.fillWidth = ViewUtils.dpToPx(fillWidth, view.context)
    view.fillColor = fillColor
    view.fillAmount = fillAmount

    view.bgWidth = ViewUtils.dpToPx(bgWidth, view.context)
    view.bgColor = bgColor

    view.gradientStyle = gradientStyle
    view.gradientAngle = gradientAngle
    view.gradientStartColor = gradientStartColor
    view.gradientEndColor = gradientEndColor

    view.shadowColor = shadowColor
    view.shadowDx =
        ViewUtils.dpToPx(shadowDx, view.context)
    view.shadowDy =
        ViewUtils.dpToPx(shadowDy, view.context)
    view.shadowBlurRadius = shadowBlurRadius
    view.shadowAlpha = shadowAlpha

    // A nonzero gradientStyle sets hasGradient; a value of 0 leaves the flag as it was rather than
    // clearing it.
    if ( gradientStyle != 0) {
        view.hasGradient = true
    }

    // The test reads the dp input, so any positive fillWidth sets hasFill and calls setupStroke.
    if (fillWidth > 0) {
        view.hasFill = true
        view.setupStroke()
    }

    // The background is enabled only by a positive bgWidth, again tested on the dp value.
    if (bgWidth > 0){
        view.hasBg = true
        view.setupBg()
    }

    // The shadow is enabled only by a positive blur radius.
    if (shadowBlurRadius > 0) {
        view.hasShadow = true
        view.setupShadow()
    }
}

/**
 * Only fillColor is bound. It is assigned before setupShape runs, and an unset color arrives as 0.
 */
@BindingAdapter(value = ["binding:fillColor"], requireAll = false)
fun bindTabIndicatorView(view: TabIndicatorView, fillColor: Int) {
    view.fillColor = fillColor
    view.setupShape()
}

/**
 * Uniform-radius variant for BottomNavProfileLayout: it sets the fill paint color and radii
 * directly.
 */
@BindingAdapter(value = ["binding:shapeColor", "binding:cornerRadiusInDp"], requireAll = false)
fun drawShape(view: BottomNavProfileLayout, color: Int, cornerRadius: Float) {
    // Clears the View flag that lets the framework skip onDraw, so the view's own drawing runs;
    // hasBackgroundColor is switched on alongside it.
    view.setWillNotDraw(false)
    view.hasBackgroundColor =true
    view.shapePaint.color = color
    // The radii are first stored in dp as eight equal entries, then replaced by their pixel values
    // through the array overload of ViewUtils.dpToPx. cornerRadius is converted separately and is
    // not derived from the array.
    view.cornerRadii =
        floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius )
    view.cornerRadius = ViewUtils.dpToPx(cornerRadius, view.context)
    view.cornerRadii = ViewUtils.dpToPx(view.cornerRadii, view.context)
}

@BindingAdapter(
    value = ["binding:shapeColor",
        "binding:cornerRadiusTopLeftInDp",
        "binding:cornerRadiusTopRightInDp",
        "binding:cornerRadiusBottomRightInDp",
        "binding:cornerRadiusBottomLeftInDp"],
    requireAll = false
)
/**
 * Per-corner variant. Each corner's radius fills its x and y slots in the order top-left,
 * top-right, bottom-right, bottom-left, and unlike the uniform variant it does not set
 * view.cornerRadius.
 */
fun drawShape(
    view: BottomNavProfileLayout,
    color: Int,
    cornerRadiusTopLeft: Float,
    cornerRadiusTopRight: Float,
    cornerRadiusBottomRight: Float,
    cornerRadiusBottomLeft: Float

) {
    view.setWillNotDraw(false)
    view.hasBackgroundColor =true
    view.shapePaint.color = color
    view.cornerRadii =
        floatArrayOf(
            cornerRadiusTopLeft,
            cornerRadiusTopLeft,
            cornerRadiusTopRight,
            cornerRadiusTopRight,
            cornerRadiusBottomRight,
            cornerRadiusBottomRight,
            cornerRadiusBottomLeft,
            cornerRadiusBottomLeft
        )
    // The dp array built just above is replaced in place by its pixel equivalent.
    view.cornerRadii = ViewUtils.dpToPx(view.cornerRadii, view.context)


}

/**
 * Builds a fresh anti-aliased stroke Paint on every binding, replacing any previous one.
 */
@BindingAdapter(value = ["binding:strokeColor", "binding:strokeWidthInDp"], requireAll = false)
fun drawStroke(view: BottomNavProfileLayout, color: Int, strokeWidth: Float) {
    // view.strokeWidth keeps the dp value as passed, while the paint's own stroke width below
    // receives the pixel value.
    view.strokeWidth = strokeWidth
    view.strokePaint = Paint()
    view.strokePaint.style = Paint.Style.STROKE
    view.strokePaint.setAntiAlias(true)
    view.strokePaint.strokeWidth = ViewUtils.dpToPx(strokeWidth, view.context)
    view.strokePaint.color = color
}

@BindingAdapter(
    value = ["binding:shadowColor", "binding:shadowAlpha", "binding:shadowCornerRadius"],
    requireAll = false
)
/**
 * Builds a fresh fill Paint for the shadow and sets the shared cornerRadius field, which
 * drawShape's uniform variant also writes.
 */
fun drawShadow(view: BottomNavProfileLayout, color: Int, transparency: Int, cornerRadius: Float) {
    Timber.d("gradient drawn shadow")
    view.cornerRadius = ViewUtils.dpToPx(cornerRadius, view.context)
    view.shadowBackgroundPaint = Paint()
    view.shadowBackgroundPaint.setStyle(Paint.Style.FILL)
    view.shadowBackgroundPaint.color = color
    // Maps a 0–100 transparency onto Paint's 0–255 alpha and truncates the result. For example 40
    // gives 102, 100 gives 255, and an unset 0 gives a fully transparent 0, since no substitution
    // to 100 happens here.
    view.shadowBackgroundPaint.alpha = (transparency * 2.5500000000000003).toInt()
}

@BindingAdapter(value = ["binding:fontName", "binding:fontSize"], requireAll = false)
fun setFont(view: TextView, fontName: String? = null, fontSize: Float? = null) {
    // The size is applied in raw pixels (COMPLEX_UNIT_PX), not sp, and a null size leaves the
    // current text size unchanged.
    fontSize?.let { view.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)  }
    fontName?.let {
        // The semibold font is loaded first as the fallback. If Typeface.createFromAsset throws a
        // RuntimeException for the requested name, as it does for a missing asset, the error is
        // logged and the fallback is applied instead. A null fontName leaves the typeface
        // unchanged.
        var style = Typeface.createFromAsset(view.context.assets, getFontPath("metropolis_semibold.otf"))
        try {
            style = Typeface.createFromAsset(view.context.assets, getFontPath(it))
        } catch (ex: RuntimeException) {
            Timber.e("Font ${it} not found in assets/fonts folder")
        }
        view.typeface = style
    }
}

/**
 * Lets android:src accept an Int resource id from a binding expression and applies it through
 * setImageResource.
 */
@BindingAdapter("android:src")
fun setImageViewResource(imageView: ImageView, resource: Int) {
    imageView.setImageResource(resource)
}

@BindingAdapter(value = ["binding:fontName", "binding:fontSize", "binding:interpolator", "binding:animateMeasurementChanges","binding:characterLists"], requireAll = false)
fun bindTickerView(view: TickerView, fontName: String, fontSize: Float, interpolator: Interpolator, animateMeasurementChange: Boolean, characterList: String){
    // The asset path is built as "fonts/<name>" directly rather than through getFontPath, and
    // there is no fallback font as in setFont.
    val path = "fonts/${fontName}"
    val font = Typeface.createFromAsset(view.context.assets, path)
    view.animationInterpolator = interpolator
    view.animateMeasurementChange = animateMeasurementChange
    view.typeface = font
    // fontSize is read in sp, converted with spToPx, then turned back into a Float for
    // setTextSize.
    view.setTextSize(fontSize.spToPx(view.context).toFloat())
    // The whole characterLists attribute is passed to setCharacterLists as a single string.
    view.setCharacterLists(characterList)
}

/**
 * Sets the indicator color for the selected page.
 */
@BindingAdapter("binding:selectedIndicatorColor")
fun setSelectedIndicatorColor(view: PageIndicatorView2, color: Int) {
    view.selectedColor = color
}

/**
 * Sets the indicator color for every page other than the selected one.
 */
@BindingAdapter("binding:unselectedIndicatorColor")
fun setUnselectedIndicatorColor(view: PageIndicatorView2, color: Int) {
    view.unselectedColor = color
}

@BindingAdapter(value = ["binding:width","binding:height"], requireAll = false)
fun setViewWidth(view: View, width: Number? = null, height: Number? = null) {
    val layoutParams =view.layoutParams
    width?.let { layoutParams.width = it.toInt() }
    height?.let { layoutParams.height = it.toInt() }
    // Assigning the params back goes through setLayoutParams, which requests a new layout so the
    // changed size takes effect.
    view.layoutParams = layoutParams
}


/**
 * Names map to parameters by position, so shimmer_colored feeds clipToChildren, shimmer_base_color
 * feeds baseColor, and so on down the list.
 */
@BindingAdapter(value = ["binding:shimmer_colored",
    "binding:shimmer_base_color",
    "binding:shimmer_highlight_color",
    "binding:shimmer_base_alpha",
    "binding:shimmer_highlight_alpha",
    "binding:shimmer_duration",
    "binding:shimmer_auto_start",
    "binding:shimmer_repeat_count",
    "binding:shimmer_repeat_delay"], requireAll = false)
/**
 * Builds a new color-highlight Shimmer on every binding and replaces the view's current one. Unset
 * attributes arrive as 0, 0f or false and go into the builder as those values.
 */
fun bindShimmerFrameLayoutColors(
    view: ShimmerFrameLayout,
    clipToChildren: Boolean,
    baseColor: Int,
    highlightColor: Int,
    baseAlpha: Float,
    highlightAlpha: Float,
    duration:Long,
    autoStart: Boolean,
    repeatCount: Int,
    repeatDelay: Long) {
    // The builder receives clip-to-children, base and highlight colors, base alpha, duration and
    // repeat delay, then build() produces the Shimmer passed to setShimmer.
    view.setShimmer(
        Shimmer.ColorHighlightBuilder()
            .setClipToChildren(clipToChildren)
            .setBaseColor(baseColor)
            .setHighlightColor(highlightColor)
            .setBaseAlpha(baseAlpha)
            .setDuration(duration)
            .setRepeatDelay(repeatDelay)
            .build()
    )
}
