/*
 * Shows a list of inbox messages as swipeable pages in a full-screen dialog. newInstance packs the
 * message, the list, an optional business and a start position into arguments. onViewCreated
 * unpacks them, gets the activity-scoped view model and builds a ViewPager2 on
 * MessageDetailsAdapter, whose two callbacks both close the dialog, the first after requesting a
 * Facebook share dialog. The dialog also closes on a tap on the surrounding frame and on every
 * gift card action the view model emits. onStart makes the window full-screen, transparent and
 * dimmed, then animates it in.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnticipateOvershootInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooInboxMessageModel
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import timber.log.Timber
import unnamed.ZoomOutPageTransformer

class WebViewDialogFragmentPager : DaggerDialogFragment() {

    /**
     * Filled by Dagger when the fragment attaches, which happens before onViewCreated builds the
     * view model from it.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    lateinit var viewModel: FeaturesFragmentViewModel

    @SuppressLint("WrongConstant")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the title bar and applies DialogTheme before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return View.inflate(context, R.layout.features_home_fragment_inbox_webview_pager, container)
    }

    lateinit var message: KangarooInboxMessageModel
    lateinit var messageList: List<KangarooInboxMessageModel>
    var business: KangarooBusinessModel? = null
    var position: Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast is non-null, so a missing message argument throws. A missing list becomes
        // empty, and business may stay null.
        this.message =
            arguments?.getSerializable(ARG_MESSAGE) as KangarooInboxMessageModel
        this.messageList =
            arguments?.getParcelableArrayList<KangarooInboxMessageModel>(ARG_MESSAGE_LIST)
                ?.toList()
            ?: listOf()
        this.business = arguments?.getSerializable(ARG_BUSINESS) as KangarooBusinessModel?

        this.position = arguments?.getInt(ARG_POSITION) ?: 0

        // Scoped to the activity, so this is the same instance that other fragments of the
        // activity receive.
        viewModel = ViewModelProvider(requireActivity(), providerFactory).get(
            FeaturesFragmentViewModel::class.java)

        val pager: ViewPager2 =
            requireView().findViewById(R.id.fragmentHome_inbox_webview_viewPager)
        // One page per entry of messageList; the position argument selects the page shown first.
        pager.adapter = MessageDetailsAdapter(
            pager.context,
            messageList,
            viewModel, business,
            { urlShared, offerId ->
                viewModel.requestFacebookShareDialog(urlShared, offerId)
                dismiss()
            },
            {
                dismiss()
            },
        )
        // Keeps one page built on each side of the visible one.
        pager.offscreenPageLimit = 1
        pager.setPageTransformer(ZoomOutPageTransformer())
        // Passing false jumps straight to the start page without a scroll animation.
        pager.setCurrentItem(position, false)

        // Tapping the frame around the pager closes the dialog
        view.setOnClickListener {
            Timber.d("dialog frame clicked")
            dismiss()
        }

        // A positive amount takes priority over points; for example, amount 0 and points 50
        // broadcasts a points deposit. The dialog closes even when neither value is positive.
        viewModel.giftCardActionObservable.observe(this, {
            if (it.amount > 0) {
                viewModel.broadcastGiftCardDeposit()
            } else if (it.points > 0) {
                viewModel.broadcastPointsDeposit()
            }
            dismiss()
        })

    }

    lateinit var onBackPressedCallback: OnBackPressedCallback
    lateinit var onGiftCardDeposited: () -> Unit


    companion object {

        private const val ARG_MESSAGE = "webViewPager_msgArg"
        private const val ARG_MESSAGE_LIST = "webViewPager_msgListArg"
        private const val ARG_BUSINESS = "webViewPager_businessArg"
        private const val ARG_POSITION = "webViewPager_positionArg"
        fun newInstance(
            message: KangarooInboxMessageModel,
            messageList: List<KangarooInboxMessageModel>,
            business: KangarooBusinessModel? = null,
            position: Int
        ): WebViewDialogFragmentPager {
            return WebViewDialogFragmentPager().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_MESSAGE, message)
                    // putParcelableArrayList needs an ArrayList, so the list is copied, and its
                    // elements must be Parcelable.
                    putParcelableArrayList(ARG_MESSAGE_LIST, ArrayList(messageList))
                    putSerializable(ARG_BUSINESS, business)
                    // The Int is stored boxed, and getInt in onViewCreated reads it back, giving 0
                    // if the key is absent.
                    putSerializable(ARG_POSITION, position)

                }
            }
        }
    }


    @SuppressLint("WrongConstant")
    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog
        if (dialog != null) {
            // Filling the screen over a transparent background leaves only the inflated layout
            // visible.
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val window: Window? = dialog.window
            var layoutParams: WindowManager.LayoutParams? = null
            if (window != null) {
                layoutParams = window.attributes
            }
            if (layoutParams != null) {
                // The integer resource is read as a percentage: a value of 60 gives a dim amount
                // of 0.6.
                layoutParams.dimAmount =
                    context?.resources?.getInteger(R.integer.dialog_dim_amount)
                        ?.toFloat()!! / 100
            }
            context?.resources?.getInteger(R.integer.dialog_dim_amount)?.div(100)
            // Writing the attributes back to the window is what applies the new dim amount.
            dialog.window?.attributes = layoutParams
        }
        // The whole window's decor view is animated, so the frame and the pager move together.
        val dialogFrame: View = dialog!!.window!!.decorView
        // Hide the dialog frame at first so that it can be animated into view
        dialogFrame.alpha = 0f
        dialogFrame.scaleX = .3f
        dialogFrame.scaleY = .3f
        // The window grows from 30% size and full transparency to full size and opacity over 400
        // ms. The interpolator first pulls back slightly, then overshoots before settling.
        dialogFrame.animate().scaleX(1f).alpha(1f).scaleY(1f)
            .setInterpolator(AnticipateOvershootInterpolator()).setDuration(400)
    }
}
