package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * Reply of a check-in transaction; the app reads nothing from its body.
 */
class QRCheckInRequestResponse
