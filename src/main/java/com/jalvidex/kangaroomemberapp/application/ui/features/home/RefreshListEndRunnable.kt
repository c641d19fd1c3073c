/*
 * After the fade-out, moves the list back to zero horizontal offset, queues its layout animation
 * and rebinds every item.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

class RefreshListEndRunnable(private val refresh: RefreshListRunnable): Runnable {
    override fun run() {
        refresh.adapter.recyclerView.translationX = 0f
        refresh.adapter.recyclerView.scheduleLayoutAnimation()
        refresh.adapter.notifyDataSetChanged()
    }

}
