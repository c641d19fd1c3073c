/*
 * Shows the member's inbox messages in a snapping horizontal pager, starting with placeholder
 * skeleton messages until real ones arrive. On view creation it finds the host fragment, gets view
 * models scoped to the activity, wires the adapter's tap callbacks and attaches a snap listener
 * that animates the page indicator. When user-business data is emitted and an active business is
 * already known, the inbox view model is asked to fetch messages; its list is handed to an
 * InboxMessageListObserver built with this fragment. Tapping a real message opens a pager dialog
 * and registers observers that show deposit snackbars.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.inbox

import android.animation.ValueAnimator
import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.PagerSnapHelper
import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseFragment
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.SpringRecyclerView
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.springutils.OnSnapPositionChangeListener
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.springutils.SnapOnScrollListener
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.home.AllMessagesBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.home.MessagesAdapter
import com.jalvidex.kangaroomemberapp.application.ui.features.home.WebViewDialogFragmentPager
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.attachSnapHelperWithListener
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.ifRtl
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showDialog
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showToast
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeFragmentBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooNoMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSkeletonMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooSkeletonMessageModelList
import com.rd.PageIndicatorView2
import javax.inject.Inject

/**
 * Hosts the inbox pager and receives snap position changes from the pager's scroll listener
 * through OnSnapPositionChangeListener.
 */
