package com.jalvidex.kangaroomemberapp.domain.base

/**
 * Outcome of a repository or use-case call. Success carries the data; the four failure kinds are
 * grouped under OutcomeException and carry the exception; Loading and Complete mark the
 * start and end of a flow and are grouped under InProgress.
 */
sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    /** A successful call whose response had no body. */
    class SuccessEmpty<out T> : Result<T>()

    sealed class OutcomeException<out T>(open val exception: Exception) : Result<T>()

    data class Error<out T>(override val exception: Exception) : OutcomeException<T>(exception)

    /** The server answered 401. */
    data class Unauthorized<out T>(override val exception: Exception) : OutcomeException<T>(exception)

    data class NetworkUnavailable<out T>(override val exception: Exception) : OutcomeException<T>(exception)

    data class Timeout<out T>(override val exception: Exception) : OutcomeException<T>(exception)

    sealed class InProgress<out T> : Result<T>()

    class Loading<out T> : InProgress<T>()

    class Complete<out T> : InProgress<T>()
}
