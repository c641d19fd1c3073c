/*
 * Sends the edited profile fields, plus the view model's current userProfileImageUrl, and passes
 * each result to updateUserProfileCollector.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

internal suspend fun FeaturesFragmentViewModel.collectUserProfileUpdate(
    firstName: String,
    lastName: String,
    birthday: String,
    language: String,
    gender: String) {
    updateUserProfileUserCase.execute(firstName, lastName,birthday,language,gender, userProfileImageUrl).collect(updateUserProfileCollector(this))
}
