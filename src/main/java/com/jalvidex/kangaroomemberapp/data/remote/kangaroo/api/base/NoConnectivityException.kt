package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.base

import java.io.IOException

/**
 * Thrown by ConnectivityInterceptor before a request goes out when the device has no network.
 * It is an IOException so OkHttp hands it to the caller, where BaseApi turns it into
 * Result.NetworkUnavailable.
 */
class NoConnectivityException : IOException("No network connection")
