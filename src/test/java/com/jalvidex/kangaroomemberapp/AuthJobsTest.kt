/*
 * Runs the sign-in side of the app end to end. Each test builds MainActivity with Robolectric,
 * types into its fields, taps its buttons and waits for navigation, snackbars, toasts or stored
 * preferences to change, while the HTTP server held by the AppHost rule answers the app's calls.
 * Results are checked both on screen and at the server: a saved access token is replayed against
 * its users/me route, and codes and PINs it mailed are read back from its outbox. The helpers at
 * the top find views, snackbars and nested fragments for the tests below.
 */
package com.jalvidex.kangaroomemberapp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.credentials.Credential
import com.jalvidex.kangaroomemberapp.application.ui.authentication.CountryListDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.authentication.ResetPinDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.home.WebViewDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.main.MainActivity
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserAuthResponse
import com.yariksoffice.lingver.Lingver
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import com.google.android.material.R as MaterialR

/** Log in, sign up, country picker, reset PIN, language, privacy policy, token refresh, log out, Smart Lock. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    @get:Rule
    val host = AppHost()

    private val context get() = ApplicationProvider.getApplicationContext<Context>()
    /**
     * These are getters, not stored values, so each read goes back to the preference file and sees
     * what the app has written since; the tests read its accessToken and REFRESH_TOKEN keys.
     */
    private val authPrefs get() = context.getSharedPreferences("com.jalvidex.kangaroomemberapp.authPrefs", Context.MODE_PRIVATE)
    /**
     * JUnit builds a new instance for each test method, so this holds the default locale from
     * before that test's body ran; restoreLocale puts it back so a test that switches languages
     * leaves nothing behind for the next one.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    // ---------- helpers ----------

    private fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Waiting on the sign-in button rather than on the destination means callers get an activity
     * whose login form is already in the view tree.
     */
    private fun startOnLogin(): MainActivity {
        val activity = start().get()
        waitUntil { activity.findViewById<View>(R.id.loginEmailFragment_signInButton) != null }
        return activity
    }

    /**
     * Yields null when the nav controller has no current destination, which matches none of the
     * ids the waits compare against.
     */
    private fun Activity.destination() = findNavController(R.id.main_nav_host_fragment).currentDestination?.id

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    private fun Activity.click(id: Int) = tap(findViewById(id))

    /**
     * Both fields are set before the tap, and setText replaces earlier text, so each call submits
     * exactly the pair given.
     */
    private fun logIn(activity: Activity, user: String, pin: String) {
        activity.type(R.id.fragmentLogin_editText_emailOrPhoneNumber, user)
        activity.type(R.id.fragmentLogin_editText_password, pin)
        activity.click(R.id.loginEmailFragment_signInButton)
    }

    /** The texts of the snackbars shown in [root] (an activity's or a dialog's window). */
    private fun snackbars(root: View): List<String> = when {
        // Matches on Material's snackbar_text id rather than on a class and does not check
        // visibility; texts come back in depth-first order, and a window with no snackbar gives an
        // empty list.
        root.id == MaterialR.id.snackbar_text -> listOf((root as TextView).text.toString())
        root is ViewGroup -> (0 until root.childCount).flatMap { snackbars(root.getChildAt(it)) }
        else -> emptyList()
    }

    private fun Activity.snackbars() = snackbars(window.decorView)

    /**
     * Depth-first: each fragment is tested in order and, if it is not a T, its child fragments are
     * searched before its next sibling. The first match wins, and null means there is none
     * anywhere in the tree.
     */
    private fun <T : Fragment> search(manager: FragmentManager, type: Class<T>): T? = manager.fragments.firstNotNullOfOrNull {
        if (type.isInstance(it)) type.cast(it) else search(it.childFragmentManager, type)
    }

    private inline fun <reified T : Fragment> FragmentActivity.find(): T? = search(supportFragmentManager, T::class.java)

    /**
     * Sends a plain GET carrying the app's API key header and, when a token is given, a bearer
     * Authorization header, then parses the whole body as one JSON object. HttpURLConnection's
     * inputStream throws for error statuses, so a rejected token fails the test here instead of
     * returning JSON.
     */
    private fun get(path: String, token: String? = null): JSONObject {
        val connection = URL(host.server.url + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("X-Application-Key", context.getString(R.string.kangaroo_api_key))
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /** The last code or PIN the stand-in server sent (its outbox), as the member reads it. */
    private fun lastSent(to: String? = null): String {
        // With to, the outbox is narrowed to one recipient; without it, the newest message in the
        // whole outbox is used, whoever it went to.
        val mail = get("stub/outbox" + (to?.let { "?to=$it" } ?: "")).getJSONArray("data")
        // Takes the first run of four to six digits in the newest message's body, so a body like
        // "Your code: 482913." yields 482913. An empty outbox throws from getJSONObject(-1), and a
        // body without digits fails on !!.
        return Regex("\\d{4,6}").find(mail.getJSONObject(mail.length() - 1).getString("body"))!!.value
    }

    // ---------- log in ----------

    @Test
    fun logInWithPhoneNumberAndPinStoresTheTokensAndOpensTheFeatureHost() {
        val activity = startOnLogin()
        // Logging in by phone number must yield a token whose server profile carries the matching
        // email, which shows the number was resolved to the right account.
        logIn(activity, "5145550101", "1234")
        waitUntil { activity.destination() == R.id.featureHostFragment }
        // The !! makes a missing token fail here, before it is replayed against the server.
        val token = authPrefs.getString("accessToken", null)!!
        assertEquals("alice@example.com", get("users/me", token).getJSONObject("profileData").getString("email"))
        // the public business settings were cached on the login screen
        assertTrue(context.getSharedPreferences("com.jalvidex.kangaroomemberapp.publicBusinessSettings", Context.MODE_PRIVATE)
            .all.values.any { it.toString().isNotBlank() })
    }

    @Test
    fun logInRejectsEmptyOrMalformedFieldsAndAWrongPin() {
        val activity = startOnLogin()
        val badUser = activity.getString(R.string.error_invalidEmailOrPhone)
        val badPin = activity.getString(R.string.error_invalidPin)
        logIn(activity, "", "")
        // Empty fields fail both checks at once, and the two messages are expected joined by a
        // newline in a single snackbar.
        waitUntil { "$badUser\n$badPin" in activity.snackbars() }
        // An address without @ and a three-digit PIN must again fail both checks.
        logIn(activity, "alice.example.com", "123")
        waitUntil { "$badUser\n$badPin" in activity.snackbars() }
        // A three-digit number is rejected as a phone while the four-digit PIN passes, so the user
        // message is expected alone.
        logIn(activity, "514", "1234")
        waitUntil { badUser in activity.snackbars() }
        // Well-formed input passes the local checks and reaches the server, and its refusal shows
        // as the wrong-credentials message.
        logIn(activity, "alice@example.com", "9999")
        waitUntil { activity.getString(R.string.error_wrongCredentialsError) in activity.snackbars() }
        // After all four attempts the app must still be on the authentication destination, with
        // the PIN field visible and no token saved.
        assertEquals(R.id.authenticationFragment, activity.destination())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.fragmentLogin_editText_password).visibility)
        assertEquals(null, authPrefs.getString("accessToken", null))
    }

    // ---------- sign up ----------

    private fun openSignUp(): MainActivity {
        val activity = startOnLogin()
        activity.click(R.id.loginFragmentEmail_signUpButton)
        // Waits on the sign-up form's button, which exists only once the sign-up screen is shown.
        waitUntil { activity.findViewById<View>(R.id.signupFragment_signUpButton) != null }
        return activity
    }

    @Test
    fun signUpCreatesAMemberWhoCanThenLogIn() {
        val activity = openSignUp()
        activity.type(R.id.fragmentsignup_editText_email, "carol@example.com")
        activity.type(R.id.fragmentsignup_editText_phone, "4165550199")
        // Only the email and phone are filled in; the PIN used to log in afterwards is read from
        // the server's outbox.
        activity.click(R.id.signupFragment_signUpButton)
        val success = activity.getString(R.string.authenticationSignUpFragment_successfulSignUpDescription)
        waitUntil { success in activity.snackbars() }
        // The success snackbar's action leads back to the login form, which the next wait checks.
        activity.click(MaterialR.id.snackbar_action)
        waitUntil { activity.findViewById<View>(R.id.loginEmailFragment_signInButton) != null }
        logIn(activity, "carol@example.com", lastSent("carol@example.com"))
        waitUntil { activity.destination() == R.id.featureHostFragment }
        val me = get("users/me", authPrefs.getString("accessToken", null)).getJSONObject("profileData")
        assertEquals("4165550199", me.getString("phone"))
        // No country was picked, so the stored country code is the default the form started with.
        assertEquals("US", me.getString("country_code"))
    }

    @Test
    fun signUpNeedsAnEmailOrPhoneAndRefusesATakenEmail() {
        val activity = openSignUp()
        activity.click(R.id.signupFragment_signUpButton)
        // With both fields empty, the required-field message is expected.
        waitUntil { activity.getString(R.string.error_email_address_or_phone_number_required) in activity.snackbars() }
        activity.click(MaterialR.id.snackbar_action)
        // The snackbar is dismissed and gone before the next tap, so the following wait cannot
        // match a leftover message.
        await { activity.snackbars().isEmpty() }
        activity.type(R.id.fragmentsignup_editText_email, "alice@example.com")
        activity.click(R.id.signupFragment_signUpButton)
        // An address the server already holds is refused at account creation.
        waitUntil { activity.getString(R.string.error_accountCreationError) in activity.snackbars() }
    }

    // ---------- country picker ----------

    @Test
    fun countryPickerSearchesByNameAndSetsThePhonePrefix() {
        val activity = openSignUp()
        val code = activity.findViewById<EditText>(R.id.fragmentsignup_editText_countryCode)
        waitUntil { code.text.toString() == "US+1" }   // the default, from the locale
        activity.click(R.id.fragmentsignup_button_countryCode)
        waitUntil { activity.find<CountryListDialogFragment>()?.view != null }
        val picker = activity.find<CountryListDialogFragment>()!!.requireView()
        val list = picker.findViewById<RecyclerView>(R.id.countryPicker_countryList_recyclerView)
        val search = picker.findViewById<SearchView>(R.id.countryPicker_search_seachView)
        // With no query, eight countries are listed.
        assertEquals(8, list.adapter!!.itemCount)
        search.setQuery("zz", false)
        // A query matching nothing empties the list and raises the no-results toast checked next.
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(activity.getString(R.string.countryPickerFragment_searchNoResultsDescription), ShadowToast.getTextOfLatestToast())
        // "united" matches three names.
        search.setQuery("united", false)
        assertEquals(3, list.adapter!!.itemCount)
        // The leading space and the upper case are expected not to prevent a match, leaving one
        // entry.
        search.setQuery(" FRAN", false)
        assertEquals(1, list.adapter!!.itemCount)
        // The row must be laid out before its view holder can be fetched for the tap.
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.countryPickerItemLayout))
        // Picking a row must both write the country and its dial prefix into the field and close
        // the picker; the wait requires both.
        waitUntil { code.text.toString() == "FR+33" && activity.find<CountryListDialogFragment>() == null }
    }

    // ---------- reset PIN ----------

    private fun openResetPin(activity: MainActivity): View {
        activity.click(R.id.loginFragmentEmail_resetPinButton)
        // The dialog's view must exist before its fields can be filled, so the wait is on the
        // view, not just the fragment.
        waitUntil { activity.find<ResetPinDialogFragment>()?.view != null }
        return activity.find<ResetPinDialogFragment>()!!.requireView()
    }

    @Test
    fun resetPinByTextMessageThenLogInWithTheNewPin() {
        val activity = startOnLogin()
        val dialog = openResetPin(activity)
        // Waits for the country code field to be filled before the phone number is typed.
        waitUntil { dialog.findViewById<EditText>(R.id.resetPin_editText_countryCode).text.isNotEmpty() }
        dialog.findViewById<EditText>(R.id.resetPin_editText_phone).setText("5145550101")
        tap(dialog.findViewById(R.id.resetPin_checkout_button))
        // The new-PIN form must become visible once the reset request is accepted.
        waitUntil { dialog.findViewById<View>(R.id.setNewPin_form_constraintLayout).visibility == View.VISIBLE }
        // Called without a recipient, lastSent() takes the newest message in the whole outbox,
        // which here is the code just sent.
        dialog.findViewById<EditText>(R.id.setNewPin_editText_verificationCode).setText(lastSent())
        dialog.findViewById<EditText>(R.id.setNewPin_editText_pinCode).setText("0567")
        tap(dialog.findViewById(R.id.setNewPin_confirmPin_button))
        // Success is expected on the activity's window, not the dialog's, and the dialog must be
        // closed.
        waitUntil { activity.getString(R.string.editAccount_pinChangeSuccessMsg) in activity.snackbars() }
        assertEquals(null, activity.find<ResetPinDialogFragment>())
        // The new PIN must then work for a normal login.
        logIn(activity, "alice@example.com", "0567")
        waitUntil { activity.destination() == R.id.featureHostFragment }
    }

    @Test
    fun resetPinRefusesAnUnknownEmailAndAWrongCode() {
        val activity = startOnLogin()
        val dialog = openResetPin(activity)
        // Switches the dialog to reset by email before the address is typed.
        tap(dialog.findViewById(R.id.resetPin_email_button))
        dialog.findViewById<EditText>(R.id.resetPin_editText_email).setText("nobody@example.com")
        tap(dialog.findViewById(R.id.resetPin_checkout_button))
        // The error snackbar is searched in the dialog's own view tree, because it is shown over
        // the dialog.
        waitUntil { snackbars(dialog).isNotEmpty() }
        // After the refusal, the request button's label stays shown and the new-PIN form stays
        // gone.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.resetPin_checkout_label_textView).visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.setNewPin_form_constraintLayout).visibility)
        tap(dialog.findViewById(MaterialR.id.snackbar_action))   // the member closes the message with its OK
        await { snackbars(dialog).isEmpty() }
        dialog.findViewById<EditText>(R.id.resetPin_editText_email).setText("bob@example.com")
        tap(dialog.findViewById(R.id.resetPin_checkout_button))
        waitUntil { dialog.findViewById<View>(R.id.setNewPin_form_constraintLayout).visibility == View.VISIBLE }
        // Adding one to the mailed code guarantees the typed code differs from it, for example
        // 4821 becomes 4822.
        val wrong = (lastSent("bob@example.com").toInt() + 1).toString()
        dialog.findViewById<EditText>(R.id.setNewPin_editText_verificationCode).setText(wrong)
        dialog.findViewById<EditText>(R.id.setNewPin_editText_pinCode).setText("1111")
        tap(dialog.findViewById(R.id.setNewPin_confirmPin_button))
        // The wrong code must make the PIN change fail with its error shown inside the dialog.
        waitUntil { activity.getString(R.string.editAccount_pinChangeErrorMsg) in snackbars(dialog) }
        host.server.passwordGrant("bob@example.com", "4321")   // the old PIN still holds
    }

    // ---------- language, privacy policy ----------

    @Test
    fun choosingALanguageOnTheLoginScreenRecreatesTheActivityInIt() {
        val controller = start()
        // Reads controller.get() on every call instead of keeping one activity, since the language
        // change recreates it; null while the privacy text view is absent.
        fun shown() = controller.get().findViewById<TextView>(R.id.privacyPolicy)?.text?.toString()
        fun pick(index: Int) {
            controller.get().click(R.id.fragmentLogin_languageSelectorButton)
            val item = ShadowPopupMenu.getLatestPopupMenu().menu.getItem(index)
            // Calls the menu item's public no-argument invoke method through reflection, firing
            // the item as a tap would.
            item.javaClass.getMethod("invoke").invoke(item)   // a tap on the item
        }
        waitUntil { shown() != null }
        assertEquals("Privacy policy", shown())
        pick(1)   // Français
        waitUntil { shown() == "Politique de confidentialité" }
        // Both the recreated activity's configuration and Lingver's stored language must have
        // switched to French.
        assertEquals("fr", controller.get().resources.configuration.locales[0].language)
        assertEquals("fr", Lingver.getInstance().getLanguage())
        pick(0)   // English
        waitUntil { shown() == "Privacy policy" }
        assertEquals("en", Lingver.getInstance().getLanguage())
    }

    @Test
    fun privacyPolicyOpensInAWebViewDialog() {
        val activity = startOnLogin()
        activity.click(R.id.privacyPolicy)
        waitUntil { activity.find<WebViewDialogFragment>()?.view != null }
        val webView = activity.find<WebViewDialogFragment>()!!.requireView().findViewById<WebView>(R.id.webViewDialog_webView)
        // Robolectric's WebView shadow records the last URL given to loadUrl, so this checks the
        // page the dialog loaded.
        assertEquals("https://www.loyalty-app.example/privacy-policy/", shadowOf(webView).lastLoadedUrl)
    }

    // ---------- token refresh, log out ----------

    @Test
    fun aRejectedAccessTokenIsRefreshedSilently() {
        val tokens = host.server.passwordGrant("alice@example.com", "1234")
        // Keeps the real refresh token but stores "expired" as the access token, so the app's
        // first authenticated call has to be recovered through a refresh.
        storeSession(KangarooUserAuthResponse(tokens.token_type, tokens.expires_in, "expired", tokens.refresh_token))
        val activity = start().get()
        // The stored access token changing away from "expired" is the sign that a refresh has
        // taken place.
        waitUntil { authPrefs.getString("accessToken", null) != "expired" }
        val renewed = authPrefs.getString("accessToken", null)!!
        assertEquals("Alice", get("users/me", renewed).getJSONObject("profileData").getString("first_name"))
        // A new refresh token must have replaced the one granted above.
        assertNotEquals(tokens.refresh_token, authPrefs.getString("REFRESH_TOKEN", null))
        assertEquals(R.id.featureHostFragment, activity.destination())
        // A refresh that succeeds must not raise the session-expired toast.
        assertFalse(ShadowToast.showedToast(activity.getString(R.string.error_sessionHasExpired)))
    }

    @Test
    fun whenTheRefreshFailsTheSessionEndsWithTheExpiredMessage() {
        // Neither token came from the server, so the refresh attempt itself cannot succeed.
        storeSession(KangarooUserAuthResponse("Bearer", 3600, "expired", "revoked"))
        val activity = start().get()
        // Waits for the login destination and the cleared access token together, before checking
        // the session-expired toast.
        waitUntil { activity.destination() == R.id.authenticationFragment && authPrefs.getString("accessToken", null) == null }
        assertTrue(ShadowToast.showedToast(activity.getString(R.string.error_sessionHasExpired)))
    }

    @Test
    fun logOutFromTheDrawerClearsTheSessionAndTheNextStartShowsLogin() {
        val tokens = host.server.passwordGrant("alice@example.com", "1234")
        storeSession(tokens)
        val activity = start().get()
        val database = context.getDatabasePath("kangaroo_room_db")
        // Opens the app's database file read-only for each count and closes the connection and
        // cursor through use, so nothing stays open between waits.
        fun rows(table: String) = SQLiteDatabase.openDatabase(database.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }
        }
        // The expected business row count is the number of memberships the server reports for this
        // token.
        val memberships = get("users/me/businesses", tokens.access_token).getJSONArray("data").length()
        // The cache must be filled before logging out; otherwise the later empty-table check would
        // prove nothing.
        waitUntil { activity.destination() == R.id.featureHostFragment && database.exists() && rows("kangaroo_business") == memberships }
        // the member looks at the home screen until its loads (inbox included) are done
        val settled = System.currentTimeMillis() + 3000
        waitUntil { rows("kangaroo_user") > 0 && System.currentTimeMillis() > settled }
        // Sign out is chosen in the drawer by its label text.
        tap(openDrawer(activity), activity.getString(R.string.navigation_signOut))
        waitUntil { activity.destination() == R.id.authenticationFragment && authPrefs.getString("accessToken", null) == null }
        // One sum covers the business, user and social-media tables, and it reaches zero only when
        // all three are empty.
        waitUntil { rows("kangaroo_business") + rows("kangaroo_user") + rows("kangaroo_social_media") == 0 }
        // A fresh start after logging out must land on login, and the business table must still be
        // empty.
        val next = start().get()
        waitUntil { next.destination() == R.id.authenticationFragment }
        assertEquals(0, rows("kangaroo_business"))
    }

    // ---------- Smart Lock ----------

    @Test
    fun aSmartLockCredentialFromTheResolutionFillsTheLoginForm() {
        val activity = startOnLogin()
        val credential = Credential.Builder("bob@example.com").setPassword("4321").build()
        // Delivers to the activity a result for request code 3 with RESULT_OK, carrying a
        // Credential under its standard extra key.
        shadowOf(activity).callOnActivityResult(3, Activity.RESULT_OK, Intent().putExtra(Credential.EXTRA_KEY, credential))
        waitUntil { activity.findViewById<EditText>(R.id.fragmentLogin_editText_emailOrPhoneNumber).text.toString() == "bob@example.com" }
        // The credential's id must fill the user field and its password the PIN field.
        assertEquals("4321", activity.findViewById<EditText>(R.id.fragmentLogin_editText_password).text.toString())
    }
}
