/*
 * Gives the products screen its own names for the navigation graph's global actions to the home,
 * products, offers, rewards and inbox destinations. Each function returns the NavDirections built
 * by FeaturesNavGraphDirections unchanged. The private constructor leaves the companion functions
 * as the only way to use the class.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.products

import androidx.navigation.NavDirections

import com.jalvidex.kangaroomemberapp.FeaturesNavGraphDirections

class KangarooProductsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragmentDest(): NavDirections =
        FeaturesNavGraphDirections.actionGlobalHomeFragmentDest()

    fun actionGlobalProductsFragmentDest(): NavDirections =
        FeaturesNavGraphDirections.actionGlobalProductsFragmentDest()

    fun actionGlobalOffersFragmentDest(): NavDirections =
        FeaturesNavGraphDirections.actionGlobalOffersFragmentDest()

    fun actionGlobalRewardsFragmentDest(): NavDirections =
        FeaturesNavGraphDirections.actionGlobalRewardsFragmentDest()

    fun actionGlobalInboxFragmentDest(): NavDirections =
        FeaturesNavGraphDirections.actionGlobalInboxFragmentDest()
  }
}
