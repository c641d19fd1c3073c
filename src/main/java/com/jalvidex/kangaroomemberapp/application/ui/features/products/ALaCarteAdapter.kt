/*
 * Shows a list of à la carte products in a RecyclerView, each row giving its title, price, points
 * and an optional sale price. The adapter holds the product list, creates one data-bound row per
 * item and binds it through the inner view holder. Tapping a row passes that row's product to the
 * listener. refreshList swaps the whole list and redraws every row.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.products

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.utils.PointValueFormatter
import com.jalvidex.kangaroomemberapp.databinding.FeaturesProductsAlacarteListitemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooProductModel

/**
 * The listener is called with the tapped product. The list can be given here or replaced later
 * through refreshList.
 */
class ALaCarteAdapter(var aLaCarteProducts: List<KangarooProductModel> = listOf(), context: Context, val listener: (KangarooProductModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Lets each row draw outside the parent's bounds instead of being cut off at the edge.
        parent.clipChildren = false
        val binding = FeaturesProductsAlacarteListitemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Data binding variable id 3 holds the app theme
        binding.setVariable(BR.theme, AppTheme)
        return ALaCarteViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return aLaCarteProducts.size
    }

    /**
     * The click lambda keeps the position from bind time and looks up the product in the current
     * list when the row is tapped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ALaCarteViewHolder).bind(aLaCarteProducts[position])
        (holder).binding.productsAlacarteListItemLayout.setOnClickListener {
            listener(aLaCarteProducts[position])
        }

    }

    /**
     * Rows are not diffed: every visible row is rebound against the new list.
     */
    fun refreshList(newList: List<KangarooProductModel>){
        aLaCarteProducts = newList
        notifyDataSetChanged()
    }

    inner class ALaCarteViewHolder(val binding: FeaturesProductsAlacarteListitemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(product: KangarooProductModel) {
            // Clips the tiled background to its view outline, such as rounded corners.
            binding.productsAlacarteListItemTiledbg.clipToOutline = true

            binding.productsAlacarteListItemTitle.text = product.title
            binding.productsAlacarteListItemPrice.text =
                itemView.context.getString(R.string.all_currencyTitleCompact) + String.format("%.2f", product.regularPrice)
            binding.productsAlacartePoints.text =
                    PointValueFormatter().getFormattedValue(product.points, true)

            // A nonzero discount shows the sale price and shrinks the regular price to 90% with a
            // strike-through. The else branch resets both because holders are recycled, so a row
            // could otherwise keep a previous product's styling.
            if (product.discountPrice != 0f) {
                binding.productsAlacarteListItemSalePrice.text = itemView.context.getString(R.string.all_currencyTitleCompact) + String.format("%.2f",product.discountPrice)
                binding.productsAlacarteListItemSalePrice.visibility = View.VISIBLE
                binding.productsAlacarteListItemPrice.scaleX = .9f
                binding.productsAlacarteListItemPrice.scaleY = .9f
                binding.productsAlacarteListItemPrice.paintFlags =
                    binding.productsAlacarteListItemPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.productsAlacarteListItemSalePrice.visibility = View.GONE
                binding.productsAlacarteListItemPrice.scaleX = 1f
                binding.productsAlacarteListItemPrice.scaleY = 1f
                binding.productsAlacarteListItemPrice.paintFlags =
                    binding.productsAlacarteListItemPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
            // Checked after the discount branch, so a product with zero regular price and a
            // discount shows only the sale price.
            if (product.regularPrice == 0f) {
                binding.productsAlacarteListItemPrice.visibility = View.GONE
            } else {
                binding.productsAlacarteListItemPrice.visibility = View.VISIBLE
            }

            // Applies the bound theme variable now rather than on the next frame, so a recycled
            // row does not briefly show stale values.
            binding.executePendingBindings()
        }
    }

}
