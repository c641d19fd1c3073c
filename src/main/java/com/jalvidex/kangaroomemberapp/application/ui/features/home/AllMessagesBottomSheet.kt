/*
 * Shows a bottom sheet that lists inbox messages in a RecyclerView, fed by the activity-scoped
 * InboxViewModel's message list. Taps depend on the item's type: a skeleton placeholder shows a
 * toast, the no-message placeholder shows a snackbar whose OK dismisses the sheet, and any other
 * message opens a paged web-view dialog at its position. The first opened message also registers
 * observers for the gift-card and points deposit broadcasts of the activity-scoped
 * FeaturesFragmentViewModel. onViewCreated must run before showEmailWebView, because it sets
 * viewModel.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseBottomSheetDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.inbox.InboxViewModel
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showToast
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesGiftCardItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNoMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSkeletonMessageModel
import javax.inject.Inject

class AllMessagesBottomSheet : BaseBottomSheetDialogFragment<FeaturesGiftCardItemBinding>(R.layout.features_home_inbox_all_messages_bottom_sheet) {

    /**
     * This must be injected before onViewCreated, because both view models are obtained through
     * it.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory


    private lateinit var navController: NavController
    private lateinit var viewModel: FeaturesFragmentViewModel
    /**
     * This is set on the first showEmailWebView call, so the deposit observers are added once per
     * sheet instance and later taps only open the dialog.
     */
    private var depositObserversAdded = false

    lateinit var enterAnim: Animator
    lateinit var exitAnim: Animator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        this.navController = activity?.findNavController(R.id.featureHost_navHostFragment)!!
        // The view model is scoped to the activity, so the sheet shares one
        // FeaturesFragmentViewModel instance with the other fragments of that activity.
        this.viewModel = ViewModelProvider(activity!!, providerFactory).get(FeaturesFragmentViewModel::class.java)

        //region Adapter
        val adapter = AllMessagesAdapter(listOf()) { tappedItem, dataList, index, tappedLocation ->
            when (tappedItem) {
                is KangarooSkeletonMessageModel -> showToast("Your campaigns are still loading")
                is KangarooNoMessageModel -> {
                    val noMessagesText = "You don't have any messages yet"
                    if (noMessagesText.isNotBlank()) {
                        // The snackbar stays until its OK action is pressed, and that action
                        // dismisses the whole sheet, not only the snackbar.
                        this@AllMessagesBottomSheet.view!!.buildSnackBar(noMessagesText, Snackbar.LENGTH_INDEFINITE) {
                            action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight) {
                                dismiss()
                            }
                        }.show()
                    }
                }
                else -> showEmailWebView(tappedItem, dataList, index)
            }
        }
        // The adapter starts empty. The observer below replaces its list each time inbox data
        // arrives, and null data leaves the current list as it is.
        view.findViewById<RecyclerView>(R.id.featuresBusinessesFilter_bottomsheet_businessList_recyclerView).adapter = adapter
        // The messages are those of the activity's InboxViewModel, made by the InboxFragment that opens this sheet.
        ViewModelProvider(activity!!, providerFactory).get(InboxViewModel::class.java).inboxMessageListObservable
            .observe(this, Observer { it.data?.let { messages -> adapter.refreshList(messages) } })
        //endregion Adapter


    }

    /**
     * The pager receives the whole list and the tapped index. For example, tapping the third
     * message passes position 2, so paging can move to the messages beside it.
     */
    fun showEmailWebView(message: KangarooInboxMessageModel, messageList: List<KangarooInboxMessageModel>, position: Int) {
        val emailViewPagerDialog = WebViewDialogFragmentPager.newInstance(message, messageList, position = position)


        if (!depositObserversAdded) {
        depositObserversAdded = true
        // The observers are tied to the sheet's lifecycle. Each gift-card deposit broadcast shows
        // an indefinite snackbar, and its OK action closes the sheet.
        viewModel.giftCardDepositBroadcastObservable.observe(this, Observer {
            val giftCardDepositedText = context!!.getString(R.string.giftCard_successfulDepositDescription)

            if (giftCardDepositedText.isNotBlank()) {
                view!!.buildSnackBar(giftCardDepositedText, Snackbar.LENGTH_INDEFINITE) {
                    action(this.context.getString(R.string.all_okay), AppTheme.colorAccentUltralight) {
                        dismiss()
                    }
                }.show()
            }
        })

        // This works the same as the gift-card observer but uses the points-deposit text.
        viewModel.pointsDepositBroadcastObservable.observe(this, Observer {

            val giftCardDepositedText = context!!.getString(R.string.transfer_successfulPointsDepositDescription)

            if (giftCardDepositedText.isNotBlank()) {
                view!!.buildSnackBar(giftCardDepositedText, Snackbar.LENGTH_INDEFINITE) {
                    action(this.context.getString(R.string.all_okay), AppTheme.colorAccentUltralight) {
                        dismiss()
                    }
                }.show()
            }
        })
        }


        // The observers above are already registered by the time the dialog is shown.
        emailViewPagerDialog.show(fragmentManager!!, emailViewPagerDialog.tag)
    }

}
