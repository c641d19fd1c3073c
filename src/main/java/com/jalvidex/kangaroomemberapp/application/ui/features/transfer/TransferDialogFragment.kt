/*
 * Shows a dialog for sending money or points to a recipient, either by text message or by email.
 * onViewCreated reads which transfer kinds are enabled, picks the starting screen (a menu or a
 * form), wires clicks and the back key, and subscribes to view model streams for the country code,
 * the sender name and the result of each transfer. The menu and the form swap visibility, and
 * transferType records which form is open. Checkout validates the active delivery form, shows a
 * spinner and calls requestTransfer; the matching delivery observer later hides the spinner, then
 * reports success and closes, or shows an error.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.transfer

import android.content.DialogInterface
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.authentication.CountryListDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseDialog
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout
import com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.TransferMethod
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.formatPhoneNumberByRegion
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hide
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.show
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.toggleVisibility
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.validate
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveData
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesDialogItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.TransferType
import javax.inject.Inject

open class TransferDialogFragment: BaseDialog<FeaturesDialogItemBinding>(R.layout.features_transfer_dialog) {

    /**
     * Must be injected before onViewCreated runs, because the view model is built from this
     * factory there.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    protected lateinit var viewModel: FeaturesFragmentViewModel
    /**
     * NONE means no form has been picked yet, so the menu is shown; requestTransfer sends nothing
     * while the type is NONE or GIFT_CARD.
     */
    protected var transferType: TransferType =
        TransferType.NONE
    lateinit var onBackPressedCallback: OnBackPressedCallback

    /**
     * Phone and email forms share the recipient, sender and amount fields and differ only in their
     * first field; which list is validated depends on the checked delivery label.
     */
    private lateinit var phoneFormList: List<EditTextWithValidation>
    private lateinit var emailFormList: List<EditTextWithValidation>

    /**
     * Both flags are read from boolean resources in onViewCreated and decide whether the menu is
     * skipped and whether back closes the dialog.
     */
    private var transferMoneyEnabled = false
    private var transferPointsEnabled = false

    /**
     * The current watcher is kept so that it can be detached before a new one is added when the
     * country changes.
     */
    private var phoneFormattingWatcher: PhoneNumberFormattingTextWatcher? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        transferMoneyEnabled = resources.getBoolean(R.bool.transfer_money_enabled)
        transferPointsEnabled = resources.getBoolean(R.bool.transfer_points_enabled)

        // Money off opens the points form directly; money on with points off opens the money form;
        // with both on, the layout stays as inflated so the user picks from the menu.
        if (!transferMoneyEnabled) {

            // Set Points as default if money is disabled.
            setPointsTransferLayout()
        } else if (!transferPointsEnabled) {

            setMoneyTransferLayout()
        }


        // Handle the back button event
        dialog?.setOnKeyListener { _: DialogInterface, keyCode: Int, event: KeyEvent? ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event?.action != KeyEvent.ACTION_UP) {
                // Only the key-up of a back press is acted on; the key-down is consumed.
                true
            } else if (keyCode == KeyEvent.KEYCODE_BACK &&
                requireView().findViewById<View>(R.id.transferDialog_include_formLayout).visibility == View.VISIBLE
            ) {
                // Go back from the form to the menu, or close when only one transfer type is enabled
                if (!transferPointsEnabled or !transferMoneyEnabled) {
                    // With only one transfer kind enabled there is no menu to return to, so back
                    // closes the dialog.
                    this.dismiss()
                }
                // Resetting the type here means a later checkout sends nothing until a menu button
                // sets a new type.
                transferType = TransferType.NONE
                requireView().findViewById<View>(R.id.transferDialog_include_formLayout).hide(0L, false) {
                    requireView().findViewById<View>(R.id.transferDialog_include_formLayout).visibility = View.GONE
                }
                requireView().findViewById<View>(R.id.transferDialog_include_menuLayout).show()
                true
            } else if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back from the menu itself closes the dialog.
                this.dismiss()
                true
            } else {
                false
            }
        }

        // The view model is scoped to the host activity, so any other component using the same
        // activity and factory gets this same instance.
        viewModel = ViewModelProvider(
            activity!!, providerFactory
        )
            .get(FeaturesFragmentViewModel::class.java)

        // Loads the country list that showCountryPicker reads; until it arrives, the picker button
        // does nothing.
        viewModel.getCountries()

        phoneFormList = listOf(
            requireView().findViewById(R.id.transferDialog_editText_text),
            requireView().findViewById(R.id.transferDialog_editText_recipient),
            requireView().findViewById(R.id.transferDialog_editText_sender),
            requireView().findViewById(R.id.transferDialog_editText_amount)
        )

        emailFormList = listOf(
            requireView().findViewById(R.id.transferDialog_editText_email),
            requireView().findViewById(R.id.transferDialog_editText_recipient),
            requireView().findViewById(R.id.transferDialog_editText_sender),
            requireView().findViewById(R.id.transferDialog_editText_amount)
        )

        // Writes the field as country code, plus sign, phone code, for example "CA+1";
        // requestTransfer later keeps only the first two characters.
        viewModel.currentCountryCodeObservable.observe(
            this,
            Observer { model ->
                requireView().findViewById<EditText>(R.id.transferDialog_editText_countryCode).setText("${model.countryCode}+${model.phoneCode}")

                val phoneField = requireView().findViewById<EditTextWithValidation>(R.id.transferDialog_editText_text)
                // Detaching the previous watcher keeps a single formatter on the phone field, so
                // repeated country changes do not stack watchers.
                phoneFormattingWatcher?.let { phoneField.removeTextChangedListener(it) }
                val watcher = PhoneNumberFormattingTextWatcher()
                phoneField.addTextChangedListener(watcher)
                phoneFormattingWatcher = watcher
            }
        )

        // Pre-fills the sender field with the profile's first name; the user can still edit it.
        viewModel.userProfileObservable.observe(
            this,
            Observer { model ->
                requireView().findViewById<EditTextWithValidation>(R.id.transferDialog_editText_sender).setText(model.firstName)
            }
        )

        requireView().findViewById<LinearLayout>(R.id.transferDialog_transfer_menu_points_button).setOnClickListener {
            setPointsTransferLayout()
        }

        requireView().findViewById<LinearLayout>(R.id.transferDialog_transfer_menu_money_button).setOnClickListener {
            setMoneyTransferLayout()
        }

        // The checked delivery label decides which form is validated; the spinner is switched on
        // before the request and switched off again by the delivery observers below.
        requireView().findViewById<ConstraintLayout>(R.id.transferDialog_checkout_button).setOnClickListener {
            if (requireView().findViewById<AppCompatCheckedTextView>(R.id.transferDialog_text_label_textView).isChecked) {
                if (validateTextMessageForm()) {
                    toggleLoaderVisibility()
                    requestTransfer()
                }
            } else if (requireView().findViewById<AppCompatCheckedTextView>(R.id.transferDialog_email_label_textView).isChecked) {
                if (validateEmailMessageForm()) {
                    toggleLoaderVisibility()
                    requestTransfer()
                }
            }
        }

        requireView().findViewById<FrameLayout>(R.id.transferDialog_button_countryCode).setOnClickListener {
            showCountryPicker()
        }

        requireView().findViewById<ConstraintLayout>(R.id.transferDialog_cancel_button).setOnClickListener {
            dismiss()
        }


        // Tapping the option that is already selected does nothing; only a switch calls the
        // toggle, which keeps exactly one of text and email selected.
        requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.transferDialog_text_button).setOnClickListener {
            if (!requireView().findViewById<AppCompatCheckedTextView>(R.id.transferDialog_text_label_textView).isChecked) {


                toggleGiftCardDeliveryMethod()
            }
        }

        requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.transferDialog_email_button).setOnClickListener {

            if (!requireView().findViewById<AppCompatCheckedTextView>(R.id.transferDialog_email_label_textView).isChecked) {

                toggleGiftCardDeliveryMethod()

            }

        }

        // Loading is ignored because the spinner was already turned on at checkout; success and
        // error each toggle it once more, which brings back the button label.
        viewModel.moneyTransferDeliveryEvent.observe(
            this,
            Observer { dataWrapper ->
                when (dataWrapper.state()) {
                    is StateLiveData.ViewState.Success -> {
                        toggleLoaderVisibility()
                        // Publishes the method used before broadcasting and dismissing, so
                        // observers of the shared view model see which kind of transfer succeeded.
                        viewModel.activeTransferMethodObservable.value = TransferMethod.KANGAROO_MONEY
                        viewModel.broadcastSuccessfulTransfer(getString(R.string.transferDialog_moneyTransferSuccessDescription))
                        dismiss()
                    }
                    is StateLiveData.ViewState.Error -> {
                        toggleLoaderVisibility()
                        val message = getString(R.string.error_unknownError)
                        // A blank resource string shows no snackbar; the indefinite snackbar stays
                        // until the user taps the OK action.
                        if (message.isNotBlank()) {
                            buildSnackBar(view = requireView(), message = message, length = Snackbar.LENGTH_INDEFINITE) {
                                action(
                                    label = getString(R.string.all_okay),
                                    labelColor = AppTheme.colorPrimaryUltraLight
                                )
                            }.show()
                        }
                    }
                    is StateLiveData.ViewState.Loading -> {
                    }
                }
            }
        )

        // Mirrors the money observer, but records KANGAROO_POINT and broadcasts the points success
        // text.
        viewModel.pointsTransferDeliveryEvent.observe(
            this,
            Observer { dataWrapper ->
                when (dataWrapper.state()) {
                    is StateLiveData.ViewState.Success -> {
                        toggleLoaderVisibility()
                        viewModel.activeTransferMethodObservable.value = TransferMethod.KANGAROO_POINT
                        viewModel.broadcastSuccessfulTransfer(getString(R.string.transferDialog_pointsTransferSuccessDescription))
                        dismiss()
                    }
                    is StateLiveData.ViewState.Error -> {
                        toggleLoaderVisibility()
                        val message = getString(R.string.error_unknownError)
                        if (message.isNotBlank()) {
                            buildSnackBar(view = requireView(), message = message, length = Snackbar.LENGTH_INDEFINITE) {
                                action(
                                    label = getString(R.string.all_okay),
                                    labelColor = AppTheme.colorPrimaryUltraLight
                                )
                            }.show()
                        }
                    }
                    is StateLiveData.ViewState.Loading -> {
                    }
                }
            }
        )

        // The picker's choice is handed to the view model; the country code field changes only
        // when currentCountryCodeObservable emits.
        viewModel.countrySelectedObservable.observe(
            this,
            Observer { countrySelected ->
                viewModel.setCountryCode(countrySelected)
            }
        )

    }

    /**
     * Money allows a decimal point, so an amount such as "12.50" can be typed; the form replaces
     * the menu and the title names the transfer kind.
     */
    private fun setMoneyTransferLayout() {
        transferType = TransferType.MONEY
        requireView().findViewById<EditTextWithValidation>(R.id.transferDialog_editText_amount).inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL

        requireView().findViewById<View>(R.id.transferDialog_include_formLayout).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.transferDialog_include_menuLayout).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.transferDialog_title).text = getString(R.string.transferDialog_transferMoneyTitle)
    }

    /**
     * Points take whole digits only, so "150" can be typed but "1.5" cannot.
     */
    private fun setPointsTransferLayout() {
        transferType = TransferType.POINTS
        requireView().findViewById<EditTextWithValidation>(R.id.transferDialog_editText_amount).inputType =
            InputType.TYPE_CLASS_NUMBER
        requireView().findViewById<View>(R.id.transferDialog_include_formLayout).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.transferDialog_include_menuLayout).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.transferDialog_title).text = getString(R.string.transferDialog_transferPointsTitle)
    }

    /**
     * Every non-blank message that validation reports is shown as a snackbar with an OK action;
     * the returned result alone decides whether checkout goes on to requestTransfer.
     */
    private fun validateTextMessageForm(): Boolean {
        return phoneFormList.validate { message, _ ->
            if (message.isNotBlank()) {
                buildSnackBar(view = requireView(), message = message, length = Snackbar.LENGTH_INDEFINITE) {
                    action(
                        label = getString(R.string.all_okay),
                        labelColor = AppTheme.colorPrimaryUltraLight
                    )
                }.show()
            }
        }
    }

    /**
     * Same as validateTextMessageForm, but the email field takes the phone field's place in the
     * checked list.
     */
    private fun validateEmailMessageForm(): Boolean {
        return emailFormList.validate { message, _ ->
            if (message.isNotBlank()) {
                buildSnackBar(view = requireView(), message = message, length = Snackbar.LENGTH_INDEFINITE) {
                    action(
                        label = getString(R.string.all_okay),
                        labelColor = AppTheme.colorPrimaryUltraLight
                    )
                }.show()
            }
        }
    }

    /**
     * Open so that a subclass can send a different request; every argument is read from the views
     * at call time, so it must run while the view exists.
     */
    open fun requestTransfer() {
        when (transferType) {
            // The amount text is parsed as a Float, so "12.50" becomes 12.5 and "150" becomes
            // 150.0. The language comes from the first locale in the configuration. Both delivery
            // flags are passed as they are, and only one is checked after any toggle. The phone
            // number passes through formatPhoneNumberByRegion, and the country code is the first
            // two characters of the field, so "CA+1" gives "CA".
            TransferType.MONEY -> viewModel.transferMoney(
                isEmailTransfer = requireView().findViewById<AppCompatCheckedTextView>(R.id.transferDialog_email_label_textView).isChecked,
                isPhoneTransfer = requireView().findViewById<AppCompatCheckedTextView>(R.id.transferDialog_text_label_textView).isChecked,
                amount = requireView().findViewById<EditTextWithValidation>(R.id.transferDialog_editText_amount).text.toString().toFloat(),
                language = ConfigurationCompat.getLocales(resources.configuration)[0].language,
                senderName = requireView().findViewById<EditTextWithValidation>(R.id.transferDialog_editText_sender).text.toString(),
                recipientName = requireView().findViewById<EditTextWithValidation>(R.id.transferDialog_editText_recipient).text.toString(),
                recipientEmail = requireView().findViewById<EditTextWithValidation>(R.id.transferDialog_editText_email).text.toString(),
                recipientPhone = requireView().findViewById<EditTextWithValidation>(R.id.transferDialog_editText_text).text.toString().let { formatPhoneNumberByRegion(it) },
                countryCode = requireView().findViewById<EditText>(R.id.transferDialog_editText_countryCode).text.toString().take(2)
            )
            // Same arguments as the money branch, sent to transferPoints; the reply arrives on
            // pointsTransferDeliveryEvent.
            TransferType.POINTS -> viewModel.transferPoints(
                isEmailTransfer = requireView().findViewById<AppCompatCheckedTextView>(R.id.transferDialog_email_label_textView).isChecked,
                isPhoneTransfer = requireView().findViewById<AppCompatCheckedTextView>(R.id.transferDialog_text_label_textView).isChecked,
                amount = requireView().findViewById<EditTextWithValidation>(R.id.transferDialog_editText_amount).text.toString().toFloat(),
                language = ConfigurationCompat.getLocales(resources.configuration)[0].language,
                senderName = requireView().findViewById<EditTextWithValidation>(R.id.transferDialog_editText_sender).text.toString(),
                recipientName = requireView().findViewById<EditTextWithValidation>(R.id.transferDialog_editText_recipient).text.toString(),
                recipientEmail = requireView().findViewById<EditTextWithValidation>(R.id.transferDialog_editText_email).text.toString(),
                recipientPhone = requireView().findViewById<EditTextWithValidation>(R.id.transferDialog_editText_text).text.toString().let { formatPhoneNumberByRegion(it) },
                countryCode = requireView().findViewById<EditText>(R.id.transferDialog_editText_countryCode).text.toString().take(2)
            )
            TransferType.NONE, TransferType.GIFT_CARD -> { // No money or points transfer selected, nothing to request
                           }
        }
    }

    /**
     * Flips three views together: the checkout icon, its label and the progress circle. Calls must
     * come in pairs, one at checkout and one in the delivery observer, so that the button shows
     * its label and not the spinner between requests.
     */
    internal fun toggleLoaderVisibility() {
        requireView().findViewById<AppCompatImageView>(R.id.transferDialog_checkout_label_imageView).toggleVisibility()
        requireView().findViewById<AppCompatTextView>(R.id.transferDialog_checkout_label_textView).toggleVisibility()
        requireView().findViewById<ProgressBar>(R.id.transferDialog_checkout_progressCircle).toggleVisibility()
    }

    /**
     * Open so that a subclass can change how delivery switching works. It flips the selected and
     * unselected backgrounds and the field group for both options, then swaps the checked state.
     * Because every view is flipped each time, the text and email sides always show opposite
     * states.
     */
    open fun toggleGiftCardDeliveryMethod() {

        requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.transferDialog_text_selectedBg).toggleVisibility()
        requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.transferDialog_text_unselectedBg).toggleVisibility()
        requireView().findViewById<Group>(R.id.transferDialog_textDeliveryGroup).toggleVisibility()

        requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.transferDialog_email_selectedBg).toggleVisibility()
        requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.transferDialog_email_unselectedBg).toggleVisibility()
        requireView().findViewById<Group>(R.id.transferDialog_emailDeliveryGroup).toggleVisibility()

        // Swap label colors and checked state between text and email delivery
        if (requireView().findViewById<AppCompatCheckedTextView>(R.id.transferDialog_text_label_textView).isChecked) {
            requireView().findViewById<AppCompatCheckedTextView>(R.id.transferDialog_text_label_textView).setTextColor(
                AppTheme.colorAccent
            )
            requireView().findViewById<AppCompatCheckedTextView>(R.id.transferDialog_text_label_textView).isChecked = false
            requireView().findViewById<AppCompatCheckedTextView>(R.id.transferDialog_email_label_textView).setTextColor(
                AppTheme.colorWhite
            )
            requireView().findViewById<AppCompatCheckedTextView>(R.id.transferDialog_email_label_textView).isChecked = true
        } else {
            requireView().findViewById<AppCompatCheckedTextView>(R.id.transferDialog_email_label_textView).setTextColor(
                AppTheme.colorAccent
            )
            requireView().findViewById<AppCompatCheckedTextView>(R.id.transferDialog_email_label_textView).isChecked = false
            requireView().findViewById<AppCompatCheckedTextView>(R.id.transferDialog_text_label_textView).setTextColor(
                AppTheme.colorWhite
            )
            requireView().findViewById<AppCompatCheckedTextView>(R.id.transferDialog_text_label_textView).isChecked = true
        }
    }

    /**
     * Reads the list that getCountries loaded; while that value is still null the method returns
     * at once and no dialog opens.
     */
    private fun showCountryPicker() {
        // The picker opens only once getCountries has loaded the list.
        val countriesList = viewModel.countriesListObservable.value ?: return
        // The chosen country comes back through countrySelectedObservable, which onViewCreated
        // forwards to setCountryCode.
        val countryListDialogFragment = CountryListDialogFragment.newInstance(countriesList)

        // show it
        countryListDialogFragment.show(fragmentManager!!, countryListDialogFragment.tag)
    }
}
