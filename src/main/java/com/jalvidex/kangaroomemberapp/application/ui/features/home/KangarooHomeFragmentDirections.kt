/*
 * Gives the home fragment its navigation actions by forwarding each call to the shared global
 * actions in FeaturesNavGraphDirections. Home therefore reaches the home, products, offers,
 * rewards and inbox destinations through the same graph-wide actions.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import androidx.navigation.NavDirections
import com.jalvidex.kangaroomemberapp.FeaturesNavGraphDirections

/**
 * The private constructor leaves only the companion functions for callers to use.
 */
class KangarooHomeFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragmentDest(): NavDirections = FeaturesNavGraphDirections.actionGlobalHomeFragmentDest()

    fun actionGlobalProductsFragmentDest(): NavDirections = FeaturesNavGraphDirections.actionGlobalProductsFragmentDest()

    fun actionGlobalOffersFragmentDest(): NavDirections = FeaturesNavGraphDirections.actionGlobalOffersFragmentDest()

    fun actionGlobalRewardsFragmentDest(): NavDirections =
        FeaturesNavGraphDirections.actionGlobalRewardsFragmentDest()

    fun actionGlobalInboxFragmentDest(): NavDirections = FeaturesNavGraphDirections.actionGlobalInboxFragmentDest()
  }
}
