/*
 * Wraps a list of KangarooBranchModel entries as one value.
 */
package com.jalvidex.kangaroomemberapp.domain.model

data class KangarooBusinessBranchesModel (
    val branchList:List<KangarooBranchModel>) {}
