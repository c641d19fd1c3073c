/*
 * Click handler that ignores the clicked view, for Snackbar actions that need no work of their
 * own.
 */
package com.jalvidex.kangaroomemberapp.application.ui.uihelpers

import android.view.View

internal val buildSnackBarEmptyClick: (View) -> Unit = { }
