/*
 * Builds the home screen's two-column grid of popular-action tiles and sends each tap to a dialog,
 * a bottom sheet, a share chooser, a web view or a navigation request. It uses a
 * FeaturesFragmentViewModel taken from the activity's provider. LiveData observed in onViewCreated
 * keeps the drawer state and the business's FAQ and about links current, and navigation goes back
 * out through the same view model. The back-press callback reads drawerOpened, which the drawer
 * observer updates. setupPopularActions runs last in onViewCreated because its tap handlers call
 * into viewModel, which must already be assigned.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseFragment
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.GridSpacingItemDecoration
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.branches.BranchesFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.frequentbuyer.FrequentBuyerFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.giftcards.GiftCardsFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.qrcheckin.QRCheckInFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.socialmedialinks.SocialMediaLinksFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.animateLayoutChanges
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.dpToPx
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.openPermissionIntent
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showDialog
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showToast
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.entity.PopularActions
import com.jalvidex.kangaroomemberapp.data.utils.PointValueFormatter
import com.jalvidex.kangaroomemberapp.databinding.FeaturesHomeFragmentBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooPopularActionModel
import javax.inject.Inject
import timber.log.Timber

/**
 * setupPopularActions, showWebViewDialog and openCustomAction are open, so a subclass can replace
 * the grid, the web view dialog or the custom-link handling.
 */
open class HomeFragment : BaseFragment<FeaturesHomeFragmentBinding>(R.layout.features_home_fragment) {

    /**
     * Must be injected before onViewCreated, because the view model is built with this factory
     * there.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    /**
     * Scoped to the activity rather than to this fragment, so any other fragment that asks the
     * same activity provider for this class gets the same instance and state.
     */
    lateinit var viewModel: FeaturesFragmentViewModel
    /**
     * Holds the fragment that contains the NavHostFragment hosting this one.
     */
    lateinit var parent: Fragment
    lateinit var onBackPressedCallback: OnBackPressedCallback
    /**
     * Local copy of the view model's drawer state. It starts false, so Back sends the user home
     * until the first emission arrives.
     */
    private var drawerOpened: Boolean = false

    /**
     * Both links stay empty until userBusinessObservable emits. While they are blank, ABOUT_US and
     * FAQ taps do nothing.
     */
    var faqLink = ""
    var aboutLink = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if this fragment is not hosted directly in a NavHostFragment.
        // The !! throws if that nav host has no parent fragment.
        parent = (parentFragment as NavHostFragment).parentFragment!!

        requireView().findViewById<ViewGroup>(R.id.fragmentHome_cl_layout).animateLayoutChanges()

        // activity!! throws if the fragment is detached. In onViewCreated it is attached.
        viewModel =
            ViewModelProvider(
                activity!!,
                providerFactory
            ).get(FeaturesFragmentViewModel::class.java)

