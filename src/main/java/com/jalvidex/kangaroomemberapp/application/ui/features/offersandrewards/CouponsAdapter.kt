/*
 * Shows offers as coupon rows, reusing the OffersAdapter list and click callback while changing
 * how each row is bound. returnViewHolder supplies CouponViewHolder, which onBindViewHolder casts
 * back to. A click passes the offer and the tapped row's on-screen centre to onOfferClicked, and
 * refreshList replaces the whole backing list.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards

import android.content.Context
import android.graphics.Point
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.getLocationOnScreenCentre
import com.jalvidex.kangaroomemberapp.data.utils.PointValueFormatter
import com.jalvidex.kangaroomemberapp.databinding.FeaturesOffersDealListitemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooOfferModel

class CouponsAdapter(offers: List<KangarooOfferModel>, context: Context, listener: (KangarooOfferModel, Point) -> Unit): OffersAdapter(offers, context, listener) {

    override fun returnViewHolder(binding: FeaturesOffersDealListitemBinding): RecyclerView.ViewHolder {
        return CouponViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only if every holder is a CouponViewHolder, as returnViewHolder creates;
        // any other type throws ClassCastException.
        val couponHolder = holder as CouponViewHolder
        couponHolder.bind(offers[position])
        // Each bind replaces the listener, so a recycled row reports the offer at the position it
        // was last bound to.
        couponHolder.binding.dealListItemLayout.setOnClickListener {
            onOfferClicked(offers[position], it.getLocationOnScreenCentre())
        }
    }

    inner class CouponViewHolder(binding: FeaturesOffersDealListitemBinding): DealViewHolder(binding) {

        override fun bind(deal: KangarooOfferModel) {
            super.bind(deal)
            // The point text is set even when points is 0, but only a non-zero value also makes
            // the view visible. A zero-point row keeps whatever visibility it already had.
            binding.dealListItemDate.text = (PointValueFormatter().getFormattedValue(deal.points.toFloat(), false))
            if (deal.points != 0L) {
                binding.dealListItemDate.visibility = View.VISIBLE
                binding.dealListItemDate.text = PointValueFormatter().getFormattedValue(deal.points.toFloat(), false)
            }

        }
    }


    /**
     * With no per-item diff, notifyDataSetChanged rebinds every visible row against the new list.
     */
    override fun refreshList(newList: List<KangarooOfferModel>) {
        this.offers = newList
        notifyDataSetChanged()
    }

}
