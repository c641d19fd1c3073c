package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.base

import android.os.Build
import com.jalvidex.kangaroomemberapp.BuildConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Replaces OkHttp's default User-Agent with one naming the app, its version and the device.
 */
class KangarooUserAgentInterceptor : Interceptor {

    private val userAgent =
        "${BuildConfig.APPLICATION_ID}/${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE}; Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .build()
        )
}
