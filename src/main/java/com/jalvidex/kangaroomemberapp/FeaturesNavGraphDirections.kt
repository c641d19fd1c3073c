/*
 * Factory functions that return navigation directions for the global actions to the home,
 * products, offers, rewards and inbox destinations. Each direction carries only an action ID and
 * no arguments, and the private constructor leaves the companion functions as the only entry
 * point.
 */
package com.jalvidex.kangaroomemberapp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class FeaturesNavGraphDirections private constructor() {
  companion object {
    fun actionGlobalHomeFragmentDest(): NavDirections = ActionOnlyNavDirections(R.id.action_global_homeFragment_dest)
    fun actionGlobalProductsFragmentDest(): NavDirections = ActionOnlyNavDirections(R.id.action_global_productsFragment_dest)
    fun actionGlobalOffersFragmentDest(): NavDirections = ActionOnlyNavDirections(R.id.action_global_offersFragment_dest)
    fun actionGlobalRewardsFragmentDest(): NavDirections = ActionOnlyNavDirections(R.id.action_global_rewardsFragment_dest)
    fun actionGlobalInboxFragmentDest(): NavDirections = ActionOnlyNavDirections(R.id.action_global_inboxFragment_dest)
  }
}
