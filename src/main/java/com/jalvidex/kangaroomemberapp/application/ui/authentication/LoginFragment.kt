/*
 * Runs the login screen: it checks the identifier and PIN the user typed, asks
 * AuthenticationViewModel for tokens, and leaves the authentication flow once that succeeds.
 * Errors come back through the same view model as AuthenticationErrors and appear in a snackbar,
 * and mIsLoggingIn makes sure the main and connecting groups are swapped back only for an attempt
 * that login() started. When the view is created, the form is filled from Smart Lock credentials,
 * and after each successful login the credentials are saved again. mIsResolving, which survives
 * recreation through the saved state, stops two Smart Lock resolution screens from starting at
 * once. A language picker changes the locale and recreates the activity.
 */
package com.jalvidex.kangaroomemberapp.application.ui.authentication

import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.CredentialRequest
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseFragment
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout
import com.jalvidex.kangaroomemberapp.application.ui.base.widgets.EditTextWithValidation
import com.jalvidex.kangaroomemberapp.application.ui.features.home.WebViewDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.main.MainViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildErrorMessage
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.clearValidation
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.formatPhoneNumberByRegion
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hideKeyboard
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.remove
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showDialog
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.toggleVisibility
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.validate
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.validateEmailAddress
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.validatePhoneOrEmail
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.validatePin
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.AuthenticationLoginFragmentBinding
import com.yariksoffice.lingver.Lingver
import org.json.JSONException
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

class LoginFragment : BaseFragment<AuthenticationLoginFragmentBinding>(R.layout.authentication_login_fragment) {

    /**
     * Shared at activity scope, so its smartLockCredentials can deliver credentials to this
     * fragment, which uses them to fill the form.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Built in onViewCreated from providerFactory with the activity as owner, so it is shared with
     * other fragments of that activity; providerFactory must be injected before onViewCreated
     * runs.
     */
    lateinit var authViewModel: AuthenticationViewModel
    @Inject lateinit var providerFactory: ViewModelProviderFactory
    /**
     * True from the moment a Smart Lock resolution screen starts until credentials come back
     * through mainViewModel; it is saved in onSaveInstanceState so a recreated fragment does not
     * request again.
     */
    var mIsResolving = false
    private val KEY_IS_RESOLVING = "is_resolving"
    /**
     * Set by login() and cleared by the success or error observer; only the error observer
     * reverses the group swap, and only while this is set.
     */
    private var mIsLoggingIn = false

    // result codes
    private val RC_SAVE = 1

    // credentials options
    var credentialsOptions = CredentialsOptions.Builder().forceEnableSaveDialog().build()
    /**
     * Built when the fragment is constructed, using the application context and options that force
     * the save dialog; the same client handles both saving and reading credentials.
     */
    val mCredentialsApiClient: CredentialsClient = Credentials.getClient(BaseApplication.applicationContext(), credentialsOptions)
    /**
     * Created in onViewCreated; onActivityResult forwards results here so the Facebook login and
     * share callbacks registered against it can fire.
     */
    private var callbackManager: CallbackManager? = null
    private var shareDialog: ShareDialog? = null

    /**
     * The fragment that encloses this fragment's NavHostFragment.
     */
    lateinit var parent: Fragment
    /**
     * The two form inputs, in this order: identifier, then PIN.
     */
    private var loginFormList: List<EditTextWithValidation>? = null
    /**
     * Parallel to supportedLanguageNamesList: the code at index i belongs to the name at index i.
     */
    private lateinit var supportedLanguageCodesList: Array<String>
    private lateinit var supportedLanguageNamesList: Array<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is restored before the Smart Lock request is decided further down, so a
        // resolution already in progress is not started again.
        if (savedInstanceState != null) mIsResolving = savedInstanceState.getBoolean(KEY_IS_RESOLVING)

        callbackManager = CallbackManager.Factory.create()
        shareDialog = ShareDialog(this)
        // Throws if the direct parent is not a NavHostFragment or if that host has no parent of
        // its own.
        parent = (parentFragment as NavHostFragment).parentFragment!!

        authViewModel = ViewModelProvider(activity!!, providerFactory).get(AuthenticationViewModel::class.java)


