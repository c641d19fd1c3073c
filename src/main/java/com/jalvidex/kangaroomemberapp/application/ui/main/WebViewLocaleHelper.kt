package com.jalvidex.kangaroomemberapp.application.ui.main

import android.app.Activity
import android.content.res.Configuration
import android.webkit.WebView

import androidx.core.os.ConfigurationCompat
import java.util.Locale

/**
 * The first WebView an app creates resets the resources' locale to the system's (Android 7+),
 * which undoes an in-app language choice. implementWorkaround creates that first WebView up front
 * and then puts the activity's locale back.
 */
class WebViewLocaleHelper(private val activity: Activity) {

    fun implementWorkaround() {
        if (workaroundDone) return
        workaroundDone = true
        val locale = currentLocale()
        try {
            WebView(activity).destroy()
        } catch (e: RuntimeException) {
            // No WebView provider installed: nothing resets the locale then.
            return
        }
        if (currentLocale() != locale) {
            restoreLocale(locale)
        }
    }

    private fun currentLocale(): Locale = ConfigurationCompat.getLocales(activity.resources.configuration)[0]

    @Suppress("DEPRECATION")
    private fun restoreLocale(locale: Locale) {
        listOf(activity.resources, activity.applicationContext.resources).forEach { resources ->
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }

    companion object {
        private var workaroundDone = false
    }
}
