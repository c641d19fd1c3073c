/*
 * Draws a filled, rounded indicator whose width and horizontal position are animated to sit under
 * the checked tab of a LinearLayout. Width and color are read from styled attributes once and
 * loaded into a Paint. onMeasure sets viewWidth and viewHeight, and onDraw fills a rounded rect of
 * that size. toggleTabIndicator drives viewWidth and x from a ValueAnimator, redrawing on each
 * frame.
 */
package com.jalvidex.kangaroomemberapp.application.ui.base.layouts

import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.CheckedTextView
import android.widget.LinearLayout
import com.jalvidex.kangaroomemberapp.R
import timber.log.Timber

class TabIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    var viewWidth = 0
    var viewHeight = 0
    private val rect = RectF()

    private val paint = Paint()
    var fillWidth = 0F
    var fillColor = 0
    var isAnimating = false

    init {
        // Makes sure onDraw is not skipped for this view.
        setWillNotDraw(false)
        // get custom values if any
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TabIndicatorView, 0, 0)
        // Attributes are read by styleable index. A missing width gives 0 and a missing color
        // gives black.
        fillWidth = typedArray.getDimensionPixelSize(1, 0).toFloat()
        fillColor = typedArray.getColor(0, Color.BLACK)
        typedArray.recycle()
        setupShape()
    }

    /**
     * Only copies fillColor into the paint, so a later change to fillColor shows only after this
     * is called again.
     */
    fun setupShape() {

        paint.style = Paint.Style.FILL
        paint.color = fillColor
        paint.isAntiAlias = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Measure Width
        viewWidth = when (widthMode) {
            MeasureSpec.EXACTLY ->  // Must be this size

                widthSize

            // AT_MOST ignores the offered size and falls back to the suggested minimum, the same
            // as UNSPECIFIED.
            MeasureSpec.AT_MOST ->  // Can't be bigger than...
                // And maybe smaller
                suggestedMinimumWidth

            MeasureSpec.UNSPECIFIED -> suggestedMinimumWidth

            else -> suggestedMinimumWidth
        }

        // Measure Height
        viewHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> suggestedMinimumHeight
            MeasureSpec.UNSPECIFIED -> suggestedMinimumHeight
            else -> suggestedMinimumHeight
        }
        // Any later measure pass overwrites viewWidth, replacing a width the animation has set.
        setMeasuredDimension(viewWidth, viewHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rect.right = viewWidth.toFloat()
        rect.bottom = viewHeight.toFloat()
        // The radius equals the height, at least half of it, so the short ends are fully rounded.
        // Left and top stay 0, so the rect runs from the view origin to viewWidth by viewHeight.
        canvas.drawRoundRect(rect, height.toFloat(), height.toFloat(), paint)
    }

    // toggle the indicator activity
    fun toggleTabIndicator(tabGroup: LinearLayout, padding: Float) {
        Timber.d("tab is toggling")
        val childCount = tabGroup.childCount // get children
        // Every child must be a CheckedTextView or the cast throws. Each checked tab starts its
        // own animator.
        for (i in 0 until childCount) {
            val tab = tabGroup.getChildAt(i) as CheckedTextView
            if (tab.isChecked) {
                val width = viewWidth
                val newWidth = tab.width
                val x = x
                // The target x is the tab's x within its group, plus the group's own x, plus half
                // the padding using integer division. For example, tab.x 200, padding 41 and
                // tabGroup.x 16 give 200 + 20 + 16 = 236.
                val move = tab.x + padding.toInt() / 2 + tabGroup.x
                // The target width removes the whole padding from the tab width, so tab width 300
                // and padding 41 give 259.
                val pvhW: PropertyValuesHolder = PropertyValuesHolder.ofInt("width", width, newWidth - padding.toInt())
                val pvhPos: PropertyValuesHolder = PropertyValuesHolder.ofFloat("pos", x, move)
                val animator = ValueAnimator()
                animator.setValues(pvhW, pvhPos)
                // This interpolator first pulls back, then overshoots the target before settling,
                // over 500 ms.
                animator.interpolator = AnticipateOvershootInterpolator()
                animator.duration = 500
                animator.start()
                // Each frame writes both animated values back into viewWidth and x, then
                // invalidates so onDraw uses the new width.
                animator.addUpdateListener { valueAnimator -> // invalidate view
                    viewWidth = valueAnimator.getAnimatedValue("width") as Int
                    this@TabIndicatorView.x = valueAnimator.getAnimatedValue("pos") as Float
                    invalidate()
                }
            }
        }
    }
}
