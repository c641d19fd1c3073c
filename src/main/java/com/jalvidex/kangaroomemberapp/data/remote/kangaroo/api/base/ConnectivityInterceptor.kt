package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.base

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once with NoConnectivityException when the device has no active network,
 * instead of waiting for the socket timeout.
 */
class ConnectivityInterceptor(context: Context) : Interceptor {

    private val applicationContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isOnline(applicationContext)) throw NoConnectivityException()
        return chain.proceed(chain.request())
    }

    companion object {
        @Suppress("DEPRECATION")
        fun isOnline(context: Context): Boolean {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
