/*
 * Republishes the navigation graph's global actions under the inbox fragment's own directions
 * class. The inbox screen can then reach home, products, offers, rewards or the inbox itself. Each
 * function returns the matching NavDirections from FeaturesNavGraphDirections and passes no
 * arguments.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.inbox

import androidx.navigation.NavDirections
import com.jalvidex.kangaroomemberapp.FeaturesNavGraphDirections

/**
 * With a private constructor, the class is used only through its companion functions.
 */
class KangarooInboxFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHomeFragmentDest(): NavDirections {
            return FeaturesNavGraphDirections.actionGlobalHomeFragmentDest()
        }

        fun actionGlobalProductsFragmentDest(): NavDirections {
            return FeaturesNavGraphDirections.actionGlobalProductsFragmentDest()
        }

        fun actionGlobalOffersFragmentDest(): NavDirections {
            return FeaturesNavGraphDirections.actionGlobalOffersFragmentDest()
        }

        fun actionGlobalRewardsFragmentDest(): NavDirections {
            return FeaturesNavGraphDirections.actionGlobalRewardsFragmentDest()
        }

        fun actionGlobalInboxFragmentDest(): NavDirections {
            return FeaturesNavGraphDirections.actionGlobalInboxFragmentDest()
        }
    }
}
