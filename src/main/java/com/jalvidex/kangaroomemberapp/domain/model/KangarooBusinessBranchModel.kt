package com.jalvidex.kangaroomemberapp.domain.model

/**
 * The branches of a business are held as KangarooBranchModel.
 */
typealias KangarooBusinessBranchModel = KangarooBranchModel
