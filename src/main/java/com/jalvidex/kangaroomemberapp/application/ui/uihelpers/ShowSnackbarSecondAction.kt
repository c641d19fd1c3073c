/*
 * Adds the default action button to a Snackbar, wiring its click to onSecondSnackBarClick, which
 * does nothing.
 */
package com.jalvidex.kangaroomemberapp.application.ui.uihelpers

import com.google.android.material.snackbar.Snackbar

val onSecondSnackbarAction: (Snackbar) -> Unit = { snackBar ->
    snackBar.action(onClick = onSecondSnackBarClick)
}
