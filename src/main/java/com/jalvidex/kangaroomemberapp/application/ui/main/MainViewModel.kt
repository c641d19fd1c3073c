/*
 * Connects SessionManager to the activity. It restores the stored session in viewModelScope and
 * publishes whether an access token exists, relays Smart Lock credentials through
 * smartLockCredentials, and passes notification registration straight through.
 */
package com.jalvidex.kangaroomemberapp.application.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.credentials.Credential
import com.jalvidex.kangaroomemberapp.application.services.SessionManager
import com.jalvidex.kangaroomemberapp.application.utils.SingleLiveEvent
import javax.inject.Inject
import kotlinx.coroutines.launch

class MainViewModel @Inject constructor(private val sessionManager: SessionManager) : ViewModel() {
    val accessTokenFoundObservable = SingleLiveEvent<Boolean>()
    val smartLockCredentials = SingleLiveEvent<Credential>()
    fun loginWithSmartLockCredentials(credential: Credential) {
        smartLockCredentials.postValue(credential)
    }
    fun fetchAuthTokens() {
        viewModelScope.launch {
            val res = sessionManager.restoreSession()
            // Compares against the text "null", not a null reference.
            if (res.access_token == "null") {
                onAccessTokenResult(false)
            } else {
                onAccessTokenResult(true)
            }
        }
    }
    private fun onAccessTokenResult(hasAccessToken: Boolean) {
        // Uses value rather than postValue, so it runs on viewModelScope's main dispatcher.
        accessTokenFoundObservable.value = hasAccessToken
    }
    fun registerNotificationFB() {
        sessionManager.registerToNotifications()
    }
}
