package com.jalvidex.kangaroomemberapp.application.ui.features

import android.view.MotionEvent
import android.view.View

// Consumes touch events while the drawer is open.
internal class DrawerTouchListener(
    private val drawerOpened: Boolean?
): View.OnTouchListener {

    /**
     * Returning true consumes the event. A null drawerOpened throws.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return drawerOpened!!
    }
}
