/*
 * Hosts the navigation graph and, on creation, asks MainViewModel to restore the saved session,
 * then leaves the splash screen for the features screen when an access token was found or for
 * authentication otherwise. The view model comes from the injected providerFactory, so injection
 * must be done before onCreate reaches that call. Credentials returned by Smart Lock activities
 * arrive in onActivityResult and are handed to the view model for login.
 */
package com.jalvidex.kangaroomemberapp.application.ui.main

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Base64
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.gms.auth.api.credentials.Credential
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import dagger.android.support.DaggerAppCompatActivity
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import timber.log.Timber

class MainActivity : DaggerAppCompatActivity() {
    /**
     * Nullable because it is assigned only in onCreate; every use goes through ?. so a missing
     * controller just skips navigation.
     */
    private var mainNavController: NavController? = null
    private var isResolving = false
    private val KEY_IS_RESOLVING = "is_resolving"
    /**
     * Request codes matched in onActivityResult: SML_HINT and SML_READ share the login branch,
     * while SML_SAVE only logs.
     */
    private val SML_SAVE = 1
    private val SML_HINT = 2
    private val SML_READ = 3
    private lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity)
        WebViewLocaleHelper(this).implementWorkaround()

        mainNavController = findNavController(R.id.main_nav_host_fragment)
        mainViewModel = ViewModelProvider(this, providerFactory).get(MainViewModel::class.java)
        mainViewModel.fetchAuthTokens()
        // True means the restored token was not the text "null". Navigation happens only while the
        // splash screen is the current destination, so an emission after the user has moved on
        // does not navigate again.
        mainViewModel.accessTokenFoundObservable.observe(this, Observer {
            if (it) {
                mainNavController?.let { navController ->
                    if (navController.currentDestination?.id == R.id.splashScreenFragment)
                        mainNavController?.navigate(R.id.action_splashScreenFragment_to_featuresFragment)
                }
                mainNavController?.let { navController ->
                    if (navController.currentDestination?.id == R.id.splashScreenFragment)
                        mainNavController?.navigate(R.id.action_splashScreenFragment_to_featuresFragment)
                }
            } else {
                mainNavController?.let { navController ->
                    if (navController.currentDestination?.id == R.id.splashScreenFragment)
                        mainNavController?.navigate(R.id.action_splashScreenFragment_to_authenticationFragment)
                }
            }
        })
        mainViewModel.registerNotificationFB()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SML_HINT, SML_READ -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Null data or a missing extra leaves credential null, and then no login is
                    // attempted.
                    val credential = data?.getParcelableExtra<Credential>(Credential.EXTRA_KEY)
                    credential?.let { mainViewModel.loginWithSmartLockCredentials(it) }
                } else {
                    Timber.e("Smart lock Read: NOT OK")
                }
                // Cleared whatever the result code, in both branches.
                isResolving = false
            }
            SML_SAVE -> {
                if (resultCode == Activity.RESULT_OK) {
                    Timber.d("Smart lock Save: OK")
                } else {
                    Timber.e("Smart lock Save: NOT OK")
                }
                isResolving = false
            }
        }
    }

    /**
     * Reads the signing signatures of the named package, hashes each one with SHA-1 and logs the
     * Base64 digest. A missing package or algorithm is caught and ignored, so nothing is logged in
     * those cases.
     */
    fun generateFacebookDeviceHash() {
        try {
            val info: PackageInfo =
                packageManager.getPackageInfo("com.mobicept.kangaroo.rewards.smartphone", PackageManager.GET_SIGNATURES)
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                Log.i("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT))
            }
        } catch (e: PackageManager.NameNotFoundException) {
        } catch (e: NoSuchAlgorithmException) {
        }
    }
}
