/*
 * Click handler for the first Snackbar action; it ignores the clicked view and does nothing.
 */
package com.jalvidex.kangaroomemberapp.application.ui.uihelpers

import android.view.View

val onFirstSnackBarClick: (View) -> Unit = { }
