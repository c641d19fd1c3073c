/*
 * Reads, saves and clears the cached sign-in response and saves a default store id; every call
 * except clearAuthData suspends.
 */
package com.jalvidex.kangaroomemberapp.domain.repository

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserAuthResponse

interface KangarooAuthCacheRepository {

    suspend fun getAuthData(): KangarooUserAuthResponse

    suspend fun saveAuthData(authResponse: KangarooUserAuthResponse)

    suspend fun saveDefaultStoreId(defaultStoreId: String)

    fun clearAuthData()
}
