/*
 * A full-screen dialog that cannot be cancelled by touch. It takes a new PIN twice, checks both
 * fields, and asks the activity-scoped FeaturesFragmentViewModel to change the PIN. A tap on save
 * runs validatePinChangeForm, and only if it passes is changeUserPin called. The result comes back
 * through changeUserPinObservable, which shows a toast and closes the dialog on success. The back
 * key is handled by hand, since the dialog is not cancelable.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.account

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseDialog
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout
import com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildErrorMessage
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.dpToPx
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showToast
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.validate
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.validatePin
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesEditAccountChangePasswordFragmentBinding
import javax.inject.Inject

class ChangePinDialogFragment :
    BaseDialog<FeaturesEditAccountChangePasswordFragmentBinding>(R.layout.features_edit_account_change_password_fragment) {

    lateinit var navController: NavController

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    lateinit var viewModel: FeaturesFragmentViewModel

    lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this false, neither an outside touch nor back cancels the dialog on its own, so the
        // key listener set in onViewCreated is what lets back close it.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.DialogAsFragmentTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping to the activity gives the same view model instance the activity's other
        // fragments get; providerFactory must already be injected here.
        viewModel = ViewModelProvider(activity!!, providerFactory).get(FeaturesFragmentViewModel::class.java)
        // Returning true consumes the back key so the dialog dismisses itself; every other key
        // falls through unhandled.
        dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss()
                return@setOnKeyListener true
            }
            return@setOnKeyListener false
        }
        view.findViewById<FrameLayout>(R.id.changePinSettingsList_save_button).setOnClickListener {
            // Only the first field's text is sent, since validation has already proven the
            // confirmation field equals it.
            if (validatePinChangeForm()) {
                viewModel.changeUserPin(view.findViewById<EditTextWithValidation>(R.id.changePinSettings_passwordEditText).text.toString())
            }
        }

        // A true result shows the success toast and closes the dialog; false shows the error toast
        // and leaves the dialog open so the user can retry.
        viewModel.changeUserPinObservable.observe(this, Observer {
            if (it) {
                showToast(getString(R.string.editAccount_pinChangeSuccessMsg))
                dismiss()
            } else {
                showToast(getString(R.string.editAccount_pinChangeErrorMsg))
            }
        })
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // Stretches the dialog window to fill the screen in both directions.
            dialog!!.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * The window starts transparent and 300 dp below its place, then slides up and fades in over
     * 300 ms.
     */
    override fun setEnterAnimation() {
        dialog!!.window!!.decorView.apply {
            clipToOutline = false
            alpha = 0f
            translationY = 300.dpToPx(context).toFloat()
            animate()
                .translationY(0f)
                .alpha(1f)
                .setInterpolator(FastOutSlowInInterpolator()).duration = 300
        }
    }

    private fun validatePinChangeForm(): Boolean {


        // An empty string here means that field has no error to report.
        var newPinErrorMsg = ""
        var confirmPinErrorMsg = ""

        // The trailing block supplies this field's message for the combined error text.
        view!!.findViewById<EditTextWithValidation>(R.id.changePinSettings_passwordEditText).validate(
            ::validatePin
        ) {
            newPinErrorMsg = getString(R.string.error_invalidPin)
        }
        // Compares the raw text of both fields, so "1234" against "1243" fails here even if each
        // is a well-formed PIN.
        view!!.findViewById<EditTextWithValidation>(R.id.changePinSettings_passwordConfirmationEditText).validate(
            { view!!.findViewById<EditTextWithValidation>(R.id.changePinSettings_passwordConfirmationEditText).text.toString() ==
                    view!!.findViewById<EditTextWithValidation>(R.id.changePinSettings_passwordEditText).text.toString() }
        ) {
            confirmPinErrorMsg = getString(R.string.editAccount_pinChangeNotMatchingMsg)
        }

        // When neither block set a message, the result is blank and no snackbar is shown.
        val errorMessage = buildErrorMessage(newPinErrorMsg, confirmPinErrorMsg)

        // An indefinite snackbar stays until it is dismissed, for example with its okay action, so
        // the user can read every error.
        if (errorMessage.isNotBlank()) buildSnackBar(view!!,
            errorMessage,
            Snackbar.LENGTH_INDEFINITE,
            {
                action(getString(R.string.all_okay),
                    AppTheme.colorPrimaryUltraLight)
            }).show()


        // The form passes only if both fields' valid flags hold after the validate calls above.
        return view!!.findViewById<EditTextWithValidation>(R.id.changePinSettings_passwordEditText).valid &&
                view!!.findViewById<EditTextWithValidation>(R.id.changePinSettings_passwordConfirmationEditText).valid
    }
}
