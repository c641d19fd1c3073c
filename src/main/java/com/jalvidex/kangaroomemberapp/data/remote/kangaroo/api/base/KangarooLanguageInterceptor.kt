/*
 * Adds an Accept-Language header to every outgoing request, taken from the language of the first
 * locale in the app's current configuration.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.base

import android.app.Application
import androidx.core.os.ConfigurationCompat
import okhttp3.Interceptor
import okhttp3.Response

class KangarooLanguageInterceptor(val application: Application) : Interceptor {
    private fun getLanguage(): String {
        // The language code "ur" is sent as "ku"; every other code is sent unchanged.
        return when (ConfigurationCompat.getLocales(application.applicationContext.resources.configuration)[0].language) {
            "ur" -> "ku"
            else -> ConfigurationCompat.getLocales(application.applicationContext.resources.configuration)[0].language
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder().apply {
                addHeader("Accept-Language", getLanguage())
            }.build()
        )
}
