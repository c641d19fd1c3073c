/*
 * Runs when the list's reveal animation ends and posts the pending-update replay 500 ms later on
 * this thread's looper.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.os.Handler

class LayoutShownEndRunnable(val listener: RecyclerViewLayoutChangeListener): Runnable {
    override fun run() {
        Handler().postDelayed(PendingUpdatesRunnable(this), 500)
    }
}
