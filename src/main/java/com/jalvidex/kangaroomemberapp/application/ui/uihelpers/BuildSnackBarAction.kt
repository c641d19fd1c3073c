/*
 * Attaches the default action button, with a click handler that does nothing extra, to a given
 * Snackbar.
 */
package com.jalvidex.kangaroomemberapp.application.ui.uihelpers

import com.google.android.material.snackbar.Snackbar

internal val buildSnackBarAction: (Snackbar) -> Unit = { snackBar ->
    snackBar.action(onClick = buildSnackBarEmptyClick)
}
