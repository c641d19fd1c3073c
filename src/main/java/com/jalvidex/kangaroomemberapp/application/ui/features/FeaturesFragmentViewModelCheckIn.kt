/*
 * Starts a check-in for the given branch, sending an empty id when the branch is null, and
 * collects results with CheckInCollector.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

fun FeaturesFragmentViewModel.checkIn(branchId: String?) {
    viewModelScope.launch {
        checkInUseCase.execute(branchId ?: "").collect(
            CheckInCollector(this@checkIn)
        )
    }
}
