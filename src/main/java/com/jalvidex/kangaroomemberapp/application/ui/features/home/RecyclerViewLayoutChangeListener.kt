/*
 * Fires once, on the list's next layout after a refresh. It unregisters itself, then fades and
 * scales the list back to full opacity and size over 250 ms. When that ends, it starts the delayed
 * replay of pending updates.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class RecyclerViewLayoutChangeListener(val refresh: RefreshListRunnable) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener before animating keeps later layout passes from restarting the
        // reveal.
        view.removeOnLayoutChangeListener (this)
        refresh.adapter.recyclerView.animate().alpha(1.0f).setInterpolator(FastOutSlowInInterpolator()).setDuration(250)
            .withEndAction (LayoutShownEndRunnable(this))
            .alpha(1.0f).scaleX(1.0f).scaleY(1.0f).setInterpolator(FastOutSlowInInterpolator()).setDuration(250)
    }
}