class InboxFragment :
    BaseFragment<FeaturesHomeFragmentBinding>(R.layout.features_home_inbox_fragment),
    OnSnapPositionChangeListener {
    /**
     * Must be injected before onViewCreated runs, because both view model lookups read it and an
     * unset lateinit throws.
     */
    @Inject lateinit var providerFactory: ViewModelProviderFactory
    lateinit var viewModel: FeaturesFragmentViewModel
    lateinit var parent: Fragment
    lateinit var inboxViewModel: InboxViewModel
    lateinit var inboxAdapter: MessagesAdapter
    lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Set back to 0 whenever a business switch is observed; the shown code assigns it nowhere
     * else.
     */
    var inboxRefreshCount = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // the fragment hosting the NavHostFragment this fragment lives in
        parent = (parentFragment?.parentFragment!! as NavHostFragment).parentFragment!!

        // mirror the page indicator for right-to-left layouts
        ifRtl(context!!) {
            val indicator = requireView().findViewById<PageIndicatorView2>(R.id.inboxViewPager_indicator)
            indicator.scaleX = -1f
        }

        // Scoped to the activity, so this fragment shares the same instance with other fragments
        // of that activity, and the instance outlives this fragment's view.
        viewModel = ViewModelProvider(activity!!, providerFactory).get(
            FeaturesFragmentViewModel::class.java
        )

        inboxViewModel = ViewModelProvider(activity!!, providerFactory).get(
            InboxViewModel::class.java
        )

        // initialize empty inboxAdapter and inboxView pager
        inboxAdapter = MessagesAdapter(
            KangarooSkeletonMessageModelList.getMessagesPlaceHolderList(),
            requireView().findViewById(R.id.inboxViewPager_indicator),
            { messageToShowModel: KangarooInboxMessageModel, messagesModel: List<KangarooInboxMessageModel>, currentPosition: Int, _: Point ->
                when (messageToShowModel) {
                    is KangarooSkeletonMessageModel -> {
                        // A skeleton placeholder is still on screen, so a toast is shown instead
                        // of opening a message.
                        val message = getString(R.string.inboxHome_yourCampaignsAreStillLoading)
                        showToast(message)
                    }
                    is KangarooNoMessageModel -> {
                        // Tapping the empty-state entry shows an indefinite snackbar that stays
                        // until its OK action dismisses it.
                        val message = getString(R.string.inboxHome_noMessagesYet)

                        // No snackbar is built when the resource text is blank.
                        if (message.isNotBlank()) {
                            val snackBar = buildSnackBar(
                                view!!,
                                message,
                                Snackbar.LENGTH_INDEFINITE
                            ) {
                                action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight) {
                                    dismiss()
                                }
                            }

                            snackBar.show()
                        }
                    }
                    else -> {
                        // Any other message opens the pager at the tapped index with the full
                        // list, so the user can page to neighbouring messages.
                        showEmailWebView(messageToShowModel, messagesModel, currentPosition)
                    }
                }

                // The explicit Unit keeps the callback's result Unit, whatever the when branches
                // return.
                Unit
            },
            {
                showDialog(AllMessagesBottomSheet())
            }
        )

        val inboxViewPager = requireView().findViewById<SpringRecyclerView>(R.id.fragmentHome_inbox_viewPager)
        inboxViewPager.adapter = inboxAdapter
        val helper = PagerSnapHelper()

        // Passing this fragment as the listener routes each snap position the scroll listener
        // reports into onSnapPositionChange below.
        inboxViewPager.attachSnapHelperWithListener(
            helper,
            SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
            this
        )

        // A fetch runs only when user-business data is emitted while an active business is already
        // set. If the active business is still null, that emission is dropped, and no fetch
        // happens until the next emission.
        viewModel.userBusinessObservable.observe(viewLifecycleOwner, Observer { kangarooUserBusinessModelData ->
            val activeBusinessModel = viewModel.activeBusinessObservable.value

            if (activeBusinessModel != null) {
                inboxViewModel.fetchInboxMessages(
                    activeBusinessModel,
                    kangarooUserBusinessModelData
                )
            }
        })

        inboxViewModel.inboxMessageListObservable.observe(viewLifecycleOwner, InboxMessageListObserver(this))

        // A business switch resets the refresh counter, whatever value the switch carries.
        viewModel.switchBusinessObservable.observe(viewLifecycleOwner, Observer { _ ->
            resetViewState()
        })
    }

    private fun resetViewState() {
        inboxRefreshCount = 0
    }

    // ------- OnSnapPositionChangeListener onSnapPositionChange -------
    override fun onSnapPositionChange(position: Int) {
        // Animates the indicator's progress toward the new position from 0 to 1 over 200 ms. Each
        // frame passes the current fraction, so the dot moves gradually instead of jumping.
        val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 200
        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animatorUpdate ->
            val indicator = requireView().findViewById<PageIndicatorView2>(R.id.inboxViewPager_indicator)
            indicator.setProgress(position, animatorUpdate.animatedValue as Float)
        })
        animator.start()
    }

    /**
     * Builds the dialog first, then re-registers the deposit observers, and shows the dialog last.
     */
    fun showEmailWebView(message: KangarooInboxMessageModel, messageList: List<KangarooInboxMessageModel>, position: Int) {
        val webViewDialogFragmentPager = WebViewDialogFragmentPager.newInstance(
            message, messageList, position = position
        )

        // A gift card deposit broadcast shows an indefinite success snackbar. The observer is tied
        // to this fragment's view lifecycle.
        viewModel.giftCardDepositBroadcastObservable.removeObservers(viewLifecycleOwner)
        // Removing the observers first keeps one observer per owner, so opening several messages
        // does not stack duplicate success snackbars.
        viewModel.giftCardDepositBroadcastObservable.observe(viewLifecycleOwner, Observer { _ ->
            val message = getString(R.string.giftCard_successfulDepositDescription)
            if (message.isNotBlank()) {
                val snackBar = buildSnackBar(
                    view!!,
                    message,
                    Snackbar.LENGTH_INDEFINITE
                ) {
                    // Inside the builder block the action's label comes from the fragment's
                    // context, and tapping it dismisses the snackbar.
                    action(context.getString(R.string.all_okay), AppTheme.colorAccentUltralight) {
                        dismiss()
                    }
                }

                snackBar.show()
            }
        })


        // Same remove-then-observe pattern as for gift cards, so points-deposit broadcasts also
        // reach exactly one observer tied to this view's lifecycle.
        viewModel.pointsDepositBroadcastObservable.removeObservers(viewLifecycleOwner)
        viewModel.pointsDepositBroadcastObservable.observe(viewLifecycleOwner, Observer { _ ->
            val message = context!!.getString(R.string.transfer_successfulPointsDepositDescription)
            if (message.isNotBlank()) {
                val snackBar = buildSnackBar(
                    view!!,
                    message,
                    Snackbar.LENGTH_INDEFINITE
                ) {
                    action(context.getString(R.string.all_okay), AppTheme.colorAccentUltralight) {
                        dismiss()
                    }
                }

                snackBar.show()
            }
        })

        // Shown through the fragment's own manager, which throws if the fragment is not attached
        // when a message is tapped.
        webViewDialogFragmentPager.show(fragmentManager!!, webViewDialogFragmentPager.tag)
    }
}
