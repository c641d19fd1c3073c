/*
 * Checks where a cold start of MainActivity lands, depending only on whether tokens were stored
 * before the activity is built: with none it must reach the login form, with tokens the feature
 * host.
 */
package com.jalvidex.kangaroomemberapp

import androidx.navigation.findNavController
import com.jalvidex.kangaroomemberapp.application.ui.main.MainActivity
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The program's start: BaseApplication, MainActivity, the splash screen, then login or the feature host. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val host = AppHost()

    @Test
    fun withNoStoredTokenTheStartEndsOnTheLoginForm() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.findNavController(R.id.main_nav_host_fragment)
        waitUntil { navController.currentDestination?.id == R.id.authenticationFragment }
        // The destination changes before the login fragment's views exist, so the password field
        // is awaited before the sign-in button is looked up.
        waitUntil { activity.findViewById<android.view.View>(R.id.fragmentLogin_editText_password) != null }
        assertNotNull(activity.findViewById(R.id.loginEmailFragment_signInButton))
    }

    @Test
    fun withStoredTokensTheStartEndsOnTheFeatureHost() {
        // Tokens from a real password grant are stored before the activity is built, so they are
        // already present when the start runs.
        storeSession(host.server.passwordGrant("alice@example.com", "1234"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.findNavController(R.id.main_nav_host_fragment)
        waitUntil { navController.currentDestination?.id == R.id.featureHostFragment }
    }
}
