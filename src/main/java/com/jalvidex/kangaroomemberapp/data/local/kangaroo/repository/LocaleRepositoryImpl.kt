/*
 * Supplies a country code and locale for the app. getCountryCode prefers a country code set in
 * string resources and falls back to the country of Lingver's current locale only when that
 * resource holds the text "null". getLocale instead reads the first locale of the resource
 * configuration.
 */
package com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository

import android.content.Context
import android.os.Build

import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.domain.repository.KangarooLocaleRepository
import com.yariksoffice.lingver.Lingver

import java.util.Locale

import timber.log.Timber

class LocaleRepositoryImpl(val context: Context): KangarooLocaleRepository {
    override fun getCountryCode(): String {
        val lingver = Lingver.getInstance()
        return if(context.resources.getString(R.string.default_country_code) == "null") {
            val appLocale: Locale
            // Both branches take the locale from Lingver; the SDK check only decides which
            // configuration API feeds the debug log, because the locales list exists from API 24
            // (N).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                appLocale = lingver.getLocale()
                Timber.d("context country code: ${context.resources.configuration.locales[0].country}")
            } else {
                appLocale = lingver.getLocale()
                Timber.d("context country code: ${context.resources.configuration.locale.country}")
            }
            return appLocale.country
        } else {
            context.resources.getString(R.string.default_country_code)
        }
    }

    override fun getLocale(): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
    }
}
