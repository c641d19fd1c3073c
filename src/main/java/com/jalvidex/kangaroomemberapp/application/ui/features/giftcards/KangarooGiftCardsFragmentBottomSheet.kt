package com.jalvidex.kangaroomemberapp.application.ui.features.giftcards

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showDialog
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel

class KangarooGiftCardsFragmentBottomSheet(private val holderFragment: Fragment, val business: KangarooBusinessModel) : GiftCardsFragmentBottomSheet() {
    /**
     * Choosing a card closes this sheet before the purchase dialog opens for that card.
     */
    override var giftCardsAdapter: GiftCardsAdapter = KangarooGiftCardsAdapter(mutableListOf(), {
        this.dismiss()
        showDialog(GiftCardPurchaseDialogFragment.newInstance(it))
    }, business)

    override fun observeGiftCardListData() {
        // This needs the fragment's view to exist, so it can only run after the view is created.
        business.userBusiness?.brand_color_400?.let { color ->
            view!!
                .findViewById<ImageView>(R.id.featuresGiftCards_bottomsheet_giftcardsList_emptyView_imageView)
                .setColorFilter(Color.parseColor(color))
        }
        // If the business or its card list is null, neither the list nor the empty view is
        // changed.
        business.userBusiness?.giftCardList?.let {

            if (it.isNotEmpty()) {
                giftCardsAdapter.refreshList(it.toMutableList())
                view!!.findViewById<LinearLayout>(R.id.featuresGiftCards_bottomsheet_giftcardsList_emptyViewLayout).visibility = View.GONE
            } else {
                view!!.findViewById<LinearLayout>(R.id.featuresGiftCards_bottomsheet_giftcardsList_emptyViewLayout).visibility = View.VISIBLE
            }

        }
    }

}
