/*
 * Shows one loyalty offer in a detail dialog built on ItemDetailDialog, with image, title, dates,
 * description, link, terms, reward text, share button and a claim call-to-action. newInstance
 * packs the offer and a color into the arguments bundle, and onViewCreated reads them back and
 * binds every view through bindItem before the base setup runs. It then observes the view model's
 * offer action stream. Tapping a claimable call-to-action calls claimCoupon. When a claimed offer
 * comes back on the stream, setOfferAsClaimed switches the call-to-action into its claimed state.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.coordinatorlayout.widget.CoordinatorLayout

import coil.Coil
import coil.request.LoadRequestBuilder

import com.google.android.material.snackbar.Snackbar.LENGTH_INDEFINITE
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ConstraintLayout
import com.jalvidex.kangaroomemberapp.application.ui.features.global.ItemDetailDialog
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.add
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.defaultDecimalFormat
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.setAnimatedDrawable
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.utils.StartEndDateFormatter
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferActionModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel

import timber.log.Timber

open class OfferDetailDialog : ItemDetailDialog<KangarooOfferModel>() {

    /**
     * These keys are read in onViewCreated, but newInstance writes the same values as literals, so
     * renaming one means changing both places.
     */
    private val ARG_OFFER = "offerDetailDialog_offerArg"
    private val ARG_COLOR = "offerDetailDialog_colorArg"

    /**
     * This is only set in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var offer: KangarooOfferModel
    override var color = AppTheme.colorPrimary

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A dialog built without the offer argument fails on this cast, so instances are expected
        // to come from newInstance.
        offer = arguments?.getSerializable(ARG_OFFER) as KangarooOfferModel
        // The Elvis fallback applies only when arguments is null; a bundle that lacks the key
        // makes getInt return 0.
        color = arguments?.getInt(ARG_COLOR) ?: AppTheme.colorPrimary
        bindItem(offer)
        super.onViewCreated(view, savedInstanceState)
        setupOfferActionButtonObservable()
    }

    open fun setupOfferActionButtonObservable() {
        // The fragment is the lifecycle owner here, and null emissions are ignored.
        viewModel.offerActionObservable.observe(this) {
            it?.let {
                setOfferAsClaimed(it)
            }
        }
    }

    /**
     * Swaps the click handler, label and icon for the claimed state; it is called both from the
     * observer and from bindItem when the offer has no get_coupon action.
     */
    open fun setOfferAsClaimed(updatedOffer: KangarooOfferModel) {
        // Once claimed, tapping the call-to-action only explains that the offer is already claimed
        requireView().findViewById<ConstraintLayout>(R.id.featuresDialog_call_to_action_constraintLayout).setOnClickListener {
            val message = getString(R.string.error_offerAlreadyClaimed)
            // The snackbar only appears when the string resource is not blank.
            if (message.isNotBlank()) {
                buildSnackBar(requireView().findViewById<CoordinatorLayout>(R.id.featuresDialog_card_snackbarHolder),
                    message,
                    LENGTH_INDEFINITE
                ) {
                    // Adds a single action to the indefinite snackbar, labelled with the okay
                    // string and tinted with the ultra-light primary color.
                    action(
                        getString(R.string.all_okay),
                        AppTheme.colorPrimaryUltraLight
                    )
                }.show()
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.featuresDialog_call_to_action_label_textView).text =
            getString(R.string.offersFragmentOfferDialog_couponClaimedTitle)
        requireView().findViewById<AppCompatImageView>(R.id.featuresDialog_call_to_action_label_imageView)
            .setImageResource(R.drawable.ic_check_circle_outline)
        // The static check icon is set first, then the cart-to-check animation plays, and the
        // claimed label is written again when the animation ends.
        requireView().findViewById<AppCompatImageView>(R.id.featuresDialog_call_to_action_label_imageView).setAnimatedDrawable(R.drawable.avd_cart_plus_to_check_circle_outline,
            onEnd = {
                requireView().findViewById<AppCompatTextView>(R.id.featuresDialog_call_to_action_label_textView).text =
                    getString(R.string.offersFragmentOfferDialog_couponClaimedTitle)
            }
        )
    }

    companion object {
        /**
         * The color defaults to the theme's primary color when the caller does not pass one.
         */
        fun newInstance(
            offer: KangarooOfferModel,
            color: Int = AppTheme.colorPrimary,
        ): OfferDetailDialog {
            val args = Bundle()
            args.putSerializable("offerDetailDialog_offerArg", offer)
            args.putSerializable("offerDetailDialog_colorArg", color)
            return OfferDetailDialog().apply { arguments = args }
        }
    }

    override fun bindItem(offer: KangarooOfferModel) {
        requireView().findViewById<ImageView>(R.id.featuresDialog_photo_imageView).apply {
            // Coil loads the image asynchronously into this ImageView, and allowHardware(false)
            // asks it for a software bitmap instead of a hardware one.
            val imageLoader = Coil.imageLoader(context)
            val request = LoadRequestBuilder(context)
                .data(offer.imageUrl)
                .target(this)
            request.allowHardware(false)
            imageLoader.enqueue(request.build())
        }
        requireView().findViewById<TextView>(R.id.featuresDialog_title_textView).text =
            offer.title
        // Offers that never expire hide the whole date group; all others show their
        // publish-to-expiry range formatted by StartEndDateFormatter.
        if (!offer.neverExpires)
            requireView().findViewById<TextView>(R.id.featuresDialog_subtitle_textView).text =
                StartEndDateFormatter(requireView().context).getFormattedValue(
                    offer.publishDate,
                    offer.expiryDate
                )
        else requireView().findViewById<Group>(R.id.featuresDialog_date_group).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.featuresDialog_description_textView).text =
            offer.description
        // The link button only shows for a non-blank link, and tapping it opens the link in the
        // web view dialog.
        if (offer.link.isNotBlank()) {
            requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsLink_button).visibility =
                View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsLink_button).setOnClickListener {
                showWebViewDialog(offer.link)
            }
        } else {
            requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsLink_button).visibility =
                View.GONE
        }
        // The terms button and text only show when the terms are non-blank.
        if (offer.termsAndConditions.isNotBlank()) {
            requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsTerms_button).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.featuresDialog_terms_textView).text =
                offer.termsAndConditions
        } else {
            requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsTerms_button).visibility =
                View.GONE
        }
        // The call-to-action is only shown when the offer has at least one typed action
        if (offer.actions?.firstOrNull { it.type.isNotEmpty() } != null) {
            // Joins the call-to-action layout to the description-and-details group through the add
            // helper, so it shares that group's settings.
            requireView().findViewById<Group>(R.id.featuresDialog_description_and_details_group).add(requireView().findViewById<ConstraintLayout>(R.id.featuresDialog_call_to_action_constraintLayout)
            )
            // actions is known to be non-null here because the check above passed. For example, an
            // offer whose only action has type "visit" passes that check but finds no get_coupon
            // action, so it goes straight to the claimed state.
            val action: KangarooOfferActionModel? =
                offer.actions.firstOrNull { it.type == "get_coupon" }
            if (action != null)
                requireView().findViewById<ConstraintLayout>(R.id.featuresDialog_call_to_action_constraintLayout)
                    .setOnClickListener {
                        // The claim result is not handled here; it comes back through
                        // offerActionObservable.
                        viewModel.claimCoupon(offer.id)
                    }
            else {
                Timber.d("action type is null")
                setOfferAsClaimed(offer)
                requireView().findViewById<AppCompatTextView>(R.id.featuresDialog_call_to_action_label_textView).text =
                    getString(R.string.offersFragmentOfferDialog_couponClaimedTitle)
                requireView().findViewById<AppCompatImageView>(R.id.featuresDialog_call_to_action_label_imageView)
                    .setImageResource(R.drawable.ic_check_circle_outline)
            }
        } else {
            // With no typed actions, only the claimed label and icon are set; the layout is not
            // added to the group and gets no click handler.
            requireView().findViewById<AppCompatTextView>(R.id.featuresDialog_call_to_action_label_textView).text =
                getString(R.string.offersFragmentOfferDialog_couponClaimedTitle)
            requireView().findViewById<AppCompatImageView>(R.id.featuresDialog_call_to_action_label_imageView)
                .setImageResource(R.drawable.ic_check_circle_outline)
        }

        // Broadcasts a public URL ending in the offer slug together with the offer id as text,
        // then closes the dialog.
        requireView().findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsShare_button).setOnClickListener {
            viewModel.broadcastOfferShared(
                "https://members.loyalty-app.example/public/offer/${offer.slug}",
                offer.id.toString()
            )
            dismiss()
        }

        // Builds the reward text from the offer type. For example, points_multiplier with
        // multiFactor 2 gives "2x" plus the plural points title, and discount_percentage with
        // discountPrice 15 gives "-15%". Unknown types leave the text untouched.
        when (offer.type) {
            "points_multiplier" -> {
                requireView().findViewById<TextView>(R.id.featuresDialog_description_itemDetailsReward_textView).text =
                    "${offer.multiFactor}x ${getString(R.string.all_pointsTitleCompactPlural)}"
            }
            "discount_percentage" -> {
                requireView().findViewById<TextView>(R.id.featuresDialog_description_itemDetailsReward_textView).text =
                    "-${offer.discountPrice}%"
            }
            "discount_amount" -> {
                // Puts the compact currency title in front of the amount after formatting it with
                // defaultDecimalFormat, so a discountPrice of 5.5 becomes a minus sign, the
                // currency title and the formatted 5.5.
                requireView().findViewById<TextView>(R.id.featuresDialog_description_itemDetailsReward_textView).text =
                    "-${getString(R.string.all_currencyTitleCompact)}${defaultDecimalFormat.format(offer.discountPrice)}"
            }
            "bonus_points" -> {
                requireView().findViewById<TextView>(R.id.featuresDialog_description_itemDetailsReward_textView).text =
                    "+${offer.points} ${getString(R.string.all_pointsTitleCompactPlural)}"
            }
            "bonus_product" -> {
                requireView().findViewById<TextView>(R.id.featuresDialog_description_itemDetailsReward_textView).text =
                    getString(R.string.all_freeOffer)
            }
            else -> {

            }
        }
    }
}
