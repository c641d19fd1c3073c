package com.jalvidex.kangaroomemberapp.application.utils

/**
 * Turns a `when` statement into an expression, so the compiler demands a branch for every case:
 * `when (result) { ... }.exhaustive`.
 */
val <T> T.exhaustive: T
    get() = this
