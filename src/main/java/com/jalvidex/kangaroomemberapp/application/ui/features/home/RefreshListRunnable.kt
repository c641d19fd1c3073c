/*
 * Starts a list refresh: it fades the list out and slides it 200 px right, and on finish rebinds
 * all items. The layout listener added here then brings the list back and runs queued updates.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class RefreshListRunnable (val adapter: MembershipsAdapter): Runnable {
    override fun run() {

        // fade out and slide the list before it is refreshed
        adapter.recyclerView.animate().alpha(0f).translationX(200f)
            .setInterpolator(FastOutSlowInInterpolator()).setDuration(150)
            .withEndAction(RefreshListEndRunnable(this))

        adapter.recyclerView.addOnLayoutChangeListener(RecyclerViewLayoutChangeListener(this))
    }

}
