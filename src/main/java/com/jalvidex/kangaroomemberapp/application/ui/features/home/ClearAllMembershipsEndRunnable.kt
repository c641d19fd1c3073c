/*
 * End action of the clear-all animation: it keeps the list's left, top and right padding and sets
 * only its bottom padding to zero.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

class ClearAllMembershipsEndRunnable(private val action: ClearAllMembershipsAction): Runnable {
    override fun run() {
        action.adapter.recyclerView.setPadding(
            action.adapter.recyclerView.paddingLeft,
            action.adapter.recyclerView.paddingTop,
            action.adapter.recyclerView.paddingRight,
            0
        )
    }
}
