package com.jalvidex.kangaroomemberapp.application.ui.authentication

/**
 * What went wrong in an authentication step; the screens map each to a message.
 */
enum class AuthenticationErrors {
    CONNECTION,
    COUNTRY_LIST,
    AUTHENTICATION,
    UNKNOWN,
    PIN_RESET,
    ACCOUNT_CREATION
}
