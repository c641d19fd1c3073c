/*
 * With change animations disabled, notifyItemChanged rebinds an item in place without the default
 * cross-fade between old and new views.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import androidx.recyclerview.widget.DefaultItemAnimator

// item animator without change animations
class NoChangeItemAnimator: DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
