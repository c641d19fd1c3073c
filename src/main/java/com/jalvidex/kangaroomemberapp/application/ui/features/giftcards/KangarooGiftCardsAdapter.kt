/*
 * Adds business branding to the base gift card binding: after the base class fills each card, the
 * tiled back background is tinted with the business's brand_color_100 and the back close button
 * with its brand_color_400.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.giftcards

import android.graphics.Color
import com.jalvidex.kangaroomemberapp.databinding.FeaturesGiftCardItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooGiftCardModel

class KangarooGiftCardsAdapter(giftCardList: MutableList<KangarooGiftCardModel>, purchaseGiftCardClickListener: (giftCard: KangarooGiftCardModel) -> Unit, val business: KangarooBusinessModel) :
    GiftCardsAdapter(giftCardList, purchaseGiftCardClickListener) {

    override fun bindItem(giftCard: KangarooGiftCardModel, view: FeaturesGiftCardItemBinding) {
        // The base binding runs first, so these tints are applied on top of whatever it set.
        super.bindItem(giftCard, view)

        view.giftCardItemBackTiledbg.setColorFilter(Color.parseColor(business.userBusiness?.brand_color_100))
        view.giftCardBackCloseButton.shapeColor = Color.parseColor(business.userBusiness?.brand_color_400)
        // Runs after shapeColor is assigned, so the shape is set up with the brand colour.
        view.giftCardBackCloseButton.setupShape()
        // Applies pending data binding changes now, before the item is drawn.
        view.executePendingBindings()
    }
}
