/*
 * Exposes the navigation graph's five global actions (home, products, offers, rewards, inbox) as
 * static-style calls for the offers screen. Each function forwards to FeaturesNavGraphDirections
 * and returns its NavDirections unchanged. The private constructor means the class is used only
 * through its companion object.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards

import androidx.navigation.NavDirections

import com.jalvidex.kangaroomemberapp.FeaturesNavGraphDirections

class KangarooOffersFragmentDirections private constructor() {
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
