/*
 * Shows one business's gift cards in a bottom sheet. The business travels in the fragment
 * arguments and is read lazily. onCreate builds the branded adapter before the base class runs.
 * observeGiftCardListData fills the list from the business's own giftCardList, or shows the empty
 * layout. Tapping a card closes the sheet and opens the purchase dialog for that card.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.giftcards

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showDialog
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel

class KangarooGiftCardsFragmentBottomSheet() : GiftCardsFragmentBottomSheet() {

    /** The business travels in the arguments, so a sheet the system recreates still has it. */
    constructor(business: KangarooBusinessModel) : this() {
        arguments = Bundle().apply { putSerializable(ARG_BUSINESS, business) }
    }

    /**
     * Read on first use. A sheet made with the no-argument constructor has no arguments, so
     * requireArguments throws here.
     */
    val business by lazy { requireArguments().getSerializable(ARG_BUSINESS) as KangarooBusinessModel }

    override lateinit var giftCardsAdapter: GiftCardsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so the adapter already exists while the base class's
        // onCreate runs.
        giftCardsAdapter = KangarooGiftCardsAdapter(mutableListOf(), {
            this.dismiss()
            showDialog(GiftCardPurchaseDialogFragment.newInstance(it))
        }, business)
        super.onCreate(savedInstanceState)
    }

    /**
     * Needs the view to exist. If giftCardList is null, neither the list nor the empty layout is
     * touched.
     */
    override fun observeGiftCardListData() {
        // The empty-state icon is tinted only when brand_color_400 is present.
        business.userBusiness?.brand_color_400?.let { color ->
            view!!
                .findViewById<ImageView>(R.id.featuresGiftCards_bottomsheet_giftcardsList_emptyView_imageView)
                .setColorFilter(Color.parseColor(color))
        }
        business.userBusiness?.giftCardList?.let {

            if (it.isNotEmpty()) {
                // The adapter gets a new mutable copy, not the business's own list.
                giftCardsAdapter.refreshList(it.toMutableList())
                view!!.findViewById<LinearLayout>(R.id.featuresGiftCards_bottomsheet_giftcardsList_emptyViewLayout).visibility = View.GONE
            } else {
                view!!.findViewById<LinearLayout>(R.id.featuresGiftCards_bottomsheet_giftcardsList_emptyViewLayout).visibility = View.VISIBLE
            }

        }
    }

    companion object {
        private const val ARG_BUSINESS = "giftCardsBottomSheet_businessArg"
    }
}
