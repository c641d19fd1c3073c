package com.jalvidex.kangaroomemberapp.application.ui.base.layouts.behaviorutils

import android.view.View

import com.google.android.material.snackbar.BaseTransientBottomBar

/**
 * A snackbar behaviour that does not let the user swipe the bar away.
 */
class SnackbarNoSwipeBehavior : BaseTransientBottomBar.Behavior() {
    override fun canSwipeDismissView(child: View): Boolean = false
}
