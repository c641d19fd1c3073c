/*
 * Calls each function in the adapter's pending update list in order, then sets the adapter's
 * listIsAnimating flag to false.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

class PendingUpdatesRunnable(private val endAction: LayoutShownEndRunnable): Runnable {
    override fun run() {
        for (func in endAction.listener.refresh.adapter.pendingUpdateList) {
            func()
        }
        endAction.listener.refresh.adapter.listIsAnimating = false
    }
}
