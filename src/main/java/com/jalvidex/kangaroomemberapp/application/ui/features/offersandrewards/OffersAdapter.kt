/*
 * Shows a list of offers as cards in a RecyclerView and reports which card was tapped. Callers
 * pass new data through refreshList, which sorts it, replaces the list and redraws every row. Each
 * row's layout is inflated with the app theme in onCreateViewHolder. It is wrapped by
 * returnViewHolder, which subclasses can override, and filled in by DealViewHolder.bind. The badge
 * and tiled background images are loaded once per adapter and shared by all rows. Each offer type
 * string selects one pair of them.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards

import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.getLocationOnScreenCentre
import com.jalvidex.kangaroomemberapp.application.utils.exhaustive
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.utils.StartEndDateFormatter
import com.jalvidex.kangaroomemberapp.databinding.FeaturesOffersDealListitemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel

open class OffersAdapter(var offers:List<KangarooOfferModel>,val context: Context, val onOfferClicked:(KangarooOfferModel,Point)->Unit):RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    val discountPercentDrawable = context.getDrawable(R.drawable.ic_sack_percent)
    val discountDollarDrawable = context.getDrawable(R.drawable.ic_sack_dollar)
    val freeProductDrawable = context.getDrawable(R.drawable.ic_sack_dollar_off)
    val bonusPointsDrawable = context.getDrawable(R.drawable.ic_bonus_points)
    val pointMultiplierDrawable = context.getDrawable(R.drawable.ic_point_multiplier)
    val otherDrawable = context.getDrawable(R.drawable.ic_star)
    val discountPercentTiledDrawable = context.getDrawable(R.drawable.discountpercent_tiled)
    val discountDollarTiledDrawable = context.getDrawable(R.drawable.discountdollar_tiled)
    val freeProductTiledDrawable = context.getDrawable(R.drawable.discountfree_tiled)
    val bonusPointsTiledDrawable = context.getDrawable(R.drawable.bonuspoints_tiled)
    val pointMultiplierTiledDrawable = context.getDrawable(R.drawable.pointmultiplier_tiled)
    val otherTiledDrawable = context.getDrawable(R.drawable.star_tiled)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Lets row children draw outside the list's bounds instead of being cut off at its edge.
        parent.clipChildren = false
        val binding = FeaturesOffersDealListitemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        // The theme is set once per inflated row; recycled rows keep it, so bind never sets it
        // again.
        binding.setVariable(BR.theme, AppTheme)
        return returnViewHolder(binding)
    }
    /**
     * Overrides must return a DealViewHolder or a subclass of it, because onBindViewHolder casts
     * every holder to that type.
     */
    open fun returnViewHolder(binding: FeaturesOffersDealListitemBinding):RecyclerView.ViewHolder{
        return DealViewHolder(binding)
    }
    override fun getItemCount(): Int = offers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DealViewHolder).bind(offers[position])
        // The listener is replaced on every bind, so a recycled row always reports the offer at
        // its current position, together with the centre of the tapped card in screen coordinates.
        holder.binding.dealListItemLayout.setOnClickListener {
            onOfferClicked(offers[position],it.getLocationOnScreenCentre())
        }
    }
    // Expiring offers come first, followed by the ones that never expire.
    open fun refreshList(newList:List<KangarooOfferModel>){
        // sortedBy is stable, so offers with equal dates keep their incoming order. For example,
        // expiring offers due in 5 and 2 days, plus one never-expiring offer, come out as the
        // 2-day one, the 5-day one, then the never-expiring one.
        val neverExpiringSortedByPublishDate = newList.filter { it.neverExpires }.sortedBy { it.publishDate }
        val expiringSortedByExpiryDate = newList.filter { !it.neverExpires }.sortedBy { it.expiryDate }

        val sortedOffers = ArrayList<KangarooOfferModel>()
        sortedOffers.addAll(expiringSortedByExpiryDate)
        sortedOffers.addAll(neverExpiringSortedByPublishDate)

        // The adapter keeps its own sorted copy, so later changes to newList do not reach the
        // rows.
        offers = sortedOffers
        notifyDataSetChanged()
    }
    open inner class DealViewHolder(val binding:FeaturesOffersDealListitemBinding):RecyclerView.ViewHolder(binding.root){
        open fun bind(deal:KangarooOfferModel){
            // Clips the tiled background to the view's outline shape, so the pattern does not
            // spill past the card's corners.
            binding.dealListItemTiledbg.clipToOutline = true
            binding.dealListItemTitle.text = deal.title

            // Visibility is set in both branches because recycled holders may still be hidden or
            // shown from a previous offer.
            if (!deal.neverExpires){
                binding.dealListItemDate.visibility = View.VISIBLE
                binding.dealListItemDate.text = StartEndDateFormatter(context).getFormattedValue(deal.publishDate,deal.expiryDate)
            }
            else{
                binding.dealListItemDate.visibility = View.GONE
            }
            // The type is matched by exact string, so any unlisted or differently cased type gets
            // the star images.
            when(deal.type){
                "discount_amount"->{binding.dealListItemBadgeIcon.setImageDrawable(discountDollarDrawable)
                binding.dealListItemTiledbg.setImageDrawable(discountDollarTiledDrawable)}
                "discount_percentage"->{binding.dealListItemBadgeIcon.setImageDrawable(discountPercentDrawable)
                    binding.dealListItemTiledbg.setImageDrawable(discountPercentTiledDrawable)}
                "bonus_product"->{binding.dealListItemBadgeIcon.setImageDrawable(freeProductDrawable)
                    binding.dealListItemTiledbg.setImageDrawable(freeProductTiledDrawable)}
                "bonus_points"->{binding.dealListItemBadgeIcon.setImageDrawable(bonusPointsDrawable)
                    binding.dealListItemTiledbg.setImageDrawable(bonusPointsTiledDrawable)}
                "points_multiplier"->{binding.dealListItemBadgeIcon.setImageDrawable(pointMultiplierDrawable)
                    binding.dealListItemTiledbg.setImageDrawable(pointMultiplierTiledDrawable)}
                else->{binding.dealListItemBadgeIcon.setImageDrawable(otherDrawable)
                    binding.dealListItemTiledbg.setImageDrawable(otherTiledDrawable)}
            }.exhaustive
            // Applies pending binding changes immediately, so a rebound row does not briefly show
            // the previous offer's values.
            binding.executePendingBindings()
        }
    }

}
