/*
 * Shows the member's transaction history inside the settings dialog and lets a row trigger a gift
 * card recall. The view model is taken from the activity scope, so it is shared with other
 * fragments that ask the activity for it through the same factory. After the view is created, an
 * empty adapter is bound to the list, the history load is started, and two streams are observed.
 * On the history stream, a success state hides the progress spinner, shows the list and hands the
 * data to the adapter. Each emission on the gift card action stream shows a snackbar. The recall
 * callback reads the adapter's current list, so it needs a successful load to have filled it.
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
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.VerticalMarginItemDecoration
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.dpToPx
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveData
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeFragmentBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel
import javax.inject.Inject

class TransactionHistoryFragment : BaseFragment<FeaturesHomeFragmentBinding>(R.layout.settings_transaction_history_fragment) {

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    lateinit var viewModel: FeaturesFragmentViewModel
    lateinit var parent: DialogFragment
    lateinit var onBackPressedCallback: OnBackPressedCallback

    private lateinit var transactionListAdapter: TransactionListAdapter

    lateinit var settingsDialogFragment: SettingsDialogFragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Casts the parent fragment, so this screen must be hosted as a child of
        // SettingsDialogFragment or the cast throws ClassCastException.
        settingsDialogFragment = parentFragment as SettingsDialogFragment
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // activity!! throws if the fragment is not attached; because the store belongs to the
        // activity, the view model outlives this fragment being popped.
        viewModel = ViewModelProvider(activity!!, providerFactory).get(FeaturesFragmentViewModel::class.java)

        // Starts empty and is filled only when the history load succeeds.
        // The adapter reports the row's position; the recall needs that row's message id.
        transactionListAdapter = TransactionListAdapter(context!!, mutableListOf()) { position ->
            viewModel.recallGiftCard((transactionListAdapter.transactionList!![position] as KangarooTransferMessageModel).giftCardMessageId)
        }

        // Tied to viewLifecycleOwner so the observer is removed with the view and not registered
        // twice when the view is recreated from the back stack.
        viewModel.giftCardActionObservable.observe(
            viewLifecycleOwner,
            Observer {
                // Show the success message if there is one
                ("Success! Your money has been deposited back into your account.").let {
                    if (it.isNotBlank()) {
                        // LENGTH_INDEFINITE keeps the message on screen until the okay action
                        // dismisses it.
                        requireView().buildSnackBar(it, Snackbar.LENGTH_INDEFINITE) {
                            val snackBar = this
                            snackBar.action(
                                snackBar.context.getString(R.string.all_okay),
                                AppTheme.colorAccentUltralight
                            ) {
                                snackBar.dismiss()
                            }
                        }.show()

                    }
                }
            }
        )

        viewModel.getTransactionHistory()
        requireView().findViewById<RecyclerView>(R.id.transactionHistoryList_recyclerView).apply {
            adapter = transactionListAdapter
            // Adds 12 dp above and below each row, converted to pixels for the current density.
            addItemDecoration(
                VerticalMarginItemDecoration(
                    topMargin = 12.dpToPx(context),
                    bottomMargin = 12.dpToPx(context)
                )
            )
        }

        viewModel.userTransactionListObservable.observe(viewLifecycleOwner, Observer {
            // Only the success state is handled; any other state leaves the spinner showing and
            // the list unchanged.
            when (it.state()) {
                is StateLiveData.ViewState.Success -> {
                    requireView().findViewById<ProgressBar>(R.id.transactionHistoryListProgress_progressCircle).apply {
                        visibility = View.GONE
                    }
                    requireView().findViewById<RecyclerView>(R.id.transactionHistoryList_recyclerView).apply {
                        visibility = View.VISIBLE
                    }
                    // A null data payload is passed through as null, and refreshList decides what
                    // that does.
                    transactionListAdapter.refreshList(it.data?.toMutableList())
                }
            }
        })

    }


}
