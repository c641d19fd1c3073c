/*
 * Shows the settings area as a full-screen dialog that the back button cannot cancel, with its
 * content held as a stack of child fragments inside the settings container. On first creation it
 * places the main settings screen. Later screens are pushed with navigateSettings, and each push
 * goes onto the child back stack under the fragment's class name. The system back button and
 * popFragment follow one rule: with a single entry left the dialog closes, otherwise the top
 * screen is popped. On start the window is stretched to fill the screen, and the enter animation
 * slides the window up while fading it in.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.settings

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.navigation.NavController
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseDialog
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.dpToPx
import com.jalvidex.kangaroomemberapp.databinding.SettingsMainFragmentBinding
import javax.inject.Inject

open class SettingsDialogFragment : BaseDialog<SettingsMainFragmentBinding>(R.layout.settings_dialog_fragment) {

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    lateinit var viewModel: FeaturesFragmentViewModel
    lateinit var navController: NavController
    lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops outside touches and the default cancel from closing the dialog; back presses go to
        // the custom dialog built in onCreateDialog.
        isCancelable = false
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.DialogAsFragmentTheme
        )
        // Skipped on recreation because the child fragment manager restores its saved back stack,
        // and replacing again would stack a second main settings entry.
        if (savedInstanceState == null) setupSettingsNavigation()
    }

    /**
     * Open so a subclass can start on a different first screen.
     */
    open fun setupSettingsNavigation(){
        navigateSettings(MainSettingsFragment())
    }
    fun navigateSettings(fragment: Fragment){
        val ft = childFragmentManager.beginTransaction()
        ft.replace(R.id.settings_nav_host_fragment,fragment)
        // The first screen is also put on the back stack, so a count of 1 means only the root
        // screen is showing.
        ft.addToBackStack(fragment::class.java.name)
        ft.commit()
    }

    override fun onStart() {
        super.onStart()

        val dialog: Dialog? = dialog
        if (dialog != null) {
            val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
            val height: Int = ViewGroup.LayoutParams.MATCH_PARENT
            dialog.window!!.setLayout(width, height)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                if (childFragmentManager.backStackEntryCount == 1){
                    dismiss()
                } else {
                    childFragmentManager.popBackStack()
                }
            }
        }
    }


    fun popFragment() {
        if (childFragmentManager.backStackEntryCount == 1){
            this@SettingsDialogFragment.dismiss()
        } else {
            childFragmentManager.popBackStack()
        }
    }

    override fun setEnterAnimation() {
        dialog!!.window!!.decorView.apply {
            clipToOutline = false
            alpha = 0f
            // Starts 300 dp below its resting place, converted to pixels for this density, then
            // moves to 0 over 300 ms while alpha goes from 0 to 1.
            translationY = 300.dpToPx(context).toFloat()
            animate().translationY(0f).alpha(1f)
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(300L)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes whatever fragment currently sits in the settings container, using the fragment
        // manager of parent, in a new transaction.
        val frag = parent.fragmentManager?.findFragmentById(R.id.settings_nav_host_fragment)
        if (frag != null)
            parent.fragmentManager?.beginTransaction()?.remove(frag)?.commit();
    }

}