        // Registered with the fragment itself, not viewLifecycleOwner. A delivered credential ends
        // the resolution and fills the form; a missing password becomes an empty PIN.
        mainViewModel.smartLockCredentials.observe(this, Observer { credential ->
            mIsResolving = false
            autofillSmartLockCredentials(credential.id, credential.password ?: "")
        })

        // There are two graphs: the main one leaves authentication after login, and the
        // authentication one moves to sign-up. Both are null if the fragment is detached.
        val mainNavController = activity?.findNavController(R.id.main_nav_host_fragment)
        val authNavController = activity?.findNavController(R.id.authentication_navHostFragment)

        // Setup language selector.
            supportedLanguageCodesList = resources.getStringArray(R.array.language_codes)
            supportedLanguageNamesList = resources.getStringArray(R.array.language_names)
            // With more than one language, the button title shows the current language. Otherwise
            // the button is taken out of the main group, so toggling that group no longer drives
            // its visibility, and it is hidden but keeps its space.
            if (supportedLanguageCodesList.size > 1) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    // From API 24 the configuration holds a list of locales; entry 0 is the
                    // primary one.
                    requireView().findViewById<TextView>(R.id.fragmentLogin_languageSelectorButtonTitle).text = resources.configuration.locales[0].displayLanguage
                } else {
                    requireView().findViewById<TextView>(R.id.fragmentLogin_languageSelectorButtonTitle).text = resources.configuration.locale.displayLanguage
                }
            } else {
                requireView().findViewById<Group>(R.id.fragmentLogin_mainGroup).remove(requireView().findViewById<LinearLayout>(R.id.fragmentLogin_languageSelectorButton))
                requireView().findViewById<LinearLayout>(R.id.fragmentLogin_languageSelectorButton).visibility = View.INVISIBLE
            }

            // The popup is anchored to the selector button and gets one item per language code.
            val popupMenu: PopupMenu = PopupMenu(context!!, requireView().findViewById<LinearLayout>(R.id.fragmentLogin_languageSelectorButton))
            supportedLanguageCodesList.forEachIndexed { index, language ->
                Locale(language)
                // The title comes from the names array at the same index, so a names array shorter
                // than the codes array throws here.
                popupMenu.menu.add(supportedLanguageNamesList[index]).setOnMenuItemClickListener {
                    // Switch the app language to the selected one.
                    val locale = Locale(supportedLanguageCodesList[index])
                    // The default locale and the resources configuration change together, so this
                    // context resolves strings in the new language at once.
                    Locale.setDefault(locale)
                    val configuration = resources.configuration
                    configuration.setLocale(locale)
                    @Suppress("DEPRECATION")
                    resources.updateConfiguration(configuration, resources.displayMetrics)
                    // Lingver applies its stored locale to every activity it sees created, the
                    // recreated one too, so it keeps the choice as well.
                    Lingver.getInstance().setLocale(requireContext(), locale)
                    popupMenu.dismiss()
                    // Recreating rebuilds every view with the new locale; returning true marks the
                    // click as handled.
                    activity?.recreate()
                    true
                }
            }
            requireView().findViewById<LinearLayout>(R.id.fragmentLogin_languageSelectorButton).setOnClickListener {
                popupMenu.show()
            }

            loginFormList = listOf(
                requireView().findViewById<EditTextWithValidation>(R.id.fragmentLogin_editText_emailOrPhoneNumber),
                requireView().findViewById<EditTextWithValidation>(R.id.fragmentLogin_editText_password)
            )

        // first becomes the Smart Lock id and second the stored password. The groups are not
        // swapped back because navigation leaves this screen.
        authViewModel.userAuthSuccessObservable.observe(viewLifecycleOwner, Observer<Pair<String, String>> { result ->
            mIsLoggingIn = false
            saveSmartLockCredentials(result.first, result.second)
            mainNavController?.navigate(R.id.action_authenticationFragment_to_featureHostFragment)
        })

        authViewModel.fetchConglomerateBusinessId()
        // The when covers every AuthenticationErrors value, so errorMsg is never null; UNKNOWN and
        // CONNECTION share one message.
        authViewModel.authenticationErrorObservable.observe(viewLifecycleOwner, Observer<AuthenticationErrors> { error ->
            val errorMsg = when (error) {
                AuthenticationErrors.COUNTRY_LIST -> resources.getString(R.string.error_countryList)
                AuthenticationErrors.UNKNOWN -> resources.getString(R.string.error_unknownError)
                AuthenticationErrors.CONNECTION -> resources.getString(R.string.error_unknownError)
                AuthenticationErrors.PIN_RESET -> resources.getString(R.string.editAccount_pinChangeErrorMsg)
                AuthenticationErrors.ACCOUNT_CREATION -> resources.getString(R.string.error_accountCreationError)
                AuthenticationErrors.AUTHENTICATION -> resources.getString(R.string.error_wrongCredentialsError)
            }

            // A blank string resource means no snackbar is shown.
            if (!errorMsg.isBlank()) {
                requireView().buildSnackBar(errorMsg, Snackbar.LENGTH_INDEFINITE) {
                    action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                }.show()
            }

            requireView().findViewById<EditTextWithValidation>(R.id.fragmentLogin_editText_password).clearValidation()
            requireView().findViewById<EditTextWithValidation>(R.id.fragmentLogin_editText_emailOrPhoneNumber).clearValidation()
            // Only an attempt started by login() put up the connecting group. Errors from other
            // calls, such as a PIN reset, leave the visible form as it is. For example, after a
            // wrong PIN the connecting group hides and the main group shows again.
            if (mIsLoggingIn) {
                mIsLoggingIn = false
                requireView().findViewById<Group>(R.id.fragmentLogin_mainGroup).toggleVisibility()
                requireView().findViewById<Group>(R.id.fragmentLogin_connectingGroup).toggleVisibility()
            }
        })



        requireView().findViewById<FrameLayout>(R.id.loginFragmentEmail_signUpButton).setOnClickListener {
            authNavController?.navigate(R.id.action_loginFragment_to_signUpFragment)
        }

        setupResetPinDiaogButton()
        // Skipped while a resolution is already on screen, so a second chooser is not opened after
        // recreation.
        if (!mIsResolving) requestSmartLockCredentials()

        // Any value from this observer counts as success; failures arrive as PIN_RESET through the
        // error observer instead.
        authViewModel.resetPinSuccess.observe(this, Observer<Boolean> {
            val message = resources.getString(R.string.editAccount_pinChangeSuccessMsg)
            if (!message.isBlank()) {
                requireView().buildSnackBar(message, Snackbar.LENGTH_INDEFINITE) {
                    action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                }.show()
            }
        })

        setupPrivacyPolicy()
        setupSignInButton()
    }

    // The Privacy Policy
    fun setupPrivacyPolicy(){
        // Tapping the label opens the privacy policy page in a web view dialog.
        requireView().findViewById<TextView>(R.id.privacyPolicy).setOnClickListener {
            showDialog(
                WebViewDialogFragment.newInstance("https://www.loyalty-app.example/privacy-policy/")
            )
        }
    }
    // Setup the Reset Pin Dialog
    fun setupResetPinDiaogButton() {
        // The result of the dialog arrives through resetPinSuccess or the PIN_RESET error observed
        // in onViewCreated.
        requireView().findViewById<FrameLayout>(R.id.loginFragmentEmail_resetPinButton).setOnClickListener {
           showDialog(
                ResetPinDialogFragment()
            )
        }
    }
    // Setup Sign In Button.
    fun setupSignInButton() {
        // The keyboard is hidden and the fields are read only once both pass validation; otherwise
        // validateLoginForm has already shown its snackbar.
        requireView().findViewById<FrameLayout>(R.id.loginEmailFragment_signInButton).setOnClickListener { view ->
            if (validateLoginForm()) {
                view.hideKeyboard()

                val email = requireView().findViewById<EditTextWithValidation>(R.id.fragmentLogin_editText_emailOrPhoneNumber).text.toString()
                val pin = requireView().findViewById<EditTextWithValidation>(R.id.fragmentLogin_editText_password).text.toString()
                login(email, pin)
            }
        }
    }
    // Login
    protected fun login(username: String, password: String) {
        // An identifier that passes the email check is sent unchanged; anything else is treated as
        // a phone number and formatted for the region.
        val usernameFormatted = if(validateEmailAddress(username)) username else formatPhoneNumberByRegion(username)

        // Set before the request so the error observer knows to reverse the group swap below.
        mIsLoggingIn = true
        authViewModel.fetchAuthTokens(usernameFormatted, password)
        // Both groups toggle together to swap the form for the connecting indicator; the error
        // observer toggles them back the same way.
        requireView().findViewById<Group>(R.id.fragmentLogin_mainGroup).toggleVisibility()
        requireView().findViewById<Group>(R.id.fragmentLogin_connectingGroup).toggleVisibility()
    }

    // Validate Login Form Inputs.
    protected fun validateLoginForm(): Boolean {
        // Each message is filled only through its field's onInvalid callback and stays empty when
        // the field is valid.
        var emailOrPhoneErrorMsg: String = ""
        var pinErrorMsg: String = ""
        requireView().findViewById<EditTextWithValidation>(R.id.fragmentLogin_editText_emailOrPhoneNumber).validate(validator = ::validatePhoneOrEmail, onInvalid = { emailOrPhoneErrorMsg = it.errorMsg})
        requireView().findViewById<EditTextWithValidation>(R.id.fragmentLogin_editText_password).validate(validator = ::validatePin, onInvalid = { pinErrorMsg = it.errorMsg})
        // When both messages are empty the combined message is blank and no snackbar appears.
        val errorMsg = buildErrorMessage(emailOrPhoneErrorMsg, pinErrorMsg)

        if (!errorMsg.isBlank()) {
            requireView().buildSnackBar(errorMsg, Snackbar.LENGTH_INDEFINITE) {
                action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
            }.show()
        }

        // Reads the valid state that the two validate calls above leave on each field; both must
        // be valid.
        return requireView().findViewById<EditTextWithValidation>(R.id.fragmentLogin_editText_password).valid &&
                requireView().findViewById<EditTextWithValidation>(R.id.fragmentLogin_editText_emailOrPhoneNumber).valid
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets onViewCreated restore the flag after recreation.
        outState.putBoolean(KEY_IS_RESOLVING, mIsResolving)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Sends results to the Facebook callbackManager, which hands them to the login and share
        // callbacks registered in facebookShareTesting.
        callbackManager?.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data)
    }

    /** smart lock implementation **/
    private val RC_HINT = 2
    /**
     * Request code for the credential chooser; resolution results are delivered to the activity
     * passed to startResolutionForResult.
     */
    private val RC_READ = 3

    /**
     * Starts a Facebook login with public_profile. After a successful login it requests /me/ and,
     * if a share dialog can be shown, shares urlSharedByFacebook. The callbacks are registered
     * right after the login starts and fire when callbackManager receives the result.
     */
    private fun facebookShareTesting(urlSharedByFacebook: String) {
        LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult>{
            override fun onSuccess(loginResult: LoginResult) {
                val request = GraphRequest(
                    AccessToken.getCurrentAccessToken(),
                    "/me/",
                    null,
                    HttpMethod.GET,
                    GraphRequest.Callback { response ->
                        if (ShareDialog.canShow(ShareLinkContent::class.java)){
                            val linkContent = ShareLinkContent.Builder()
                                .setContentUrl(Uri.parse(urlSharedByFacebook))
                                .build()
                            shareDialog!!.show(linkContent)
                        }

                        try {
                            // A response without an id raises JSONException, which the catch below
                            // handles.
                            Log.i("Facebook User Id", response.jsonObject.getString("id"))


                        } catch (e : JSONException) {
                            e.fillInStackTrace()
                        }
                    }
                )
                // The Graph request runs off the main thread, and its callback handles the
                // response.
                request.executeAsync()
            }

            override fun onCancel() {
            }

            override fun onError(exception: FacebookException) {
                Log.e("Facebook Share error", exception.toString())
            }
        })
        // Share outcomes go through the same callbackManager as the login outcome.
        shareDialog?.registerCallback(callbackManager, object: FacebookCallback<Sharer.Result>{
            override fun onSuccess(result: Sharer.Result) {
                Log.i("Facebook Test", "Succes Share")
            }

            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
            }

        });
    }

    /**
     * Fills both inputs without validating them; validation runs only when sign-in is tapped.
     */
    private fun autofillSmartLockCredentials(email: String, pin: String){
        requireView().findViewById<EditTextWithValidation>(R.id.fragmentLogin_editText_emailOrPhoneNumber).setText(email)
        requireView().findViewById<EditTextWithValidation>(R.id.fragmentLogin_editText_password).setText(pin)
    }

    /**
     * The identifier becomes the credential id and the PIN its password.
     */
    private fun saveSmartLockCredentials(email: String, pin: String) {
        val credential = Credential.Builder(email)
                    .setPassword(pin)
                    .build()

        val mSaveTask = mCredentialsApiClient.save(credential)
        mSaveTask?.addOnCompleteListener(
            OnCompleteListener {
                if (it.isSuccessful) {
                    Timber.d("credential save success")
                }
                if (it.isCanceled) {
                    Timber.d("credential save cancelled")
                }
                if (it.isComplete) {
                    Timber.d("credential save complete")
                }

                // If saving needs the user's confirmation, a ResolvableApiException starts that
                // dialog with RC_SAVE; any other failure is only logged.
                it.exception?.let { exception ->
                    if (exception is ResolvableApiException) {
                        val rae = (exception as ResolvableApiException?)!!

                        resolveSmartLockResult(rae, RC_SAVE)
                    } else {
                        Timber.w("Save failed.")
                    }
                }
            }
        )
    }


    // Retrieves credentials saved with Smart Lock and fills them into the login form.
    private fun requestSmartLockCredentials() {
        // Asks only for password-based credentials; the task completes asynchronously.
        val mCredentialRequestTask = mCredentialsApiClient.request(
            CredentialRequest.Builder()
                .setPasswordLoginSupported(true)
                .build()
        )

        mCredentialRequestTask.addOnCompleteListener(OnCompleteListener {
            if (it.isSuccessful) {
                // When the request returns a credential without user interaction, it fills the
                // form directly.
                if (it.result != null && it.result!!.credential != null) {
                    val credential: Credential = it.result!!.credential!!
                    autofillSmartLockCredentials(credential.id, credential.password ?: "")
                }
            }

            it.exception?.let { exception ->
                if (exception is ResolvableApiException) {
                    val rae = (exception as ResolvableApiException?)!!
                    // RESOLUTION_REQUIRED means the user must pick from several saved credentials,
                    // so the chooser opens with RC_READ. SIGN_IN_REQUIRED means nothing is saved.
                    if (exception.statusCode == CommonStatusCodes.RESOLUTION_REQUIRED) {
                        resolveSmartLockResult(rae, RC_READ)
                    } else if (exception.statusCode == CommonStatusCodes.SIGN_IN_REQUIRED) {
                        Timber.d("No saved login's for this app")
                    }
                }
                // ResolvableApiException is itself an ApiException, so this also runs for
                // resolvable failures and logs every status except SIGN_IN_REQUIRED.
                if (exception is ApiException) {
                    if (exception.statusCode != CommonStatusCodes.SIGN_IN_REQUIRED) {
                        Timber.d("Unexpected status code: ${exception.statusCode}")
                    }
                }
            }
        })
    }

    // Starts the resolution of a Smart Lock request unless one is already in progress.
    private fun resolveSmartLockResult(rae: ResolvableApiException, requestCode: Int) {
        // Only one resolution runs at a time; a later request is dropped, not queued.
        if (mIsResolving) {
            Timber.d("resolveResult: already resolving.")
            return
        }

        Timber.d("Resolving: $rae")

        try {
            // The flag is set only after the resolution starts; if starting throws, it stays false
            // and a later request can try again.
            rae.startResolutionForResult(activity, requestCode)
            mIsResolving = true
        } catch (e: IntentSender.SendIntentException) {
            Timber.d("STATUS: Failed to send resolution.")
        } catch (e: NullPointerException){
            Timber.d("STATUS: Failed to send resolution.")
        }
    }

}
