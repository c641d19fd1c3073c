/*
 * Shows a settings menu hosted inside a SettingsDialogFragment, with each of its three buttons
 * pushing a sub-screen through that dialog's navigateSettings. onCreateView stores the parent
 * dialog before the view exists, and onViewCreated then uses it to wire the buttons and to observe
 * saves on an activity-scoped view model. When a save arrives, the observer pops the top screen
 * and applies any non-blank language code.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.account.AccountEditFragment
import com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeFragmentBinding
import javax.inject.Inject
import timber.log.Timber

open class MainSettingsFragment :
    BaseFragment<FeaturesHomeFragmentBinding>(R.layout.settings_main_fragment) {

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    lateinit var viewModel: FeaturesFragmentViewModel

    lateinit var parent: DialogFragment
    lateinit var settingsDialogFragment: SettingsDialogFragment
    lateinit var onBackPressedCallback: OnBackPressedCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity rather than this fragment, so the instance outlives this screen
        // and is shared by any fragment asking the same activity for this class.
        viewModel =
            ViewModelProvider(activity!!, providerFactory).get(FeaturesFragmentViewModel::class.java)

        // Runs only after the view exists, because setupSettingsNavigation reads view!! and would
        // throw before then.
        setupSettingsNavigation()
        // Observed for the dialog's lifetime: this screen is stopped while the edit screen that
        // saves is showing.
        viewModel.accountSaveObservable.observe(
            settingsDialogFragment as LifecycleOwner,
            object : Observer<String> {
                override fun onChanged(newLanguageCode: String) {
                    Timber.d("account edit saved")
                    // Pops the dialog's top screen first; a save that posts a blank string only
                    // closes that screen and leaves the language unchanged.
                    settingsDialogFragment.popFragment()

                    if (newLanguageCode.isNotBlank()) {
                        viewModel.setLanguage(newLanguageCode)
                    }
                }
            })
    }


    /**
     * Each click builds a new fragment instance, so a sub-screen never reuses the state of an
     * earlier visit.
     */
    open fun setupSettingsNavigation() {
        view!!.findViewById<LinearLayout>(R.id.communication_settings_button).setOnClickListener {
            navigateSettings(CommunicationSettingsFragment())
        }

        view!!.findViewById<LinearLayout>(R.id.transactionHistory_settings_button).setOnClickListener {
            navigateSettings(TransactionHistoryFragment())
        }
        view!!.findViewById<LinearLayout>(R.id.transactionHistory_personalInformation_button)
            .setOnClickListener { navigateSettings(AccountEditFragment()) }

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // Set before inflation so onViewCreated can use it; the cast throws if this fragment has
        // no parent or a parent of another type.
        this.settingsDialogFragment = parentFragment as SettingsDialogFragment
        return super.onCreateView(inflater, container, savedInstanceState)
    }


    /**
     * Sends every sub-screen through the parent dialog, which owns the navigation.
     */
    protected fun navigateSettings(fragment: Fragment) {
        settingsDialogFragment.navigateSettings(fragment)
    }

}
