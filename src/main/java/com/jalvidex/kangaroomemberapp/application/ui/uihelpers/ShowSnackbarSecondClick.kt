/*
 * Click handler for the second Snackbar action; it ignores the clicked view and does nothing.
 */
package com.jalvidex.kangaroomemberapp.application.ui.uihelpers

import android.view.View

val onSecondSnackBarClick: (View) -> Unit = { }
