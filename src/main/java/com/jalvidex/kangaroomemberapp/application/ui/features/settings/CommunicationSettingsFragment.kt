/*
 * Shows the user's notification settings in a list and saves edits through an activity-scoped view
 * model. On view creation it wires up the list adapter, requests the settings and observes the
 * result. Success reveals the list and the save button, while an error shows a message whose
 * action closes the screen. The save button passes a copy of the adapter's list to the view model,
 * and a confirmed save shows a toast and pops back through the parent settings dialog, which this
 * fragment must be nested in.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseFragment
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.VerticalMarginItemDecoration
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.dpToPx
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.show
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showToast
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveData
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeFragmentBinding
import javax.inject.Inject

class CommunicationSettingsFragment : BaseFragment<FeaturesHomeFragmentBinding>(R.layout.settings_communication_fragment) {

  lateinit var viewModel: FeaturesFragmentViewModel
  lateinit var settingsDialogFragment: SettingsDialogFragment
  lateinit var parent: DialogFragment
  lateinit var onBackPressedCallback: OnBackPressedCallback
  private lateinit var notificationSettingsAdapter: NotificationSettingsAdapter
  @Inject
  lateinit var providerFactory: ViewModelProviderFactory

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // The cast throws ClassCastException if the fragment is hosted by anything other than
    // SettingsDialogFragment; it is done here so popFragment is available to the observers set up
    // later.
    settingsDialogFragment = parentFragment as SettingsDialogFragment
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    //Get the activity-scoped instance of the view model.
    val activity = activity!!
    // Scoping to the activity rather than this fragment means the view model instance and its
    // observables are shared with other fragments of the same activity.
    viewModel = ViewModelProvider(activity, providerFactory).get(FeaturesFragmentViewModel::class.java)

    //Setup recyclerview
    notificationSettingsAdapter = NotificationSettingsAdapter(mutableListOf())
    requireView().findViewById<RecyclerView>(R.id.communicationSettingsList_recyclerView).let {
      it.adapter = notificationSettingsAdapter
      it.addItemDecoration(
        VerticalMarginItemDecoration(
          bottomMargin = 32.dpToPx(it.context),
          topMargin = 32.dpToPx(it.context)
        )
      )
    }

    viewModel.getUserNotificationSettings()

    viewModel.userNotificationSettingsObservable.observe(
      this,
      Observer { resource ->
        when (resource.state()) {
          is StateLiveData.ViewState.Success -> {
            requireView().findViewById<ProgressBar>(R.id.communicationSettingsListProgress_progressCircle).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.communicationSettingsList_recyclerView).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.communicationSettingsList_save_button).show()
            // toMutableList hands the adapter its own copy, and a null payload passes null to
            // refreshList.
            notificationSettingsAdapter.refreshList(resource.data?.toMutableList())
          }
          is StateLiveData.ViewState.Error -> {
            // An error with a null message leaves the progress circle visible and shows nothing. A
            // blank message hides the progress but shows no snackbar.
            resource.msg?.also { msg ->
              requireView().findViewById<ProgressBar>(R.id.communicationSettingsListProgress_progressCircle).visibility = View.GONE
              if (msg.isNotBlank()) {
                // The snackbar stays until its action is pressed, and that action closes this
                // screen through the parent dialog.
                this.view!!.buildSnackBar(msg, Snackbar.LENGTH_INDEFINITE) {
                  action(
                    getString(R.string.all_okay),
                    AppTheme.colorPrimaryUltraLight
                  ) {
                    settingsDialogFragment.popFragment()
                  }
                }.show()
              }
            }
          }
          else -> Unit
        }
      }
    )

    requireView().findViewById<FrameLayout>(R.id.communicationSettingsList_save_button).setOnClickListener(object :
      View.OnClickListener {
      override fun onClick(v: View) {
        // Sends a snapshot copy of the adapter's current list, or null if the adapter holds none.
        viewModel.saveNotificationSettings(notificationSettingsAdapter.notificationSettingsList?.toList())
      }
    })

    // The emitted value is ignored, so any emission counts as a successful save.
    viewModel.userNotificationSettingsSavedObservable.observe(this, Observer {
      showToast(getString(R.string.settings_communications_success))
      settingsDialogFragment.popFragment()
    })
  }

}
