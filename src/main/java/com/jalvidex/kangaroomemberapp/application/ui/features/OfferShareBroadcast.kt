/*
 * Pairs a shared URL with the id of the offer being shared.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

data class OfferShareBroadcast(val urlShared: String, val offerId: String)
