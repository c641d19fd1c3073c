/*
 * Runs a two-step PIN reset dialog: the member first asks for a verification code by text message
 * or by email, then enters that code with a new PIN. Input is checked locally and passed to an
 * activity-scoped AuthenticationViewModel, whose observables decide which form is visible, whether
 * the loaders show and when error snackbars appear. A successful reset request swaps the request
 * form for the new-PIN form. A successful set-PIN result with data broadcasts success through the
 * view model and dismisses the dialog. The selected country feeds both the phone formatter and the
 * region code sent with text-message requests.
 */
package com.jalvidex.kangaroomemberapp.application.ui.authentication

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProvider
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseDialog
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout
import com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildErrorMessage
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.formatPhoneNumberByRegion
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hide
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.show
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.toggleVisibility
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.validate
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.validateNotEmpty
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.validatePin
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveData
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesDialogItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCountryModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooResetPinRequestModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSetPinModel
import timber.log.Timber
import javax.inject.Inject

/**
 * Open so subclasses can replace the checkout behaviour through setupResetPinButton while reusing
 * the validation and loader helpers below.
 */
open class ResetPinDialogFragment : BaseDialog<FeaturesDialogItemBinding>(R.layout.authentication_reset_pin_dialog) {
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    /**
     * Fields handed to the list validate helper; each list holds the single input for its delivery
     * method.
     */
    lateinit var phoneFormList: List<EditTextWithValidation>
    lateinit var emailFormList: List<EditTextWithValidation>
    lateinit var pinFormList: List<EditTextWithValidation>
    lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared with the
     * activity and any other fragment that asks for it the same way.
     */
    protected lateinit var authViewModel: AuthenticationViewModel

    /**
     * Null until the first country code arrives; kept so the previous region's formatter can be
     * detached before a new one is attached.
     */
    private var phoneNumberFormattingWatcher: PhoneNumberFormattingTextWatcher? = null

    /**
     * Empty until countriesListObservable emits, so opening the picker before then passes an empty
     * list.
     */
    private var countryList: List<KangarooCountryModel> = emptyList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        authViewModel = ViewModelProvider(requireActivity(), providerFactory).get(AuthenticationViewModel::class.java)

        phoneFormList = listOf(
                requireView().findViewById(R.id.resetPin_editText_phone),
        )

        emailFormList = listOf(
                requireView().findViewById(R.id.resetPin_editText_email),
        )

        pinFormList = listOf(
                requireView().findViewById(R.id.setNewPin_editText_verificationCode),
                requireView().findViewById(R.id.setNewPin_editText_pinCode),
        )

        // Writes the country field as region code, a plus sign, then dialling code; for example, a
        // model with countryCode "CA" and phoneCode "1" shows "CA+1", which the checkout button
        // later trims back to "CA".
        authViewModel.currentCountryCodeObservable.observe(this) {
            requireView().findViewById<EditText>(R.id.resetPin_editText_countryCode).setText("${it.countryCode}+${it.phoneCode}")
            // Swap the phone formatter for one matching the newly selected region
            requireView().findViewById<EditTextWithValidation>(R.id.resetPin_editText_phone)
                    .removeTextChangedListener(phoneNumberFormattingWatcher)
            // On the first emission the old watcher is still null, so only this new one ends up
            // attached.
            phoneNumberFormattingWatcher = PhoneNumberFormattingTextWatcher(it.countryCode)
            requireView().findViewById<EditTextWithValidation>(R.id.resetPin_editText_phone)
                    .addTextChangedListener(phoneNumberFormattingWatcher)
        }

