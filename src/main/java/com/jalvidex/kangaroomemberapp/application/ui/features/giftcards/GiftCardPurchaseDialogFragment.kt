/*
 * A dialog that collects delivery details for a gift card purchase, starts a PayPal payment
 * through a view model shared with the hosting activity, shows the approval page in an embedded
 * WebView and reports a completed payment back through the view model. All wiring happens in
 * onViewCreated: it reads the card from the arguments, builds the validation lists, installs a
 * back-key handler and subscribes to the view model's observables. Checkout validates the fields
 * for whichever delivery method is checked, caches the form values, then requests the payment. The
 * approval observable then swaps the form for the web view. A country picked in
 * CountryListDialogFragment comes back through countrySelectedObservable.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.giftcards

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import coil.Coil
import coil.request.LoadRequestBuilder
import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.authentication.CountryListDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseDialog
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringNestedScrollView
import com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.GiftCardPurchaseBroadcast
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hide
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.show
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.toggleVisibility
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.validate
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesDialogItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooGiftCardModel
import javax.inject.Inject

/**
 * Views are looked up by id through requireView() at each use, so every helper here may only run
 * while the dialog's view exists.
 */
class GiftCardPurchaseDialogFragment : BaseDialog<FeaturesDialogItemBinding>(R.layout.features_gift_card_purchase_dialog) {

    /**
     * Must be injected before onViewCreated, which hands it to ViewModelProvider.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    /**
     * Taken from the activity's ViewModelStore, so it is the same instance that any other
     * component using that activity as owner receives.
     */
    private lateinit var viewModel: FeaturesFragmentViewModel
    /**
     * Set from the arguments in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var giftCard: KangarooGiftCardModel
    lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Recipient and sender appear in both lists, so they are validated whichever delivery method
     * is chosen; only the first field differs (phone here, email below).
     */
    lateinit var phoneFormList: List<EditTextWithValidation>
    lateinit var emailFormList: List<EditTextWithValidation>

