/*
 * Feeds each result of the gift-card recall use case into RecallGiftCardCollector.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

internal suspend fun FeaturesFragmentViewModel.recallGiftCard(recallId: Int) {
    recallGiftCardUseCase.execute(recallId).collect(
        RecallGiftCardCollector(this)
    )
}
