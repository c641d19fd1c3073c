package com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response

/**
 * One à-la-carte product reward: the product and the points it costs.
 */
data class KangarooUserBusinessALaCarteData(
    val product: KangarooUserBusinessProductResponse?,
    val points: Int?,
)
