/*
 * Launches a gift card deposit for the given id and passes each emitted result to
 * DepositGiftCardCollector.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

fun FeaturesFragmentViewModel.depositGiftCard(
    depositId: Int
) {
    viewModelScope.launch {
        depositGiftCardUseCase.execute(depositId).collect(
            DepositGiftCardCollector(this@depositGiftCard)
        )
    }
}
