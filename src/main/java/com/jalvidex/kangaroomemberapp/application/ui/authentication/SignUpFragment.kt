/*
 * Runs a sign-up screen: it wires a language popup, a country code button, email and phone fields,
 * and sign-in, sign-up and privacy links, then reacts to LiveData from an AuthenticationViewModel
 * shared at activity scope. A country delivered on countrySelectedObservable is passed back
 * through setCountryCode and returns on currentCountryCodeObservable, which rewrites the country
 * field and swaps the phone formatting watcher. Tapping sign up runs validateSignUpForm and, only
 * if it passes, hands email, region-formatted phone, current country code and locale language to
 * signUpCustomer. Error and success observables answer with indefinite snackbars, the success one
 * navigating to login when its action is tapped. All wiring happens in onViewCreated, so every
 * lookup relies on the view already existing.
 */
package com.jalvidex.kangaroomemberapp.application.ui.authentication

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseFragment
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout
import com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation
import com.jalvidex.kangaroomemberapp.application.ui.features.home.WebViewDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildErrorMessage
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.clearValidation
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.formatPhoneNumberByRegion
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showDialog
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.validate
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.AuthenticationSignupFragmentBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCountryModel
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Inflates authentication_signup_fragment through BaseFragment with the generated binding type,
 * yet the views below are still found by id through requireView.
 */
