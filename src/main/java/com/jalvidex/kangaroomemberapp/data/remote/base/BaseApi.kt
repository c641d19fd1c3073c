/*
 * Wraps a suspending Retrofit call and turns each outcome into a Result case, so callers branch on
 * a value instead of catching exceptions. A 40-second coroutine timeout covers the call and its
 * body handling. A successful HTTP status maps to Success or SuccessEmpty, 401 maps to
 * Unauthorized, and any other status maps to Error. The listed connection and transport exceptions
 * all become NetworkUnavailable, and any exception not listed propagates to the caller.
 */
package com.jalvidex.kangaroomemberapp.data.remote.base

import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.api.base.NoConnectivityException
import com.jalvidex.kangaroomemberapp.domain.base.Result

import java.io.IOException
import java.lang.reflect.UndeclaredThrowableException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import kotlinx.coroutines.withTimeoutOrNull

import okhttp3.internal.http2.StreamResetException

import retrofit2.Response

abstract class BaseApi {

    /**
     * The limit is 40 seconds, in milliseconds, as withTimeoutOrNull expects.
     */
    private val timeout = 40_000L
    suspend fun <T> safeApiCall(apiCall: suspend () -> Response<T>, errorMessage: String): Result<T> = safeApiResult(apiCall, errorMessage)
    /**
     * A null result from withTimeoutOrNull can only mean the timeout was reached, because every
     * branch inside the block yields a non-null Result.
     */
    private suspend fun <T> safeApiResult(call: suspend() -> Response<T>, errorMessage: String): Result<T> {
            try {
                var theCall: Response<T>? = null

                val result =  withTimeoutOrNull(timeout) {

                    // For a suspend Retrofit method returning Response, this suspends until the
                    // response and its converted body are ready, so that work counts toward the
                    // timeout too.
                    theCall = call.invoke()

                    if(theCall!!.isSuccessful){

                        // A 2xx response may still have no body, for example 204. That case yields
                        // SuccessEmpty instead of a Success holding null.
                        val body = theCall!!.body()
                        body?.let {

                            Result.Success(body)

                        } ?: Result.SuccessEmpty()

                    } else {
                        // The status code is appended straight onto the caller's text, so "Request
                        // failed: " with 500 gives "Request failed: 500".
                        val ex = IOException(errorMessage + theCall!!.code())
                        // Only 401 is singled out. Other statuses, including 403, become Error.
                        if(theCall!!.code() == 401){
                            Result.Unauthorized(ex)
                        } else {
                            Result.Error(ex)
                        }
                    }
                }
                    //null when the operation times out
                    return  result ?: Result.Timeout(IOException("network timeout @$timeout ms"))

            } catch (ex: NoConnectivityException) {
                // Each of these catch clauses returns the same NetworkUnavailable case. Only the
                // exception it wraps differs, which keeps the cause available to callers.
                return Result.NetworkUnavailable(ex)
            }
            catch (ex: SSLHandshakeException) {
                return Result.NetworkUnavailable(ex)
            }
            catch (ex: StreamResetException) {
                return Result.NetworkUnavailable(ex)
            }
            catch (ex: UnknownHostException){
                return Result.NetworkUnavailable(ex)
            }
            catch (ex: SocketTimeoutException){
                // This is the socket read or connect timeout, which is separate from the coroutine
                // timeout that yields Result.Timeout.
                return Result.NetworkUnavailable(ex)
            }
            catch (ex: SocketException){
                return Result.NetworkUnavailable(ex)
            }
            catch (ex: UndeclaredThrowableException){
                return Result.NetworkUnavailable(ex)
            }
    }
}
