/*
 * Shows one reward in a detail dialog and lets the member redeem it once their point balance
 * covers its cost. newInstance packs the reward, branch id and color into arguments, and
 * onViewCreated reads them back before binding any views. Balance updates arrive through
 * view-model observables; each one stores the new value in userPointsBalance and reruns
 * enableRedeemButton, which rebuilds the call-to-action label and click handler. Redemption goes
 * through viewModel.redeemReward, and its result observable either dismisses the dialog or shows
 * an error snackbar.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer

import coil.Coil
import coil.ImageLoader
import coil.request.LoadRequestBuilder

import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ImageViewWithShadow
import com.jalvidex.kangaroomemberapp.application.ui.features.global.ItemDetailDialog
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.add
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.defaultDecimalFormat
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveData
import com.jalvidex.kangaroomemberapp.application.utils.exhaustive
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.utils.PointValueFormatter
import com.jalvidex.kangaroomemberapp.data.utils.StartEndDateFormatter
import com.jalvidex.kangaroomemberapp.domain.model.KangarooRewardModel

import timber.log.Timber

open class RewardDetailDialog : ItemDetailDialog<KangarooRewardModel>() {
    companion object {
        const val ARG_REWARD = "rewardDetailDialog_rewardArg"
        const val ARG_BRANCH_ID = "rewardDetailDialog_branchIdArg"
        const val ARG_COLOR = "rewardDetailDialog_colorArg"

        /**
         * The color Int is boxed into the bundle through putSerializable, and onViewCreated reads
         * it back with getInt.
         */
        fun newInstance(reward : KangarooRewardModel, branchId : String, @ColorInt color : Int = AppTheme.colorPrimary) = RewardDetailDialog().apply {
            val bundle = Bundle()
            bundle.putSerializable(ARG_REWARD, reward)
            bundle.putSerializable(ARG_BRANCH_ID, branchId)
            bundle.putSerializable(ARG_COLOR, color)
            arguments = bundle
        }
    }

    /**
     * Assigned in onViewCreated; reading it before then throws, and enableRedeemButton and
     * redeemReward both depend on it.
     */
    lateinit var reward: KangarooRewardModel

    lateinit var branchId: String

    /**
     * Replaced from arguments in onViewCreated; enableRedeemButton uses it to tint the
     * call-to-action shape when points are short.
     */
    override var color: Int = AppTheme.colorPrimary

    /**
     * Until either balance observable emits, enableRedeemButton compares against this initial
     * 0. For partner rewards, bindItem already runs that comparison before setPointsBalance
     * subscribes.
     */
    var userPointsBalance : Long = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Requires arguments built by newInstance; if an entry is missing, the unchecked cast
        // throws instead of falling back.
        reward = arguments?.getSerializable(ARG_REWARD) as KangarooRewardModel
        branchId = arguments?.getSerializable(ARG_BRANCH_ID) as String
        // getInt returns 0 for an absent key, so the elvis fallback applies only when arguments
        // itself is null.
        color = arguments?.getInt(ARG_COLOR) ?: AppTheme.colorPrimary
        // reward must already be set here, because bindItem calls enableRedeemButton for partner
        // rewards, and that reads reward.points.
        bindItem(reward)
        super.onViewCreated(view, savedInstanceState)
        // Subscribed after binding, so any emitted balance overwrites the label that bindItem
        // produced from the initial zero balance.
        setPointsBalance()

        viewModel.redeemRewardObservable.observe(this@RewardDetailDialog, Observer {
            val state = it.state()
            when(state) {
                is StateLiveData.ViewState.Success -> {
                    // Dismisses first, then lets other screens know through the view model that a
                    // partner reward was redeemed.
                    dismiss()
                    viewModel.broadcastPartnerRewardRedeemed()
                }
                is StateLiveData.ViewState.Error -> {
                    val snackbarHolder = requireView().findViewById<CoordinatorLayout>(R.id.featuresDialog_card_snackbarHolder)
                    val message = getString(R.string.error_redemptionError)
                    // The snackbar appears only if the string resource is not blank; otherwise the
                    // error passes with no feedback.
                    if(message.isNotBlank()) {
                        snackbarHolder.buildSnackBar(message, Snackbar.LENGTH_INDEFINITE) {
                            action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                        }.show()
                    }
                }
            }
        })
    }

    /**
     * Open so subclasses can take the balance from another source. Both observables write the same
     * field, so whichever emitted last decides the button state.
     */
    open fun setPointsBalance() {
        viewModel.userBusinessObservable.observe(this@RewardDetailDialog, Observer {
            userPointsBalance = it.pointBalance
            enableRedeemButton()
        })
        viewModel.userPointsBalanceObservable.observe(this@RewardDetailDialog, Observer {
            userPointsBalance = it
            enableRedeemButton()
        })
    }

    /**
     * Each call replaces the call-to-action click listener. With enough points, a tap redeems the
     * reward for branchId; otherwise the label shows the shortfall and a tap only shows a
     * snackbar.
     */
    private fun enableRedeemButton() {
        Timber.d("redeem button enabled")
        if(userPointsBalance >= reward.points) {
            requireView().findViewById<AppCompatTextView>(R.id.featuresDialog_call_to_action_label_textView).text = context!!.resources.getString(R.string.dialogItem_rewardRedeemedNowBtn)
                requireView().findViewById<ConstraintLayout>(R.id.featuresDialog_call_to_action_constraintLayout).setOnClickListener {
                    viewModel.redeemReward(reward.id, branchId)
                }
        } else {
            // Example: reward.points 500 and balance 499 give 1, so the singular string is used; a
            // balance of 300 gives 200 and the plural string.
            val pointsNeeded = reward.points - userPointsBalance
            if(pointsNeeded == 1L) requireView().findViewById<AppCompatTextView>(R.id.featuresDialog_call_to_action_label_textView).text = String.format(context!!.getString(R.string.dialogItem_pointsLeftToRedeemSingle), pointsNeeded.toString())
            else requireView().findViewById<AppCompatTextView>(R.id.featuresDialog_call_to_action_label_textView).text = String.format(context!!.getString(R.string.dialogItem_pointsLeftToRedeem), pointsNeeded.toString())
            // The shape is recolored and rebuilt, then a layout pass is requested so the new
            // background is drawn.
            requireView().findViewById<ConstraintLayout>(R.id.featuresDialog_call_to_action_constraintLayout).shapeColor = color
            requireView().findViewById<ConstraintLayout>(R.id.featuresDialog_call_to_action_constraintLayout).setupShape()
            requireView().findViewById<ConstraintLayout>(R.id.featuresDialog_call_to_action_constraintLayout).requestLayout()
            requireView().findViewById<ConstraintLayout>(R.id.featuresDialog_call_to_action_constraintLayout).setOnClickListener {
                val snackbarHolder = requireView().findViewById<CoordinatorLayout>(R.id.featuresDialog_card_snackbarHolder)
                val message = getString(R.string.error_notEnoughPoints)
                if(message.isNotBlank()) {
                    snackbarHolder.buildSnackBar(message, Snackbar.LENGTH_INDEFINITE) {
                        action(getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight)
                    }.show()
                }
            }
        }
    }

    /**
     * Every lookup goes through requireView, so this must run after the view exists, as it does
     * from onViewCreated.
     */
    override fun bindItem(reward: KangarooRewardModel) {
        val photoImageView = requireView().findViewById<AppCompatImageView>(R.id.featuresDialog_photo_imageView)
        val imageLoader: ImageLoader = Coil.imageLoader(photoImageView.context)
        val requestBuilder = LoadRequestBuilder(photoImageView.context).data(reward.imageUrl).target(photoImageView)
        // Hardware bitmaps are GPU-only and cannot be read by software drawing, so the loaded
        // image is kept as a software bitmap.
        requestBuilder.allowHardware(false)
        imageLoader.enqueue(requestBuilder.build())
        requireView().findViewById<TextView>(R.id.featuresDialog_title_textView).text = reward.title
        // Non-partner rewards that expire show their publish-to-expiry range. Partner rewards, and
        // rewards that never expire, show a star icon with the point cost instead.
        if(!reward.partnerReward && !reward.neverExpires) {
            requireView().findViewById<TextView>(R.id.featuresDialog_subtitle_textView).text = StartEndDateFormatter(view?.context!!).getFormattedValue(reward.publishDate, reward.expiryDate)
        } else {
            if(reward.partnerReward) {
                // At this point userPointsBalance is still its initial value, so the label shows
                // the full cost as the shortfall until a balance arrives.
                enableRedeemButton()
            }
            requireView().findViewById<ImageViewWithShadow>(R.id.featuresDialog_subtitle_icon_imageView).setImageDrawable(AppCompatResources.getDrawable(context!!, R.drawable.ic_star))
            requireView().findViewById<TextView>(R.id.featuresDialog_subtitle_textView).text = PointValueFormatter().getFormattedValue(reward.points.toFloat(), false)
        }
        requireView().findViewById<TextView>(R.id.featuresDialog_description_textView).text = reward.description
        // Sharing is always hidden for rewards, whatever the reward's data.
        requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsShare_button).visibility = View.GONE
        // The link button is shown only for a non-blank link and opens it in the web-view dialog.
        if(reward.link.isNotBlank()) {
            requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsLink_button).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsLink_button).setOnClickListener {
                showWebViewDialog(reward.link)
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsLink_button).visibility = View.GONE
        }
        if(reward.termsAndConditions.isNotBlank()) {
            requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsTerms_button).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.featuresDialog_terms_textView).text = reward.termsAndConditions
        } else {
            requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsTerms_button).visibility = View.GONE
        }

        // Only partner rewards put the call-to-action into the description-and-details group
        // through the add helper.
        if(reward.partnerReward) {
            requireView().findViewById<Group>(R.id.featuresDialog_description_and_details_group).add(requireView().findViewById<ConstraintLayout>(R.id.featuresDialog_call_to_action_constraintLayout))
        }

        // Maps the reward type to the discount label. With a discount amount of 5, the text is a
        // minus sign, the compact currency, then 5 formatted by defaultDecimalFormat. A zero or
        // negative amount hides the frame. A percentage discountValue of 10 gives "-10%". Any
        // other type hides both the text and its frame.
        when(reward.type) {
            "redeem_free_product" -> {
                requireView().findViewById<TextView>(R.id.featuresDialog_description_itemDetailsReward_textView).text = getString(R.string.all_freeOffer)
            }
            "redeem_discount_amount" -> {
                if(reward.amount > 0) {
                    requireView().findViewById<TextView>(R.id.featuresDialog_description_itemDetailsReward_textView).text = "-${getString(R.string.all_currencyTitleCompact)}${defaultDecimalFormat.format(reward.amount)}"
                } else {
                    requireView().findViewById<FrameLayout>(R.id.featuresDialog_description_itemDetailsReward_frameLayout).visibility = View.GONE
                }
            }
            "redeem_discount_percentage" -> {
                requireView().findViewById<TextView>(R.id.featuresDialog_description_itemDetailsReward_textView).text = "-${reward.discountValue}%"
            }
            else -> {
                requireView().findViewById<TextView>(R.id.featuresDialog_description_itemDetailsReward_textView).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.featuresDialog_description_itemDetailsReward_frameLayout).visibility = View.GONE
            }
        }.exhaustive

    }
}
