/*
 * Draws overscroll through a SpringManager. At construction, the manager's edge effects replace
 * the parent's private top and bottom glow fields. On every draw, the canvas is shifted by the
 * manager's shiftX/shiftY. shouldTranslateSelf decides whether draw() moves the whole view or
 * dispatchDraw() moves only the children. Scroll changes are passed to an optional listener as
 * direction and bottom-reached events.
 */
package com.jalvidex.kangaroomemberapp.application.ui.base.layouts

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.springutils.SpringManager

open class SpringNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : androidx.core.widget.NestedScrollView(context, attrs, defStyle) {

    private val springManager = SpringManager(this)
    open var shouldTranslateSelf = true
    var isTopFadingEdgeEnabled = true

    init {
        // Swap the default edge glows for spring edge effects
        val edgeGlowTop = NestedScrollView::class.java.getDeclaredField("mEdgeGlowTop")
        // Reflection is needed because these fields are private. getDeclaredField throws if the
        // superclass has no field of that name.
        edgeGlowTop.isAccessible = true
        edgeGlowTop.set(this, springManager.createEdgeEffect(3, true))

        val edgeGlowBottom = NestedScrollView::class.java.getDeclaredField("mEdgeGlowBottom")
        edgeGlowBottom.isAccessible = true
        edgeGlowBottom.set(this, springManager.createEdgeEffect(3))


        // OVER_SCROLL_ALWAYS keeps the edge effects active even when the content fits without
        // scrolling.
        overScrollMode = View.OVER_SCROLL_ALWAYS
    }

    override fun draw(canvas: Canvas) {
        // When self-translation is on, the whole view, children included, is drawn shifted. The
        // canvas is then shifted back so later drawing is not offset. For example, shiftY 12
        // translates by 12 and then by -12.
        if (springManager.shiftX == 0f && springManager.shiftY == 0f || !shouldTranslateSelf) {
            super.draw(canvas)
        } else {
            canvas.translate(springManager.shiftX, springManager.shiftY)
            super.draw(canvas)
            canvas.translate(-springManager.shiftX, -springManager.shiftY)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Only one of draw() and dispatchDraw() applies the shift, so children are never moved
        // twice.
        val translateChildren = !shouldTranslateSelf
        if (springManager.shiftX == 0f && springManager.shiftY == 0f || !translateChildren) {
            super.dispatchDraw(canvas)
        } else {
            canvas.translate(springManager.shiftX, springManager.shiftY)
            super.dispatchDraw(canvas)
            canvas.translate(-springManager.shiftX, -springManager.shiftY)
        }
    }

    override fun getTopFadingEdgeStrength() = if (isTopFadingEdgeEnabled)
        super.getTopFadingEdgeStrength() else 0f

    var myScrollChangeListener: OnMyScrollChangeListener? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        if (myScrollChangeListener != null) {
            // An unchanged vertical offset, as in a purely horizontal scroll, reports no
            // direction.
            if (t > oldt) {
                myScrollChangeListener!!.onScrollDown()
            } else if (t < oldt) {
                myScrollChangeListener!!.onScrollUp()
            }

            val view = getChildAt(childCount - 1) as View
            // Zero means the last child's bottom edge sits exactly at the viewport bottom. For
            // example, child bottom 2000, height 800 and scrollY 1200 give zero. This assumes at
            // least one child and fires on every scroll change that ends there.
            if (view.bottom - height - scrollY == 0) {
                myScrollChangeListener!!.onBottomReached()
            }


        }
    }
}
