/*
 * Stores the user's chosen order of businesses as a list of string ids, under its own key, in the
 * same preferences file the auth cache uses. Reading and writing both go through the getStringList
 * and putStringList extension helpers, so the stored format is whatever those helpers produce.
 */
package com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository

import android.content.Context

import androidx.core.content.edit

import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.getStringList
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.putStringList
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooBusinessOrderingRepository

import timber.log.Timber

class KangarooBusinessOrderingRepositoryImpl(
    val context: Context
): KangarooBusinessOrderingRepository{

    private val authPreferencesName = "com.jalvidex.kangaroomemberapp.authPrefs"
    private val businessOrderingKey = "BUSINESS_ORDERING"
    private val sharedPreferences = context.getSharedPreferences(authPreferencesName, Context.MODE_PRIVATE)

    override suspend fun getBusinessOrdering(): List<String> {
        val businessOrderedSetById = sharedPreferences.getStringList(businessOrderingKey)
        Timber.d("business order retrieved as: $businessOrderedSetById")
        return businessOrderedSetById
    }

    override suspend fun saveBusinessOrdering(businessOrderedSetById: List<String>) {
        sharedPreferences.edit {
            // Removing and then putting inside one edit block means both changes are applied
            // together, asynchronously.
            remove(businessOrderingKey)
            putStringList(businessOrderingKey, businessOrderedSetById)
        }
    }
}
