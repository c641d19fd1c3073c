/*
 * Wraps a single offer response as its only field, named data.
 */
package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

data class KangarooUserBusinessOfferClaimedResponse (
    val data: KangarooUserBusinessOfferResponse
)
