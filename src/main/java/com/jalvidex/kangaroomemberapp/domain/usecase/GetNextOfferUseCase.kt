/*
 * Picks the offer to show next from a user business's offers: the last offer with actions, kept
 * only when one of its actions has type "get_coupon". If that offer has no such action, the list's
 * last offer is used. An empty list yields a fallback model built with -1 and "get_coupon".
 */
package com.jalvidex.kangaroomemberapp.domain.usecase

import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooUserBusinessModel

import javax.inject.Inject

class GetNextOfferUseCase @Inject constructor() {

    fun execute(userBusinessModel: KangarooUserBusinessModel): KangarooOfferModel {

        val offers = userBusinessModel.offerList

        var lastValidOffer = offers.findLast {
            !it.actions.isNullOrEmpty()
        }

        // Only that single last offer with actions is checked; an earlier offer that has a
        // "get_coupon" action is never searched for.
        lastValidOffer = lastValidOffer?.actions?.find {
            it.type == "get_coupon"
        }?.let {
            lastValidOffer
        }

        return lastValidOffer ?: try {
            offers.last()
        } catch (e: Exception) {
            KangarooOfferModel(
                -1, "get_coupon", "", "", 0L, 0L, "", "", false, 0L, 0L, "", "", 0L, "",
                "", false, false, null, null
            )
        }
    }
}
