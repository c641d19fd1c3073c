/*
 * Keeps the business conglomerate id in its own private preferences file, separate from the auth
 * file, so clearAuthData does not erase it. Saving is applied asynchronously through the edit
 * helper.
 */
package com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository

import android.content.Context

import androidx.core.content.edit

import com.jalvidex.kangaroomemberapp.domain.repository.KangarooPublicBusinessSettingsCacheRepository

class PublicBusinessSettingsCacheRepositoryImpl(val context: Context):
    KangarooPublicBusinessSettingsCacheRepository {

    private val businessSettingsPreferencesName = "com.jalvidex.kangaroomemberapp.publicBusinessSettings"
    private val businessConglomerateIdKey = "BUSINESS_CONGLOMERATE_ID"
    private val sharedPreferences = context.getSharedPreferences(businessSettingsPreferencesName, Context.MODE_PRIVATE)

    override suspend fun saveBusinessConglomerateId(businessConglomerateId: String) {
        sharedPreferences.edit {
            putString(businessConglomerateIdKey, businessConglomerateId)
        }
    }

    override suspend fun getBusinessConglomerateId(): String {
        // Returns an empty string when nothing has been saved yet.
        return sharedPreferences.getString(businessConglomerateIdKey, "")!!
    }
}
