package unnamed

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs
import kotlin.math.max

class ZoomOutPageTransformer(
    private val scaleFactor: Float = 0.9f
) : ViewPager2.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        // Scale shrinks linearly as the page leaves center but never drops below scaleFactor, e.g.
        // position 0.05 gives 0.95, while position 0.5 gives max(0.9, 0.5) = 0.9.
        val scale = max(scaleFactor, 1 - abs(position))
        val vertMargin = 0f
        val horzMargin = 0f

        // Both margins are zero, so translationX resolves to 0 on either side of center.
        val translateX = if (position < 0) {
            horzMargin - vertMargin / 2
        } else {
            horzMargin + vertMargin / 2
        }

        view.translationX = translateX
        view.scaleX = scale
        view.scaleY = scale
    }
}
