package com.jalvidex.kangaroomemberapp.domain.model

/**
 * À-la-carte product rewards are mapped to the same model as products.
 */
typealias KangarooALaCarteProductModel = KangarooProductModel
