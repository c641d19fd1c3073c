/*
 * Turns user points into a truncated percentage of an offer's point cost; 30 of 120 gives 25, with
 * no cap at 100.
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel

import javax.inject.Inject

class GetOfferProgressUseCase @Inject constructor() {
    fun execute(offer: KangarooOfferModel, userPoints: Long): Int {
        return ((userPoints.toFloat() / offer.points.toFloat()) * 100).toInt()
    }
}
