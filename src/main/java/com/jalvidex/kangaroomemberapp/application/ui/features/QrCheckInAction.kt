/*
 * Shows the camera permission message as an indefinite snackbar on the fragment's view. Its OK
 * button, in the theme's ultra-light primary colour, calls openPermissionIntent.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.openPermissionIntent
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme

internal class QrCheckInAction(
    private val fragment: FeaturesFragment
) : () -> Unit {

    override fun invoke() {
        val msgString = fragment.requireContext().getString(R.string.permission_camera)

        val okayAction: (mSnackBar: Snackbar) -> Unit = { mSnackBar ->
            mSnackBar.action(
                mSnackBar.context.getString(R.string.all_okay),
                AppTheme.colorPrimaryUltraLight
            ) {
                fragment.openPermissionIntent()
            }
        }

        // A blank message string shows nothing. Otherwise the fragment must have a view, since
        // view!! throws when it is null.
        if (msgString.isNotBlank()) buildSnackBar(
            fragment.view!!,
            msgString,
            Snackbar.LENGTH_INDEFINITE,
            okayAction
        ).show()
    }
}