        // The block passed to hide sets the request form to GONE, so the new-PIN form shown next
        // takes its place.
        authViewModel.resetPinRequestSuccessObservable.observe(this) {
            requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.resetPin_form_constraintLayout).hide {
                requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.resetPin_form_constraintLayout).visibility = View.GONE
            }
            requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.setNewPin_form_constraintLayout).show()
        }

        authViewModel.resetPinRequestErrorObservable.observe(this) {
            // Undoes the toggle made when the request was sent, putting the label back in place of
            // the spinner.
            toggleRequestLoaderVisibility()

            if (it.isNotBlank()) {
                buildSnackBar(requireView(), it, -2) { action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight) }.show()
            }
        }

        setupResetPinButton()

        // Passes whatever list was last received, so the picker reflects the latest
        // countriesListObservable value at tap time.
        requireView().findViewById<FrameLayout>(R.id.resetPin_button_countryCode).setOnClickListener {
            showCountryPicker(countryList)
        }

        authViewModel.countriesListObservable.observe(this) {
            countryList = it
        }

        requireView().findViewById<ConstraintLayout>(R.id.setNewPin_confirmPin_button).setOnClickListener {
            // Only when both fields pass does this read them; the code and PIN are parsed with
            // toLong before being wrapped in the set-PIN model.
            if (validatePinForm()) {
                val code = requireView().findViewById<EditTextWithValidation>(R.id.setNewPin_editText_verificationCode).text.toString().toLong()
                val pin = requireView().findViewById<EditTextWithValidation>(R.id.setNewPin_editText_pinCode).text.toString().toLong()
                authViewModel.setPin(
                        KangarooSetPinModel(
                                verificationCode = code,
                                pin = pin
                        )
                )
            }
        }

        // Loading, success and error states all arrive here, and handleSetPinRequest drives the
        // new-PIN button's spinner and dismissal from them.
        authViewModel.setPinObservable.observe(this) {
            handleSetPinRequest(it)
        }

        requireView().findViewById<ConstraintLayout>(R.id.resetPin_cancel_button).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<ConstraintLayout>(R.id.setNewPin_cancel_button).setOnClickListener {
            dismiss()
        }

        // Tapping the option that is already selected does nothing; toggling only from the
        // unchecked option keeps text and email mutually exclusive.
        requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.resetPin_text_button).setOnClickListener {
            if (!requireView().findViewById<AppCompatCheckedTextView>(R.id.resetPin_text_label_textView).isChecked) {
                togglePinRequestDeliveryMethod()
            }
        }

        requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.resetPin_email_button).setOnClickListener {
            if (!requireView().findViewById<AppCompatCheckedTextView>(R.id.resetPin_email_label_textView).isChecked) {
                togglePinRequestDeliveryMethod()
            }
        }

        // Relays the picked country to the view model, which may then emit on
        // currentCountryCodeObservable and re-run the formatter swap above.
        authViewModel.countrySelectedObservable.observe(this) {
            authViewModel.setCountryCode(it)
        }
    }

    /**
     * Wires the first step's checkout button; which request is built depends on which delivery
     * label is checked, and if neither is checked the tap does nothing.
     */
    open fun setupResetPinButton() {
        requireView().findViewById<ConstraintLayout>(R.id.resetPin_checkout_button).setOnClickListener {
            if (requireView().findViewById<AppCompatCheckedTextView>(R.id.resetPin_text_label_textView).isChecked) {
                if (validateTextMessageForm()) {
                    // Toggled before the call and toggled back only by the error observer, so
                    // every send must be matched by one error emission or by the form being hidden
                    // on success.
                    toggleRequestLoaderVisibility()
                    // The phone is formatted by region before sending, while the region itself
                    // comes from the first two characters of the country field, e.g. "CA+1" gives
                    // "CA".
                    val phoneInput = formatPhoneNumberByRegion(requireView().findViewById<EditTextWithValidation>(R.id.resetPin_editText_phone).text.toString())
                    val full = requireView().findViewById<EditText>(R.id.resetPin_editText_countryCode).text.toString()
                    // The country field starts with the two-letter region code
                    authViewModel.resetPinRequest(
                            KangarooResetPinRequestModel(
                                    isPhoneRequest = true,
                                    phone = phoneInput,
                                    countryCode = full.take(2)
                            )
                    )
                }
            } else if (requireView().findViewById<AppCompatCheckedTextView>(R.id.resetPin_email_label_textView).isChecked) {
                if (validateEmailMessageForm()) {
                    toggleRequestLoaderVisibility()
                    val email = requireView().findViewById<EditTextWithValidation>(R.id.resetPin_editText_email).text.toString()
                    authViewModel.resetPinRequest(
                            KangarooResetPinRequestModel(
                                    isEmailRequest = true,
                                    email = email,
                            )
                    )
                }
            }
        }
    }

    /**
     * Runs both validators without short-circuiting so both messages are gathered and shown
     * together in one snackbar; the result is read back from each field's valid flag after
     * validation.
     */
    private fun validatePinForm(): Boolean {
        var verificationCodeErrorMsg = ""
        requireView().findViewById<EditTextWithValidation>(R.id.setNewPin_editText_verificationCode).validate(::validateNotEmpty) {
            verificationCodeErrorMsg = it.errorMsg
        }
        var pinErrorMsg = ""
        requireView().findViewById<EditTextWithValidation>(R.id.setNewPin_editText_pinCode).validate(::validatePin) {
            pinErrorMsg = it.errorMsg
        }

        // buildErrorMessage combines the two messages; when both fields pass, the result is blank
        // and no snackbar is shown.
        buildErrorMessage(
                verificationCodeErrorMsg,
                pinErrorMsg
        ).let {
            if (it.isNotBlank()) {
                buildSnackBar(requireView(), it, -2) { action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight) }.show()
            }
        }

        return requireView().findViewById<EditTextWithValidation>(R.id.setNewPin_editText_verificationCode).valid &&
                requireView().findViewById<EditTextWithValidation>(R.id.setNewPin_editText_pinCode).valid
    }

    /**
     * Returns the list validate helper's result and shows its message in a snackbar only when that
     * message is not blank.
     */
    protected fun validateTextMessageForm(): Boolean {
        return phoneFormList.validate { res, _ ->
            if (res.isNotBlank()) {
                buildSnackBar(requireView(), res, -2) { action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight) }.show()
            }
        }
    }

    protected fun validateEmailMessageForm(): Boolean {
        return emailFormList.validate { res, _ ->
            if (res.isNotBlank()) {
                buildSnackBar(requireView(), res, -2) { action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight) }.show()
            }
        }
    }

    /**
     * Swaps the visibility of the checkout label and its spinner; it relies on the two starting in
     * opposite states, and two calls restore the original state.
     */
    protected fun toggleRequestLoaderVisibility() {
        requireView().findViewById<AppCompatTextView>(R.id.resetPin_checkout_label_textView)
                .toggleVisibility()
        requireView().findViewById<ProgressBar>(R.id.resetPin_checkout_progressCircle)
                .toggleVisibility()
    }

    /**
     * Flips the selected and unselected backgrounds and the field groups of both options, then
     * swaps which label is checked based on the state before the call.
     */
    private fun togglePinRequestDeliveryMethod() {
        requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.resetPin_text_selectedBg).toggleVisibility()
        requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.resetPin_text_unselectedBg).toggleVisibility()
        requireView().findViewById<Group>(R.id.resetPin_textDeliveryGroup).toggleVisibility()

        requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.resetPin_email_selectedBg).toggleVisibility()
        requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.resetPin_email_unselectedBg).toggleVisibility()
        requireView().findViewById<Group>(R.id.resetPin_emailDeliveryGroup).toggleVisibility()

        // For example, if text was checked it becomes unchecked in colorPrimary while email
        // becomes checked in colorWhite; the else branch does the reverse.
        if (requireView().findViewById<AppCompatCheckedTextView>(R.id.resetPin_text_label_textView).isChecked) {
            requireView().findViewById<AppCompatCheckedTextView>(R.id.resetPin_text_label_textView).setTextColor(AppTheme.colorPrimary)
            requireView().findViewById<AppCompatCheckedTextView>(R.id.resetPin_text_label_textView).isChecked = false
            requireView().findViewById<AppCompatCheckedTextView>(R.id.resetPin_email_label_textView).setTextColor(AppTheme.colorWhite)
            requireView().findViewById<AppCompatCheckedTextView>(R.id.resetPin_email_label_textView).isChecked = true
        } else {
            requireView().findViewById<AppCompatCheckedTextView>(R.id.resetPin_email_label_textView).setTextColor(AppTheme.colorPrimary)
            requireView().findViewById<AppCompatCheckedTextView>(R.id.resetPin_email_label_textView).isChecked = false
            requireView().findViewById<AppCompatCheckedTextView>(R.id.resetPin_text_label_textView).setTextColor(AppTheme.colorWhite)
            requireView().findViewById<AppCompatCheckedTextView>(R.id.resetPin_text_label_textView).isChecked = true
        }
    }

    /**
     * Logs every country, then opens CountryListDialogFragment with the list; a null list skips
     * both steps, though the shown caller always passes a non-null list.
     */
    private fun showCountryPicker(countryList: List<KangarooCountryModel>?) {
        countryList?.forEach {
            Timber.d("country args: $it")
        }

        countryList?.let {
            CountryListDialogFragment.newInstance(it).let {
                it.show(requireFragmentManager(), it.tag)
            }
        }
    }

    /**
     * Maps each view state onto the new-PIN button: Loading shows the spinner, while Success and
     * Error bring the label back.
     */
    private fun handleSetPinRequest(
            stateData: StateLiveData.StateData<Boolean>
    ) {
        when (stateData.state()) {
            is StateLiveData.ViewState.Success -> {
                // Success with null data does not dismiss; it only restores the button so the
                // member can try again.
                stateData.data?.let {
                    authViewModel.broadcastResetPinSuccess()
                    dismiss()
                }

                requireView().findViewById<AppCompatTextView>(R.id.setNewPin_checkout_label_textView).show()
                requireView().findViewById<ProgressBar>(R.id.setNewPin_checkout_progressCircle).hide()
            }
            is StateLiveData.ViewState.Error -> {
                // A non-null message only decides whether to show the error; the text shown is
                // always the fixed pin-change error string, not the message itself.
                if (stateData.msg != null) {
                    requireContext().resources.getString(R.string.editAccount_pinChangeErrorMsg).let {
                        if (it.isNotBlank()) {
                            buildSnackBar(requireView(), it, -2) {
                                action(
                                        getString(R.string.all_okay),
                                        AppTheme.colorPrimaryUltraLight
                                )
                            }.show()
                        }
                    }
                }

                requireView().findViewById<AppCompatTextView>(R.id.setNewPin_checkout_label_textView).show()
                requireView().findViewById<ProgressBar>(R.id.setNewPin_checkout_progressCircle).hide()
            }
            is StateLiveData.ViewState.Loading -> {
                requireView().findViewById<AppCompatTextView>(R.id.setNewPin_checkout_label_textView).hide()
                requireView().findViewById<ProgressBar>(R.id.setNewPin_checkout_progressCircle).show()
            }
        }
    }
}