        // Back is tied to this fragment's view lifecycle. It closes the drawer if it is open. Otherwise
        // it sends the user to the home screen instead of finishing the activity.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            Timber.d("backPressedCallback HomeFragment called")
            if (drawerOpened) {
                viewModel.requestDrawerClosure()
            } else {
                closeApplication()
            }
        }

        // Observers are bound to viewLifecycleOwner, so they stop delivering after onDestroyView
        // and are added again on the next view creation.
        viewModel.drawerOpenedObservable.observe(viewLifecycleOwner, { opened ->
            this.drawerOpened = opened
        })

        viewModel.userBusinessObservable.observe(viewLifecycleOwner, { masterBusiness ->
            faqLink = masterBusiness.faqLink
            aboutLink = masterBusiness.aboutLink
        })

        //Setup Popular Actions
        setupPopularActions()
    }

    open fun setupPopularActions() {
        val actionArray: ArrayList<KangarooPopularActionModel> = arrayListOf()
        // Sorts by index, then drops entries whose index is zero or negative; for example, indexes
        // 3, 0, 1 give tiles in the order 1, 3.
        PopularActions.list.sortedBy { it.index }.filter { it.index > 0 }.forEach { action ->
            actionArray.add(action)
        }
        // The lambda receives the tapped model. Action types not named in the when branches fall
        // into the empty else and do nothing.
        val adapter = PopularActionsAdapter(actionArray) { action ->
            when (action.type) {
                PopularActions.KangarooPopularActionType.QR_CHECK_IN -> {
                    // The first callback handles a successful check-in: it shows the result text
                    // and refetches the master business. The second runs when camera permission is
                    // missing.
                    showDialog(QRCheckInFragment.newInstance({ result ->
                        showToast(result)
                        viewModel.fetchMasterBusiness()
                    }, {
                        // If camera permission not granted display SnackBar
                        val message = context!!.getString(R.string.permission_camera)
                        // The snackbar is built only if the string resource is non-blank, and it
                        // stays until dismissed because of LENGTH_INDEFINITE.
                        if (message.isNotBlank()) {
                            buildSnackBar(view!!, message, Snackbar.LENGTH_INDEFINITE) {
                                action(
                                    context.getString(R.string.all_okay),
                                    AppTheme.colorPrimaryUltraLight
                                ) {
                                    this@HomeFragment.openPermissionIntent()
                                }
                            }.show()
                        }
                    }))
                }
                PopularActions.KangarooPopularActionType.REFERRAL -> {
                    shareReferralLink()
                }
                PopularActions.KangarooPopularActionType.SOCIAL_MEDIA_LINKS -> {
                    showSocialMediaLinksSheet()
                }
                PopularActions.KangarooPopularActionType.SHARE_ONLINE -> {
                    // Navigation is requested through the shared view model instead of a
                    // NavController held here.
                    viewModel.requestNavigation(R.id.rewardsFragment_dest)
                }
                PopularActions.KangarooPopularActionType.GIFT_CARD -> {
                    showGiftCardsSheet()
                }
                PopularActions.KangarooPopularActionType.FREQUENT_BUYER -> {
                    showFrequentBuyerSheet()
                }
                PopularActions.KangarooPopularActionType.ABOUT_US -> {
                    if(aboutLink.isNotBlank()){
                        showWebViewDialog(aboutLink)
                    }
                }
                PopularActions.KangarooPopularActionType.FAQ -> {
                    if(faqLink.isNotBlank()){
                        showWebViewDialog(faqLink)
                    }
                }
                PopularActions.KangarooPopularActionType.BRANCHES -> {
                    showDialog(BranchesFragmentBottomSheet())
                }
                PopularActions.KangarooPopularActionType.CUSTOM_LINK -> {
                    openCustomAction(action)
                }
                else -> {
                }
            }
        }
        //Link the adapter to your RecylerView
        requireView().findViewById<RecyclerView>(R.id.fragmentHome_popularActions_recyclerView).apply {
            this.adapter = adapter
            // The span count passed to GridLayoutManager and GridSpacingItemDecoration must match
            // (2 here). A mismatch would misplace the spacing.
            layoutManager = GridLayoutManager(context, 2)
            // 16 dp is converted to pixels for the current density before being handed to the
            // decoration.
            addItemDecoration(GridSpacingItemDecoration(2, 16.dpToPx(context)))
        }
    }



    /**
     * Starts the launcher's home activity. This activity is left in the background rather than
     * finished.
     */
    private fun closeApplication() {
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(startMain)
    }

    private fun showSocialMediaLinksSheet() {
        showDialog(SocialMediaLinksFragmentBottomSheet())
    }

    private fun showGiftCardsSheet() {
        showDialog(GiftCardsFragmentBottomSheet())
    }

    private fun showFrequentBuyerSheet() {
        showDialog(FrequentBuyerFragmentBottomSheet())
    }

    open fun showWebViewDialog(url: String) {
        showDialog(WebViewDialogFragment.newInstance(url))
    }

    private fun shareReferralLink() {
        // With no referral link, an indefinite snackbar with an OK button is shown instead of the
        // share sheet.
        if (viewModel.userReferralLink.isBlank()) {
            //send error notification
            val message = "This referral program isn't active yet."
            if (message.isNotBlank()) {
                buildSnackBar(view!!, message, Snackbar.LENGTH_INDEFINITE) {
                    action(
                        getString(R.string.all_okay),
                        AppTheme.colorPrimaryUltraLight
                    )
                }.show()
            }
        } else {
            //send intent, since link is available
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                // FLAG_ACTIVITY_NEW_DOCUMENT lets the share target open as its own document task
                // entry.
                addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

                putExtra(
                    Intent.EXTRA_TEXT,
                    viewModel.userReferralLink
                )
            }
            // The chooser title embeds the referrer reward formatted by PointValueFormatter. The
            // Long or Int reward is converted to Float first.
            val chooserIntent =
                Intent.createChooser(
                    sendIntent,
                    "Refer your friends and earn up to ${PointValueFormatter().getFormattedValue(viewModel.userReferrerReward.toFloat(), false)}!"
                )


            startActivity(chooserIntent)
        }
    }

    /**
     * A null url does nothing. A non-blank url opens the web view. A blank url shows an error
     * snackbar whose text depends on the action's index: for example, index 2 with url "" shows
     * customLink2ActionErrorMsg, while index 7 shows the generic missing-link message.
     */
    open fun openCustomAction(action: KangarooPopularActionModel) {
        // Assigned in every when branch, so it is always set before it is read, even though it is
        // used only in the blank-url path.
        var errorMessage: String
        if(action.url != null){
            when(action.index){
                1 -> { errorMessage = context!!.resources!!.getString(R.string.homeFragment_customLink1ActionErrorMsg) }
                2 -> { errorMessage = context!!.resources!!.getString(R.string.homeFragment_customLink2ActionErrorMsg) }
                3 -> { errorMessage = context!!.resources!!.getString(R.string.homeFragment_customLink3ActionErrorMsg) }
                4 -> { errorMessage = context!!.resources!!.getString(R.string.homeFragment_customLink4ActionErrorMsg) }
                else -> {
                    errorMessage = getString(R.string.all_missing_link_error_message)
                }
            }
            // url is read again with !! rather than smart-cast, because the property's declaration
            // does not allow the compiler to smart-cast it.
            if(action.url!!.isNotBlank()){
                showWebViewDialog(action.url!!)
            } else{
                //send error notification
                val message = errorMessage
                if (message.isNotBlank()) {
                    buildSnackBar(view!!, message, Snackbar.LENGTH_INDEFINITE) {
                        action(
                            getString(R.string.all_okay),
                            AppTheme.colorPrimaryUltraLight
                        )
                    }.show()
                }
            }
        }
    }

}
