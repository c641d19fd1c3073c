/*
 * Caches a KangarooUserAuthResponse field by field in a private SharedPreferences file and
 * rebuilds it on read. saveAuthData and saveDefaultStoreId write asynchronously through the
 * core-ktx edit helper, while clearAuthData commits synchronously and removes all five keys.
 * KangarooBusinessOrderingRepositoryImpl opens the same file name, and clearAuthData leaves its
 * key in place.
 */
package com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository

import android.content.Context

import androidx.core.content.edit

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserAuthResponse
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooAuthCacheRepository

class AuthCacheRepositoryImpl(val context: Context):
    KangarooAuthCacheRepository {

    private val authPreferencesName = "com.jalvidex.kangaroomemberapp.authPrefs"
    private val authPreferencesTokenTypeKey = "TOKEN_TYPE"
    private val authPreferencesExpiresInKey = "EXPIRES_IN"
    private val authPreferencesAccessTokenKey = "accessToken"
    private val authPreferencesRefreshToken = "REFRESH_TOKEN"
    private val authPreferencesDefaultStoreId = "DEFAULT_STORE"
    /**
     * MODE_PRIVATE makes the file readable only by this app, and every key above is stored in it.
     */
    private val sharedPreferences = context.getSharedPreferences(authPreferencesName, Context.MODE_PRIVATE)

    /**
     * Never returns null: a missing string comes back as the text "null" and a missing expiry as
     * -1, so reading before any save yields a response holding those values.
     */
    override suspend fun getAuthData(): KangarooUserAuthResponse {
        val tokenType = sharedPreferences.getString(authPreferencesTokenTypeKey, "null")!!
        val expiresIn = sharedPreferences.getInt(authPreferencesExpiresInKey, -1)
        val accessToken = sharedPreferences.getString(authPreferencesAccessTokenKey, "null")!!
        val refreshToken = sharedPreferences.getString(authPreferencesRefreshToken, "null")!!
        return KangarooUserAuthResponse(tokenType, expiresIn, accessToken, refreshToken)
    }

    override suspend fun saveAuthData(authResponse: KangarooUserAuthResponse) {
        sharedPreferences.edit {
            putString(authPreferencesTokenTypeKey, authResponse.token_type)
            putInt(authPreferencesExpiresInKey, authResponse.expires_in)
            putString(authPreferencesAccessTokenKey, authResponse.access_token)
            putString(authPreferencesRefreshToken, authResponse.refresh_token)
        }
    }

    override suspend fun saveDefaultStoreId(defaultStoreId: String) {
        sharedPreferences.edit {
            putString(authPreferencesDefaultStoreId, defaultStoreId)
        }
    }

    override fun clearAuthData() {
        // commit = true writes to disk before returning, so a read made right after clearing
        // already finds no tokens.
        sharedPreferences.edit(commit = true) {
            remove(authPreferencesTokenTypeKey)
            remove(authPreferencesExpiresInKey)
            remove(authPreferencesAccessTokenKey)
            remove(authPreferencesRefreshToken)
            remove(authPreferencesDefaultStoreId)
        }
    }
}
