/*
 * Builds argument-free navigation directions from the feature host to authentication, and the
 * private constructor means callers can only use the companion factory.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.jalvidex.kangaroomemberapp.R

class KangarooFeaturesFragmentDirections private constructor() {
    companion object {
        fun actionFeatureHostFragmentToAuthenticationFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_featureHostFragment_to_authenticationFragment)
    }
}
