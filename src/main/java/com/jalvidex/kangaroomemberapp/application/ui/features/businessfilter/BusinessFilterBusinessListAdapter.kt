/*
 * Shows a list of businesses, each with its logo, name, category and a switch that is on when the
 * business's id is absent from businessBlacklist. Every bind reads businessList and
 * businessBlacklist. Toggling a switch does not edit the blacklist itself: it reports the id
 * through onRemoveFromBlacklist or onAddToBlacklist after 250 ms. Callers push changes back with
 * refreshBlacklist and refreshList, and only refreshList redraws the rows.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.businessfilter

import android.graphics.Color
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.ImageLoader
import coil.request.LoadRequestBuilder

import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.setColor
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesBusinessFilterBusinessListItemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel

class BusinessFilterBusinessListAdapter(
    var businessList: MutableList<KangarooBusinessModel>,
    var businessBlacklist: MutableList<String>,
    val onAddToBlacklist: (String) -> Unit,
    val onRemoveFromBlacklist: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class BusinessItemViewHolder(val binding: FeaturesBusinessFilterBusinessListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(business: KangarooBusinessModel) {
            // The brand color tints both the name text and the switch below.
            val businessColor = Color.parseColor(business.userBusiness?.brand_color_400)

            // A null or blank logo falls back to the bundled mascot drawable. Otherwise Coil loads
            // the logo asynchronously into the same view.
            if (business.userBusiness?.clearLogo.isNullOrBlank()) {
                binding.featuresBusinessFilterBottomSheetBusinessItemBuisinessLogoImageView.setImageResource(R.drawable.kangaroo_logo_with_mascot)
            } else {
                val logoImageView = binding.featuresBusinessFilterBottomSheetBusinessItemBuisinessLogoImageView
                val loader: ImageLoader = Coil.imageLoader(logoImageView.context)
                val requestBuilder = LoadRequestBuilder(logoImageView.context)
                    .data(business.userBusiness?.clearLogo)
                    .target(logoImageView)
                requestBuilder.allowHardware(true)
                loader.enqueue(requestBuilder.build())
            }
            binding.featuresBusinessFilterBottomSheetBusinessItemBuisinessNameTextView.text = business.name
            binding.featuresBusinessFilterBottomSheetBusinessItemBuisinessNameTextView.setTextColor(businessColor)
            binding.featuresBusinessFilterBottomSheetBusinessItemBuisinessCategoryTextView.text = business.categoryName
            binding.featuresBusinessFilterBottomSheetBusinessItemSwitch.setColor(businessColor)
            // Checked means the business is shown. For example, with blacklist ["b1"], the
            // business with id "b1" gets an unchecked switch.
            binding.featuresBusinessFilterBottomSheetBusinessItemSwitch.isChecked = !businessBlacklist.contains(business.id)

            // Applies the binding updates now rather than on the next frame, so a recycled row
            // never briefly shows stale values.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        parent.clipChildren = false
        val binding = FeaturesBusinessFilterBusinessListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every row receives the same AppTheme object as its layout theme variable.
        binding.setVariable(BR.theme, AppTheme)
        return BusinessItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return businessList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BusinessItemViewHolder).bind(businessList[position])

        // Each bind replaces the previous listener. The listener captures this bind's position and
        // reads businessList at that index when clicked.
        holder.binding.featuresBusinessFilterBottomSheetBusinessItemSwitch.setOnClickListener {
            val businessSwitch = (holder as BusinessItemViewHolder).binding.featuresBusinessFilterBottomSheetBusinessItemSwitch
            val businessItem = businessList[position]

            // Reports the switch's new state after a short delay
            Handler().postDelayed({
                // isChecked is read inside the delayed block, so it reflects the switch state 250
                // ms after the click.
                if (businessSwitch.isChecked) {
                    onRemoveFromBlacklist(businessItem.id)
                } else {
                    onAddToBlacklist(businessItem.id)
                }
            }, 250)
        }
    }

    fun refreshBlacklist(newList: MutableList<String>){
        // Does not notify the adapter, so visible switches keep their state until they are
        // rebound.
        businessBlacklist = newList
    }

    fun refreshList(newList: MutableList<KangarooBusinessModel>) {
        businessList = newList
        // Rebinds every row, so each switch is recomputed against the current blacklist.
        notifyDataSetChanged()
    }
}
