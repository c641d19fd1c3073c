/*
 * Navigates between fragment destinations by hiding the current primary fragment and then showing
 * or adding the target fragment. Because earlier fragments are hidden rather than replaced, they
 * stay in the FragmentManager and keep their state. Each fragment is tagged with its destination
 * id, and a later navigate uses that tag to find it. Each navigate also notifies the listeners
 * held in a copy-on-write list before the transaction commits.
 */
package com.jalvidex.kangaroomemberapp.application.ui.base.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.jalvidex.kangaroomemberapp.R
import java.util.concurrent.CopyOnWriteArrayList

/*
* Custom Fragment Navigator for Jetpack Navigation that will keep all fragments in memory so that they do
* not lose state: fragments are hidden and shown instead of replaced, and each is tagged with its
* destination id so it can be found again.
* */

@Navigator.Name("persistent_fragment")
class PersistentNavigator(private val context: Context,
                                  private val manager: FragmentManager, private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(
        destination: Destination, args: Bundle?, navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        var className = destination.className as String
        // The tag is the destination id as decimal text, so id 42 gives the tag "42".
        val tag = destination.id.toString()

        val transaction = manager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fragment_fade_enter, R.anim.fade_out)

        // No primary fragment means this is the first navigation, and only then is the destination
        // returned.
        var initialNavigate = false
        val currentFragment = (manager.primaryNavigationFragment)
        if (currentFragment != null) {
            transaction.hide(currentFragment)
        } else {
            initialNavigate = true
        }

        // A fragment found by its tag is shown again rather than recreated.
        var fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            fragment = manager.fragmentFactory.instantiate(context.classLoader, className)

            transaction.add(containerId, fragment, tag)
        } else {
            transaction.show(fragment)
        }

        // Listeners run before commitNow, so the fragment change has not been applied yet when
        // they are called.
        dispatchOnDestinationChange()

        // Marking the target as primary is what lets the next navigate find and hide it.
        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true)
        transaction.commitNow()

        // Under the Navigator contract, returning null leaves the back stack unchanged.
        return if (initialNavigate) {
            destination
        } else {
            null
        }

    }


    interface OnDestinationChangeListener {
        fun onDestinationChanged()
    }
    /**
     * The copy-on-write list lets listeners be added or removed while a dispatch is iterating.
     */
    private val mOnDestinationChangedListeners: CopyOnWriteArrayList<OnDestinationChangeListener> =
        CopyOnWriteArrayList()


    // Notifies registered listeners of a destination change.
    fun dispatchOnDestinationChange() {

        for (listener in mOnDestinationChangedListeners) {
            listener.onDestinationChanged()
        }
    }

    fun addOnDestinationChangeListener(listener: OnDestinationChangeListener) {
        mOnDestinationChangedListeners.add(listener)
    }

    fun removeOnDestinationChangeListener(listener: OnDestinationChangeListener) {
        mOnDestinationChangedListeners.remove(listener)
    }

}
