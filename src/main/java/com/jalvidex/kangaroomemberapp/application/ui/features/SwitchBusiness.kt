/*
 * Switches the active business: updates stored business data, points the session at its id, then
 * fetches user business data.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel

internal suspend fun FeaturesFragmentViewModel.switchBusiness(business: KangarooBusinessModel) {
    updateBusinessData(business)
    sessionManager.updateSession(business.id)
    fetchUserBusiness(business)
}