class SignUpFragment: BaseFragment<AuthenticationSignupFragmentBinding>(
    layoutId = R.layout.authentication_signup_fragment
) {

    // ---------- Properties ----------
    private lateinit var supportedLanguageCodesList: Array<String>
    private lateinit var supportedLanguageNamesList: Array<String>
    /**
     * The fragment two levels up, the NavHostFragment's own parent; it is passed to every language
     * item listener, so it must be set before the popup menu is built.
     */
    lateinit var parent: Fragment
    /**
     * Watcher currently attached to the phone field, kept so it can be detached when the country
     * changes; null until the first country arrives.
     */
    private var phoneNumberFormattingWatcher: PhoneNumberFormattingTextWatcher? = null
    /**
     * Latest value from countriesListObservable; it stays empty until that observer fires, and
     * while empty the country button only logs.
     */
    private var countryList: List<KangarooCountryModel> = listOf()
    // ---------- Injections ----------
    @Inject lateinit var providerFactory: ViewModelProviderFactory

    // ---------- Lateinits ----------
    private lateinit var viewModel: AuthenticationViewModel

    // ---------- Lifecycle Handling ----------
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // View Model Init
        parent = (parentFragment as NavHostFragment).parentFragment!!
        // Null when there is no activity; the sign-in listener and the success action then call
        // navigate through ?. and do nothing.
        val navController = activity?.findNavController(R.id.authentication_navHostFragment)
        // Using the activity as owner gives every fragment of that activity built with this
        // factory the same view model and LiveData.
        viewModel = ViewModelProvider(
            activity!!,
            providerFactory
        )[AuthenticationViewModel::class.java]

        // Language Selector Init
        supportedLanguageCodesList = resources.getStringArray(R.array.language_codes)
        // The arrays are paired by index, name i labelling code i, so the names array needs at
        // least as many entries as the codes array or the lookup at menu.add fails.
        supportedLanguageNamesList = resources.getStringArray(R.array.language_names)

        // Set the app's default language name if there is more than 1 language available
        if (supportedLanguageCodesList.size > 1) {
            // The locale list API exists from Android N (API 24); older releases read the single
            // configuration locale.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                requireView().findViewById<TextView>(R.id.fragmentSignUp_languageSelectorButtonTitle).text = resources.configuration.locales[0].displayLanguage
            } else {
                requireView().findViewById<TextView>(R.id.fragmentSignUp_languageSelectorButtonTitle).text = resources.configuration.locale.displayLanguage
            }
        } else { // Hide the language selector if there is only one language available
            requireView().findViewById<LinearLayout>(R.id.fragmentSignUp_languageSelectorButton).visibility = View.INVISIBLE
        }

        // ---------- LANGUAGE SELECTOR ----------
        // Set the default language to the title
        requireView().findViewById<TextView>(R.id.fragmentSignUp_languageSelectorButtonTitle).text = ConfigurationCompat.getLocales(resources.configuration)[0].displayLanguage
        // Build and bind the popup menu & its click events
        PopupMenu(requireContext(), requireView().findViewById(R.id.fragmentSignUp_languageSelectorButton)).apply {
            // Adds one item per language code, titled by the name at the same index; its listener
            // receives that index, the parent fragment and this PopupMenu.
            supportedLanguageCodesList.forEachIndexed { index, languageCode ->
                val locale = Locale(languageCode)
                menu.add(supportedLanguageNamesList[index]).setOnMenuItemClickListener(
                    Languages.LanguageItemClickListener(
                        index,
                        parent,
                        this
                    )
                )
            }
        }.let {
            // The built menu is handed to the selector listener, which runs when the language
            // button is tapped.
            requireView().findViewById<LinearLayout>(R.id.fragmentSignUp_languageSelectorButton).setOnClickListener(
                Languages.LanguageSelectorClickListener(
                    it
                )
            )
        }
        // --- END LANGUAGE SELECTOR ---
        // Click action for the 'Sign in' button
        requireView().findViewById<FrameLayout>(R.id.signupFragmentEmail_signInButton).setOnClickListener(SignInClickListener(navController))

        //Country code observer
        viewModel.currentCountryCodeObservable.observe(viewLifecycleOwner, object : Observer<KangarooCountryModel> {
            override fun onChanged(country: KangarooCountryModel) {
                // Shows the country code, a plus sign and the phone code, e.g. countryCode "CA"
                // with phoneCode "1" gives "CA+1".
                requireView().findViewById<EditText>(R.id.fragmentsignup_editText_countryCode).setText(country.countryCode + "+" + country.phoneCode)
                phoneNumberFormattingWatcher?.let {
                    // Removing the previous country's watcher first keeps two formatters from
                    // rewriting the same phone text.
                    requireView().findViewById<EditTextWithValidation>(R.id.fragmentsignup_editText_phone).removeTextChangedListener(phoneNumberFormattingWatcher)
                }
                // The platform watcher formats digits as they are typed by the conventions of the
                // given country code.
                phoneNumberFormattingWatcher = PhoneNumberFormattingTextWatcher(country.countryCode)
                requireView().findViewById<EditTextWithValidation>(R.id.fragmentsignup_editText_phone).addTextChangedListener(phoneNumberFormattingWatcher)
            }
        })


        // Error handling from ViewModel
        viewModel.authenticationErrorObservable.observe(viewLifecycleOwner, object : Observer<AuthenticationErrors?> { override fun onChanged(error: AuthenticationErrors?) {
            // Each error value maps to one string resource; CONNECTION and UNKNOWN share the same
            // message.
            val errorMessage: String = when (error) {
                AuthenticationErrors.AUTHENTICATION -> resources.getString(R.string.error_wrongCredentialsError)
                AuthenticationErrors.ACCOUNT_CREATION -> resources.getString(R.string.error_accountCreationError)
                AuthenticationErrors.PIN_RESET -> resources.getString(R.string.editAccount_pinChangeErrorMsg)
                AuthenticationErrors.CONNECTION -> resources.getString(R.string.error_unknownError)
                AuthenticationErrors.UNKNOWN -> resources.getString(R.string.error_unknownError)
                AuthenticationErrors.COUNTRY_LIST -> resources.getString(R.string.error_countryList)
                null -> throw NoWhenBranchMatchedException()
            }
            // A resource that resolves to blank text produces no snackbar.
            if (errorMessage.isNotBlank()) {
                this@SignUpFragment.view!!.buildSnackBar(errorMessage, Snackbar.LENGTH_INDEFINITE) {
                    action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                }.show()
            }
        }})

        // Every emission shows the same message whatever its value; tapping okay navigates from
        // sign-up to the login destination.
        viewModel.createAccountSuccessObservable.observe(viewLifecycleOwner, object : Observer<Boolean?> { override fun onChanged(success: Boolean?) {
            val successMessage = getString(R.string.authenticationSignUpFragment_successfulSignUpDescription)
            if (successMessage.isNotBlank()) {
                this@SignUpFragment.view!!.buildSnackBar(successMessage, Snackbar.LENGTH_INDEFINITE) {
                    action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight) { navController?.navigate(R.id.action_signUpFragment_to_loginFragment) }
                }.show()
            }
        }})


        // ---------- SIGN UP BUTTON CLICK ACTION ----------
        requireView().findViewById<FrameLayout>(R.id.signupFragment_signUpButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Nothing is sent unless the form passes; validateSignUpForm shows its own error
                // snackbar when it does not.
                if (validateSignUpForm() == true) {
                    val email = requireView().findViewById<EditTextWithValidation>(R.id.fragmentsignup_editText_email).text.toString()
                    // The typed text can carry separators inserted by the formatting watcher, so
                    // it is run through formatPhoneNumberByRegion before sending.
                    val phone = formatPhoneNumberByRegion(requireView().findViewById<EditTextWithValidation>(R.id.fragmentsignup_editText_phone).text.toString())
                    // An empty string is sent when no country has been emitted yet.
                    val countryCode = viewModel.currentCountryCodeObservable.value?.countryCode ?: ""
                    // The language of the first configured locale, e.g. "fr" when the device runs
                    // in French.
                    val languageCode = ConfigurationCompat.getLocales(resources.configuration)[0].language
                    viewModel.signUpCustomer(email, phone, countryCode, languageCode)
                }
            }
        })


        // This lookup uses the platform FrameLayout, unlike the app's FrameLayout used for the
        // sign-in and sign-up buttons.
        requireView().findViewById<android.widget.FrameLayout>(R.id.fragmentsignup_button_countryCode).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                Timber.d("country picker clicked")
                // countryList is filled by the countries observer below, and the picker then reads
                // the same observable's current value.
                if (countryList.isNotEmpty()) {
                    showCountryPicker(viewModel.countriesListObservable.value)
                } else
                    Timber.d("country picker empty")
            }
        })

        viewModel?.countriesListObservable?.observe(viewLifecycleOwner, object : Observer<List<KangarooCountryModel>> { override fun onChanged(value: List<KangarooCountryModel>) {
            countryList = value
        }})

        viewModel?.countrySelectedObservable?.observe(viewLifecycleOwner, object : Observer<KangarooCountryModel> { override fun onChanged(model: KangarooCountryModel) {
            // Passing the pick to setCountryCode is what drives currentCountryCodeObservable and
            // so the country field and phone watcher updates above.
            viewModel?.setCountryCode(model)
        }})

        setupPrivacyPolicy()

    }

    /**
     * Makes the privacy text open a WebViewDialogFragment on the privacy policy page; it needs the
     * view to exist, so it runs at the end of onViewCreated.
     */
    fun setupPrivacyPolicy() {
        requireView().findViewById<TextView>(R.id.privacyPolicy).setOnClickListener(object : View.OnClickListener { override fun onClick(v: View?) {
            this@SignUpFragment.showDialog(WebViewDialogFragment.newInstance("https://www.loyalty-app.example/privacy-policy/"))
        }})
    }
    // ---------- Functions ----------
    private fun validateSignUpForm(): Boolean{
        // Clear any validation from the form elements
        requireView().findViewById<EditTextWithValidation>(R.id.fragmentsignup_editText_email).clearValidation()
        // Clearing both fields first removes error states left by an earlier attempt before new
        // checks run.
        requireView().findViewById<EditTextWithValidation>(R.id.fragmentsignup_editText_phone).clearValidation()

        val errorMessageBuilder = StringBuilder()
        // Three cases: both fields blank fails at once with one message; only one filled validates
        // just that field; both filled validates both. Whitespace-only text counts as blank, so "
        // " is treated as missing. In the last two cases isValid is whatever the validate call
        // returns.
        val isValid = if(requireView().findViewById<EditTextWithValidation>(R.id.fragmentsignup_editText_email).text.toString().isBlank() && requireView().findViewById<EditTextWithValidation>(R.id.fragmentsignup_editText_phone).text.toString().isBlank()) {
            // At least one information needs to be supplied by the member
            errorMessageBuilder.buildErrorMessage(getString(R.string.error_email_address_or_phone_number_required))
            false
        } else {
            // Phone filled and email blank: only the phone rule is checked, so an empty email
            // never raises an email error.
            if(!requireView().findViewById<EditTextWithValidation>(R.id.fragmentsignup_editText_phone).text.toString().isBlank() && requireView().findViewById<EditTextWithValidation>(R.id.fragmentsignup_editText_email).text.toString().isBlank()) {
                // If the phone number was provided and the email address was not provided, we validate the phone number
                requireView().findViewById<EditTextWithValidation>(R.id.fragmentsignup_editText_phone).validate(onInvalid = { errorMessageBuilder.buildErrorMessage(it.errorMsg) })
            } else if(!requireView().findViewById<EditTextWithValidation>(R.id.fragmentsignup_editText_email).text.toString().isBlank() && requireView().findViewById<EditTextWithValidation>(R.id.fragmentsignup_editText_phone).text.toString().isBlank()) {
                // If the email address was provided and the phone number was not provided, we validate the email address
                requireView().findViewById<EditTextWithValidation>(R.id.fragmentsignup_editText_email).validate(onInvalid = { errorMessageBuilder.buildErrorMessage(it.errorMsg) })
            } else {
                // If both elements were provided, we would validate both to ensure we accept valid inputs
                listOf(
                    requireView().findViewById<EditTextWithValidation>(R.id.fragmentsignup_editText_phone),
                    requireView().findViewById<EditTextWithValidation>(R.id.fragmentsignup_editText_email)
                ).validate(onInvalid = { errorMessageBuilder.buildErrorMessage(it.errorMsg) })
            }
        }

        // Each failing check appends its message into the builder through buildErrorMessage, so
        // the builder is empty when nothing failed.
        val errorMsg = errorMessageBuilder.toString()
        val trimmedErrorMsg = errorMsg.trim()
        // Trimming strips surrounding whitespace, and a blank result means no snackbar is shown.
        if (trimmedErrorMsg.isNotBlank()) {
            view!!.buildSnackBar(trimmedErrorMsg, Snackbar.LENGTH_INDEFINITE) {
                action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
            }.show()
        }
        // The result follows the validation outcome computed above, not whether a snackbar was
        // shown.
        return isValid
    }

    /**
     * Nothing happens for a null list; otherwise the dialog is shown on this fragment's
     * fragmentManager, which the !! requires to be non-null.
     */
    private fun showCountryPicker(countryList: List<KangarooCountryModel>?) {
        countryList?.let {
            val picker = CountryListDialogFragment.newInstance(it)
            picker.show(fragmentManager!!, picker.tag)
        }
    }
}
