/*
 * Hosts a navigation graph and adds a PersistentNavigator to the controller's navigators. The
 * navigator uses this fragment's child FragmentManager and its view id as the container.
 */
package com.jalvidex.kangaroomemberapp.application.ui.base.navigation

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.plusAssign

/*
* Instantiate custom PersistentNavigator on NavHostFragment so that fragments are
* hidden/shown instead of replaced.
* */

class CustomNavHostFragment : NavHostFragment() {

    override fun onCreateNavController(navController: NavController) {
        super.onCreateNavController(navController)
        // Throws if the fragment is not attached to a context.
        val context = context!!
        val containerId = id
        navController.navigatorProvider +=
            PersistentNavigator(
                context,
                childFragmentManager,
                containerId
            )
    }
}
