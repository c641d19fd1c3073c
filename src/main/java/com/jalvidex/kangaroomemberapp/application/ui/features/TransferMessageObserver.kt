/*
 * Shows each message it observes as an indefinite snackbar on the fragment's view, with an OK
 * action in the theme's ultra-light primary colour.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme

internal class TransferMessageObserver(
    private val fragment: FeaturesFragment
) : Observer<String?> {

    override fun onChanged(msg: String?) {
        val okayAction: (mSnackBar: Snackbar) -> Unit = { mSnackBar ->
            mSnackBar.action(
                fragment.getString(R.string.all_okay),
                AppTheme.colorPrimaryUltraLight
            )
        }

        // A null message throws at msg!!, and a blank one shows nothing. The OK action is given no
        // click block here.
        if (msg!!.isNotBlank()) buildSnackBar(
            fragment.view!!,
            msg,
            Snackbar.LENGTH_INDEFINITE,
            okayAction
        ).show()
    }
}
