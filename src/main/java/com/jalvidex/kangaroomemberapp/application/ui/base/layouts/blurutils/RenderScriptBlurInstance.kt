/*
 * Blurs a bitmap into a new ARGB_8888 bitmap of the same size. blur clamps the radius and takes
 * the lazily built script from script(). It falls back to boxBlur when no script exists or the
 * script throws. The RenderScript context and script are kept for reuse across calls, and
 * renderScriptFailed stops a failed setup from being tried again.
 */
package com.jalvidex.kangaroomemberapp.application.ui.base.layouts.blurutils

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import timber.log.Timber

import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Blurs bitmaps with RenderScript's intrinsic Gaussian blur (radius 1 to 25 px). RenderScript is
 * opened on the first blur; where it cannot be opened (a JVM host such as Robolectric), a box blur
 * of the same radius, done in three passes, is used instead.
 */
class RenderScriptBlurInstance(private val context: Context) {

    private var renderScript: RenderScript? = null
    private var blurScript: ScriptIntrinsicBlur? = null
    /**
     * Never cleared, so after one failed setup this instance always uses the box blur.
     */
    private var renderScriptFailed = false

    /** Returns a blurred copy of bitmap (ARGB_8888, same size). */
    fun blur(bitmap: Bitmap, radius: Float): Bitmap {
        // ScriptIntrinsicBlur accepts only radii from above 0 up to 25, so 0.3 becomes 1 and 40
        // becomes 25.
        val r = min(max(radius, 1f), 25f)
        val script = script()
        if (script != null) {
            try {
                return blurWithRenderScript(bitmap, r, script)
            } catch (e: RuntimeException) {
                Timber.w(e, "RenderScript blur failed, using box blur")
            }
        }
        // The box blur works in whole pixels: a radius of 7.6 becomes 8.
        return boxBlur(bitmap, r.roundToInt())
    }

    private fun script(): ScriptIntrinsicBlur? {
        if (blurScript == null && !renderScriptFailed) {
            // Catches Throwable because a missing native library shows up as an Error, not an
            // exception.
            try {
                val rs = RenderScript.create(context)
                renderScript = rs
                blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            } catch (e: Throwable) {
                // No RenderScript driver on this host.
                renderScriptFailed = true
            }
        }
        return blurScript
    }

    private fun blurWithRenderScript(bitmap: Bitmap, radius: Float, script: ScriptIntrinsicBlur): Bitmap {
        // script() sets this together with blurScript, so it is non-null whenever a script was
        // passed in.
        val rs = renderScript!!
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val input = Allocation.createFromBitmap(rs, bitmap)
        // The allocations are destroyed in finally blocks, so their native memory is freed even
        // when the blur throws.
        try {
            val out = Allocation.createFromBitmap(rs, output)
            try {
                script.setRadius(radius)
                script.setInput(input)
                script.forEach(out)
                out.copyTo(output)
            } finally {
                out.destroy()
            }
        } finally {
            input.destroy()
        }
        return output
    }

    private fun boxBlur(bitmap: Bitmap, radius: Int): Bitmap {
        val w = bitmap.width
        val h = bitmap.height
        var pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        // Three box passes come close to a Gaussian of the same radius.
        val boxRadius = max(1, radius / 3)
        // Each round blurs rows and then columns, and pixels is replaced by each pass's new array.
        repeat(3) {
            pixels = boxPass(pixels, w, h, boxRadius, horizontal = true)
            pixels = boxPass(pixels, w, h, boxRadius, horizontal = false)
        }
        val output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        output.setPixels(pixels, 0, w, 0, 0, w, h)
        return output
    }

    private fun boxPass(src: IntArray, w: Int, h: Int, radius: Int, horizontal: Boolean): IntArray {
        val dst = IntArray(src.size)
        val lines = if (horizontal) h else w
        val length = if (horizontal) w else h
        val sums = IntArray(4)
        for (line in 0 until lines) {
            fun index(i: Int) = if (horizontal) line * w + i else i * w + line
            sums.fill(0)
            var count = 0
            // The window starts as the in-range pixels of [-radius, radius]. count tracks how many
            // there are, so pixels near an edge average fewer neighbours instead of padded ones:
            // with radius 1 at i = 0, pixels 0 and 1 give count 2.
            for (i in -radius..radius) {
                if (i in 0 until length) {
                    add(sums, src[index(i)], 1)
                    count++
                }
            }
            for (i in 0 until length) {
                // Each channel is averaged on its own, and integer division truncates.
                dst[index(i)] = ((sums[0] / count) shl 24) or ((sums[1] / count) shl 16) or
                        ((sums[2] / count) shl 8) or (sums[3] / count)
                // Slides the window one step: pixel i - radius leaves and pixel i + radius + 1
                // enters, if each lies on the line.
                val out = i - radius
                val inn = i + radius + 1
                if (out >= 0) {
                    add(sums, src[index(out)], -1)
                    count--
                }
                if (inn < length) {
                    add(sums, src[index(inn)], 1)
                    count++
                }
            }
        }
        return dst
    }

    private fun add(sums: IntArray, color: Int, sign: Int) {
        // ushr keeps the alpha byte from being sign-extended. The other channels are masked to
        // 0..255.
        sums[0] += sign * (color ushr 24)
        sums[1] += sign * ((color shr 16) and 0xff)
        sums[2] += sign * ((color shr 8) and 0xff)
        sums[3] += sign * (color and 0xff)
    }
}
