package com.jalvidex.kangaroomemberapp.data.remote.base

import android.content.Context
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.base.ConnectivityInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor

/**
 * Cache rules for the image loader's client: responses fetched online may be reused for a minute,
 * and while the device is offline requests are answered from the cache, up to a week old.
 */
object FeedInterceptor {

    private const val ONLINE_MAX_AGE_SECONDS = 60
    private const val OFFLINE_MAX_STALE_DAYS = 7

    fun getOnlineInterceptor(context: Context): Interceptor = Interceptor { chain ->
        chain.proceed(chain.request()).newBuilder()
            .header("Cache-Control", CacheControl.Builder().maxAge(ONLINE_MAX_AGE_SECONDS, TimeUnit.SECONDS).build().toString())
            .removeHeader("Pragma")
            .build()
    }

    fun getOfflineInterceptor(context: Context): Interceptor = Interceptor { chain ->
        val request = if (ConnectivityInterceptor.isOnline(context)) {
            chain.request()
        } else {
            chain.request().newBuilder()
                .cacheControl(
                    CacheControl.Builder()
                        .onlyIfCached()
                        .maxStale(OFFLINE_MAX_STALE_DAYS, TimeUnit.DAYS)
                        .build()
                )
                .removeHeader("Pragma")
                .build()
        }
        chain.proceed(request)
    }
}