    companion object {

        private const val ARG_GIFT_CARD = "giftCardPurchase_giftCard"

        // The card travels as a Serializable argument, so it survives the fragment being recreated
        // and is read back in onViewCreated under ARG_GIFT_CARD.
        fun newInstance(giftCard: KangarooGiftCardModel): GiftCardPurchaseDialogFragment {
            val bundle = Bundle()
            bundle.putSerializable(ARG_GIFT_CARD, giftCard)
            val fragment = GiftCardPurchaseDialogFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment is not attached to an activity.
        val owner: ViewModelStoreOwner = activity!!
        viewModel = ViewModelProvider(
            owner, providerFactory
        ).get(FeaturesFragmentViewModel::class.java)
        // Requested up front because showCountryPicker does nothing until the list has
        // arrived.
        viewModel.getCountries()

        // A missing argument makes this non-null cast throw, so the dialog has to be built with
        // newInstance.
        giftCard = arguments?.getSerializable(ARG_GIFT_CARD) as KangarooGiftCardModel
        val payPalWebView = requireView().findViewById<WebView>(R.id.giftCardPurchase_payment_webView)
        // Clips the web content and, below, the card image to each view's outline shape.
        payPalWebView.clipToOutline = true
        val imageView = requireView().findViewById<AppCompatImageView>(R.id.giftCardItem_image_imageView)
        imageView.clipToOutline = true
        phoneFormList = listOf(
            requireView().findViewById(R.id.giftCardPurchase_editText_text),
            requireView().findViewById(R.id.giftCardPurchase_editText_recipient),
            requireView().findViewById(R.id.giftCardPurchase_editText_sender)
        )
        emailFormList = listOf(
            requireView().findViewById(R.id.giftCardPurchase_editText_email),
            requireView().findViewById(R.id.giftCardPurchase_editText_recipient),
            requireView().findViewById(R.id.giftCardPurchase_editText_sender)
        )
        // Branch order matters. With the form visible, ACTION_DOWN reaches the third branch and
        // dismisses before ACTION_UP arrives. With the web view showing, ACTION_DOWN falls through
        // to false. ACTION_UP then steps back in the page history, or, with no history, returns to
        // the form.
        dialog?.setOnKeyListener { _, keyCode, event ->
            when {
                keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && payPalWebView.canGoBack() -> {
                    payPalWebView.goBack()
                    return@setOnKeyListener true
                }
                keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP -> {
                    // Undoes the toggle made at checkout so the button shows its icon and label
                    // again instead of the progress circle.
                    toggleLoaderVisibility()
                    requireView().findViewById<SpringNestedScrollView>(R.id.giftCardPurchase_form_layout).show()
                    payPalWebView.hide()
                    return@setOnKeyListener true
                }
                keyCode == KeyEvent.KEYCODE_BACK && (requireView().findViewById<SpringNestedScrollView>(R.id.giftCardPurchase_form_layout)).visibility == View.VISIBLE -> {
                    dismiss()
                    return@setOnKeyListener true
                }
                else -> return@setOnKeyListener false
            }
        }

        // Fires with the payment response; the form is hidden and the approval URL is loaded in
        // the same WebView that payPalWebView refers to.
        viewModel.userSuccessfulPayPalPaymentObservable.observe(this, Observer {
            requireView().findViewById<SpringNestedScrollView>(R.id.giftCardPurchase_form_layout).hide()
            requireView().findViewById<WebView>(R.id.giftCardPurchase_payment_webView).show()
            payPalWebView.loadUrl(it.approvalUrl)
            payPalWebView.setInitialScale(100)
            payPalWebView.isLongClickable = true
            payPalWebView.settings.useWideViewPort = true
            payPalWebView.settings.setSupportZoom(true)
            payPalWebView.settings.builtInZoomControls = true
            payPalWebView.settings.displayZoomControls = false
            // An HTTPS page loaded here will not load any HTTP subresources.
            payPalWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            payPalWebView.settings.loadWithOverviewMode = true
            payPalWebView.settings.domStorageEnabled = true
            payPalWebView.settings.javaScriptEnabled = true
            // Called by the client with the payment details; the dialog is dismissed first, then
            // the result is broadcast with this card's id through the view model.
            payPalWebView.webViewClient = PayPalPaymentWebViewClient { email: String?, paymentId: String?, paypalPaymentId: String? ->
                dismiss()
                viewModel.broadcastSuccessfulGiftCardPurchase(GiftCardPurchaseBroadcast(
                    giftCard.id,
                    email,
                    paymentId,
                    paypalPaymentId
                ))
            }
        })

        viewModel.currentCountryCodeObservable.observe(this, Observer {
            // Writes the country code and phone code joined by a plus sign, for example "CA+1";
            // cacheMoneyTransferRequest later takes the first two characters, "CA", from this
            // text.
            requireView().findViewById<EditText>(R.id.giftCardPurchase_editText_countryCode).setText("${it.countryCode}+${it.phoneCode}")
            requireView().findViewById<EditTextWithValidation>(R.id.giftCardPurchase_editText_text).addTextChangedListener(PhoneNumberFormattingTextWatcher())
        })

        viewModel.userProfileObservable.observe(this, Observer {
            // Prefills the sender field with the profile's first name.
            requireView().findViewById<EditTextWithValidation>(R.id.giftCardPurchase_editText_sender).setText(it.firstName)
        })

        // Coil loads the card image asynchronously straight into imageView.
        Coil.imageLoader(imageView.context).enqueue(
            LoadRequestBuilder(imageView.context).data(giftCard.imageUrl).target(imageView).build()
        )
        // Only the checked delivery method's fields are validated; if neither label is checked,
        // the tap does nothing. The loader is toggled before the request so the progress circle
        // replaces the button label while waiting.
        requireView().findViewById<ConstraintLayout>(R.id.giftCardPurchase_checkout_button).setOnClickListener {
            if (requireView().findViewById<AppCompatCheckedTextView>(R.id.giftCardPurchase_text_label_textView).isChecked) {
                if (validateTextMessageForm()) {
                    toggleLoaderVisibility()
                    // Caches the form values in the view model before the payment request is made.
                    cacheMoneyTransferRequest()
                    viewModel.makePayPalPayment(giftCard)
                }
            } else if (requireView().findViewById<AppCompatCheckedTextView>(R.id.giftCardPurchase_email_label_textView).isChecked) {
                if (validateEmailMessageForm()) {
                    toggleLoaderVisibility()
                    cacheMoneyTransferRequest()
                    viewModel.makePayPalPayment(giftCard)
                }
            }
        }
        requireView().findViewById<FrameLayout>(R.id.giftCardPurchase_button_countryCode).setOnClickListener {
            showCountryPicker()
        }
        requireView().findViewById<ConstraintLayout>(R.id.giftCardPurchase_cancel_button).setOnClickListener { this.dismiss() }
        // Tapping the method that is already selected does nothing; otherwise both methods swap in
        // one toggle.
        requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.giftCardPurchase_text_button).setOnClickListener {
            if (!requireView().findViewById<AppCompatCheckedTextView>(R.id.giftCardPurchase_text_label_textView).isChecked) {
                toggleGiftCardDeliveryMethod()
            }
        }
        requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.giftCardPurchase_email_button).setOnClickListener {
            if (!requireView().findViewById<AppCompatCheckedTextView>(R.id.giftCardPurchase_email_label_textView).isChecked) {
                toggleGiftCardDeliveryMethod()
            }
        }
        // A country chosen in the picker dialog arrives here and is handed to setCountryCode.
        viewModel.countrySelectedObservable.observe(this, Observer { viewModel.setCountryCode(it) })
    }

    /**
     * Returns validate's result for the phone-delivery fields; each non-blank message is shown in
     * a snackbar that stays until its OK action is pressed.
     */
    private fun validateTextMessageForm() = phoneFormList.validate { message, _ ->
        if (message.isNotBlank()) {
            buildSnackBar(requireView(), message, Snackbar.LENGTH_INDEFINITE) {
                action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
            }.show()
        }
    }

    /**
     * Same as validateTextMessageForm but over the email-delivery fields.
     */
    private fun validateEmailMessageForm() = emailFormList.validate { message, _ ->
        if (message.isNotBlank()) {
            buildSnackBar(requireView(), message, Snackbar.LENGTH_INDEFINITE) {
                action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
            }.show()
        }
    }

    /**
     * Sends the card value and id, the sender, both delivery flags, recipient, email, phone text
     * and the two-letter country code taken from the front of the country code field.
     */
    private fun cacheMoneyTransferRequest() {
        viewModel.cacheMoneyTransferRequest(
            giftCard.realValue,
            giftCard.id,
            requireView().findViewById<EditTextWithValidation>(R.id.giftCardPurchase_editText_sender).text.toString(),
            requireView().findViewById<AppCompatCheckedTextView>(R.id.giftCardPurchase_text_label_textView).isChecked,
            requireView().findViewById<AppCompatCheckedTextView>(R.id.giftCardPurchase_email_label_textView).isChecked,
            requireView().findViewById<EditTextWithValidation>(R.id.giftCardPurchase_editText_recipient).text.toString(),
            requireView().findViewById<EditTextWithValidation>(R.id.giftCardPurchase_editText_email).text.toString(),
            requireView().findViewById<EditTextWithValidation>(R.id.giftCardPurchase_editText_text).text.toString(),
            requireView().findViewById<EditText>(R.id.giftCardPurchase_editText_countryCode).text.toString().take(2)
        )
    }

    /**
     * Flips the button icon, label and progress circle. Checkout and the return from the web view
     * each call it once, so the calls must alternate to keep the progress circle and the label
     * from showing together.
     */
    private fun toggleLoaderVisibility() {
        requireView().findViewById<AppCompatImageView>(R.id.giftCardPurchase_checkout_label_imageView).toggleVisibility()
        requireView().findViewById<AppCompatTextView>(R.id.giftCardPurchase_checkout_label_textView).toggleVisibility()
        requireView().findViewById<ProgressBar>(R.id.giftCardPurchase_checkout_progressCircle).toggleVisibility()
    }

    /**
     * Flips both selected and unselected backgrounds and both field groups, then swaps the checked
     * state. Example: with text checked, the text label turns accent-coloured and unchecked while
     * the email label turns white and checked. The visibility flips stay in step only if exactly
     * one label is checked beforehand.
     */
    private fun toggleGiftCardDeliveryMethod() {
        requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.giftCardPurchase_text_selectedBg).toggleVisibility()
        requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.giftCardPurchase_text_unselectedBg).toggleVisibility()
        requireView().findViewById<Group>(R.id.giftCardPurchase_textDeliveryGroup).toggleVisibility()
        requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.giftCardPurchase_email_selectedBg).toggleVisibility()
        requireView().findViewById<com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout>(R.id.giftCardPurchase_email_unselectedBg).toggleVisibility()
        requireView().findViewById<Group>(R.id.giftCardPurchase_emailDeliveryGroup).toggleVisibility()
        if (requireView().findViewById<AppCompatCheckedTextView>(R.id.giftCardPurchase_text_label_textView).isChecked) {
            requireView().findViewById<AppCompatCheckedTextView>(R.id.giftCardPurchase_text_label_textView).setTextColor(AppTheme.colorAccent)
            requireView().findViewById<AppCompatCheckedTextView>(R.id.giftCardPurchase_text_label_textView).isChecked = false
            requireView().findViewById<AppCompatCheckedTextView>(R.id.giftCardPurchase_email_label_textView).setTextColor(AppTheme.colorWhite)
            requireView().findViewById<AppCompatCheckedTextView>(R.id.giftCardPurchase_email_label_textView).isChecked = true
        } else {
            requireView().findViewById<AppCompatCheckedTextView>(R.id.giftCardPurchase_email_label_textView).setTextColor(AppTheme.colorAccent)
            requireView().findViewById<AppCompatCheckedTextView>(R.id.giftCardPurchase_email_label_textView).isChecked = false
            requireView().findViewById<AppCompatCheckedTextView>(R.id.giftCardPurchase_text_label_textView).setTextColor(AppTheme.colorWhite)
            requireView().findViewById<AppCompatCheckedTextView>(R.id.giftCardPurchase_text_label_textView).isChecked = true
        }
    }

    private fun showCountryPicker() {
        // Does nothing if getCountries has not yet filled the list. The chosen country returns through
        // countrySelectedObservable, which calls setCountryCode.
        viewModel.countriesListObservable.value?.let {
            val countryListDialogFragment = CountryListDialogFragment.newInstance(it)
            // Throws if the fragment has no fragment manager, that is, when it is detached.
            countryListDialogFragment.show(fragmentManager!!, countryListDialogFragment.tag)
        }
    }

}
