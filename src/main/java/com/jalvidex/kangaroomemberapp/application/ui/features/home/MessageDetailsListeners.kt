package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.view.View

import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.openBrowserIntent
import com.jalvidex.kangaroomemberapp.databinding.FeaturesDialogItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooCampaignMessageModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooTransferMessageModel

// Click handlers of the message pages in MessageDetailsAdapter.

/**
 * Takes taps on the card itself, so they do not fall through to the frame around the pager,
 * which closes the dialog.
 */
class CardClickListener(private val holder: MessageDetailsAdapter.SimpleMessageViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View) = Unit
}

/** Opens the campaign message's link in the browser. */
class LoadLinkClickListener(
    private val holder: MessageDetailsAdapter.SimpleMessageViewHolder,
    private val message: KangarooCampaignMessageModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.itemView.openBrowserIntent(message.url)
    }
}

/**
 * Deposits the gift card or transfer of the message; the view model reports the result through
 * giftCardActionObservable.
 */
class DepositClickListener(
    private val holder: MessageDetailsAdapter.SimpleMessageViewHolder,
    private val message: KangarooTransferMessageModel
) : View.OnClickListener {
    override fun onClick(v: View) {
        (holder.bindingAdapter as? MessageDetailsAdapter)?.viewModel
            ?.depositGiftCard(message.giftCardMessageId)
    }
}

/** Opens the offer's link in the browser. */
class OfferLinkClickListener(
    private val offer: KangarooOfferModel,
    private val adapter: MessageDetailsAdapter,
    private val offerModel: KangarooOfferModel,
    private val binding: FeaturesDialogItemBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        binding.root.openBrowserIntent(offerModel.link)
    }
}

/** Hands the offer's public link to the adapter's Facebook share callback. */
class ShareOfferClickListener(
    private val offer: KangarooOfferModel,
    private val adapter: MessageDetailsAdapter,
    private val offerModel: KangarooOfferModel,
    private val binding: FeaturesDialogItemBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.onShareFacebookOffer(
            "https://members.loyalty-app.example/public/offer/${offerModel.slug}",
            offerModel.id.toString()
        )
    }
}

/**
 * Claims the offer and shows the call-to-action as claimed; a second tap does not claim again.
 */
class ClaimOfferClickListener(
    private val adapter: MessageDetailsAdapter,
    private val offer: KangarooOfferModel,
    private val binding: FeaturesDialogItemBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.viewModel.claimCoupon(offer.id)
        binding.featuresDialogCallToActionLabelTextView.text =
            adapter.context.getString(R.string.offersFragmentOfferDialog_couponClaimedTitle)
        binding.featuresDialogCallToActionLabelImageView.setImageResource(R.drawable.ic_check_circle_outline)
        binding.featuresDialogCallToActionConstraintLayout.setOnClickListener(null)
    }
}
