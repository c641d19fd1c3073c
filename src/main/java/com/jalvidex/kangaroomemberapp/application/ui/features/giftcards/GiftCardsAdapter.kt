/*
 * Shows gift cards as rows of a RecyclerView that DynamicSearchAdapter can search.
 * onCreateViewHolder inflates a data-bound row and sets its theme. onBindViewHolder passes the
 * card to GiftCardViewHolder, which calls bindItem to load the image and fill the text, then wires
 * the buy button to the purchase callback. refreshList swaps this adapter's list and the
 * searchable list together and then redraws every row.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.giftcards

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.LoadRequestBuilder

import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.recyclerviewutils.DynamicSearchAdapter
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesGiftCardItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooGiftCardModel

import timber.log.Timber

/**
 * The list goes to the base class and is also kept in a field here; the callback receives the card
 * whose buy button was tapped.
 */
open class GiftCardsAdapter(giftCardList: List<KangarooGiftCardModel>,
                       val purchaseGiftCardClickListener: (giftCard: KangarooGiftCardModel)->Unit) :
        DynamicSearchAdapter<KangarooGiftCardModel>(giftCardList) {
    /**
     * Item count and binding read this field, not the base class's list, so replace it only
     * through refreshList to keep both lists in step.
     */
    private var giftCardList: List<KangarooGiftCardModel> = giftCardList

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var context = parent.context
        // Lets row content draw past the RecyclerView's bounds instead of being cut off at its
        // edges.
        parent.clipChildren = false
        val binding = FeaturesGiftCardItemBinding.inflate(LayoutInflater.from(context), parent, false)
        // AppTheme is a single object shared by every row, so it is set once per created holder
        // rather than on each bind.
        binding.setVariable(BR.theme, AppTheme)
        return GiftCardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        Timber.d("gift card list size: ${giftCardList.size}")
        return giftCardList.size
    }

    override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, position: Int) {
        val giftCardHolder: GiftCardViewHolder = holder as GiftCardViewHolder
        giftCardHolder.bind(giftCardList[position])
        // The listener is set again on every bind, so a reused holder reports the card of the row
        // it now shows.
        giftCardHolder.binding.giftCardItemBuyNowButton.setOnClickListener {
            purchaseGiftCardClickListener.invoke(giftCardList[position])
        }
    }

    inner class GiftCardViewHolder(val binding: FeaturesGiftCardItemBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(giftCard: KangarooGiftCardModel) {
            bindItem(giftCard, binding)
        }
    }

    /**
     * Open so a subclass can fill a row differently; the image loads asynchronously while the text
     * is set at once.
     */
    open fun bindItem(giftCard: KangarooGiftCardModel, view: FeaturesGiftCardItemBinding) {
        val giftCardBackTiledBg = view.giftCardItemBackTiledbg
        // clipToOutline crops the view's content to its background outline, such as rounded
        // corners.
        giftCardBackTiledBg.clipToOutline = true

        val giftCardItemImageView = view.giftCardItemImageImageView
        giftCardItemImageView.clipToOutline = true
        val imageLoader = Coil.imageLoader(giftCardItemImageView.context)
        // allowHardware(false) makes Coil decode a software bitmap instead of a hardware one.
        val request = LoadRequestBuilder(giftCardItemImageView.context)
                .data(giftCard.imageUrl)
                .target(giftCardItemImageView)
                .allowHardware(false)
                .build()
        imageLoader.enqueue(request)
        view.giftCardItemTitleTextView.text = giftCard.title
        view.giftCardItemDescriptionTextView.text = giftCard.description
        view.setVariable(BR.handler, UiHandlers)
        // Applies the handler variable now instead of on the next frame, so the row is complete
        // before it is drawn.
        view.executePendingBindings()
    }

    fun refreshList(newGiftCardList: List<KangarooGiftCardModel>) {
        giftCardList = newGiftCardList
        // Searches run over, and filter, the new list.
        setSearchableList(newGiftCardList)
        // No diff is computed, so every row is rebound after a refresh.
        notifyDataSetChanged()
    }
}
