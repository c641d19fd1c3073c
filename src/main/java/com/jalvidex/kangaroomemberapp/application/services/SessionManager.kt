/*
 * Keeps the signed-in user's session in memory and mirrors it to cached storage. saveSession
 * stores a new Session built from an auth response and writes that response to the auth cache,
 * while restoreSession reads the response back from the cache and rebuilds the Session from it.
 * updateSession(businessId) records the chosen business both on the live Session and as the cached
 * default store. endSession drops the in-memory session and wipes the Room database and the cached
 * auth data.
 */
package com.jalvidex.kangaroomemberapp.application.services

import androidx.core.os.ConfigurationCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.jalvidex.kangaroomemberapp.BaseApplication
import com.jalvidex.kangaroomemberapp.data.local.KangarooRoomDatabase
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserAuthResponse
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooAuthCacheRepository
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooPublicBusinessSettingsCacheRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@Singleton
class SessionManager @Inject constructor(
    private val authCacheRepository: KangarooAuthCacheRepository,
    private val publicBusinessSettingsCacheRepository: KangarooPublicBusinessSettingsCacheRepository,
    private val kangarooRoomDatabase: KangarooRoomDatabase,
) {

    /**
     * The class is inner so it can call calculateExpiryDate. The expiry is fixed when the Session
     * is built, so a restored session counts expires_in from the time of restore, not from the
     * original login.
     */
    inner class Session(authData: KangarooUserAuthResponse) {
        val accessToken: String = authData.access_token
        val refreshToken: String = authData.refresh_token
        val tokenType: String = authData.token_type
        val expiryDate: Long = calculateExpiryDate(authData.expires_in)
        /**
         * Empty until updateSession(businessId) runs. Every new Session from saveSession or
         * restoreSession resets it to empty.
         */
        var activeBusinessId : String = ""
    }

    var userLanguagePreference: String
    /**
     * Null before saveSession or restoreSession runs, and again after endSession.
     */
    private var activeSession: Session? = null

    fun getActiveSession(): Session? = activeSession

    init {
        // Default to the device's primary locale language
        userLanguagePreference = ConfigurationCompat.getLocales(BaseApplication.applicationContext().resources.configuration)[0].language
    }

    /**
     * A null ID is stored as an empty string, so the cache always receives a non-null value.
     */
    suspend fun saveConglomerateBusinessId(conglomerateBusinessId: String?) {
        publicBusinessSettingsCacheRepository.saveBusinessConglomerateId(
            conglomerateBusinessId ?: ""
        )
    }

    suspend fun getConglomerateBusinessId() = publicBusinessSettingsCacheRepository.getBusinessConglomerateId()

    suspend fun saveSession(
        authData: KangarooUserAuthResponse,
        storeId: String? = null
    ) {
        // The in-memory session is replaced before the cache write, so getActiveSession already
        // returns it while saveAuthData is running.
        activeSession = Session(authData)

        authCacheRepository.saveAuthData(authData)
    }

    suspend fun updateSession(sessionResponse: KangarooUserAuthResponse){
        saveSession(sessionResponse)
    }

    suspend fun updateSession(businessId: String) {
        // With no active session, only the cached default store ID is written and no Session is
        // updated.
        activeSession?.activeBusinessId = businessId

        authCacheRepository.saveDefaultStoreId(businessId)
    }

    suspend fun setActiveBusinessId(businessId: String) = updateSession(businessId)

    suspend fun restoreSession(): KangarooUserAuthResponse {
        val response = authCacheRepository.getAuthData()

        // The new Session starts with an empty activeBusinessId; only a later
        // updateSession(businessId) fills it again.
        activeSession = Session(response)

        return response
    }

    fun endSession() {
        activeSession = null

        // Clearing runs in a detached scope on the IO dispatcher, so endSession returns before the
        // tables and cached auth data are gone; only the in-memory session is cleared at once.
        CoroutineScope(Dispatchers.IO).launch {
            kangarooRoomDatabase.clearAllTables()

            authCacheRepository.clearAuthData()
        }
    }

    private fun calculateExpiryDate(expiresInSeconds: Int): Long {
        // The Long literal keeps the multiplication in Long, so large values do not overflow Int.
        // For example, 3600 seconds gives now plus 3,600,000 ms.
        return System.currentTimeMillis() + expiresInSeconds * 1000L
    }

    fun registerToNotifications(){
        // Subscribes to one fixed topic. A failure is only logged and not retried, and the caller
        // is not told the outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("detail-garage")
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.d("topic registration failed")
                }
            }
    }
}
