/*
 * Feeds a RecyclerView with product rows, each a data-bound list item showing title, price and a
 * badge. Each ProductViewHolder's bind sets every price and image view on every call, so a
 * recycled row keeps nothing from its previous product. Clicks go to the onProductClicked
 * callback, and refreshList swaps in a new list and redraws all rows.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.products

import android.content.Context
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesProductsProductListitemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooProductModel

class ProductsAdapter(
    var products: List<KangarooProductModel> = listOf(),
    context: Context,
    val onProductClicked: (KangarooProductModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each drawable is loaded once per adapter and reused for every row. getDrawable can return
     * null, so these fields are nullable.
     */
    val discountDollarDrawable = context.getDrawable(R.drawable.ic_sack_dollar)
    val regularProductDrawable = context.getDrawable(R.drawable.ic_star)

    val discountDollarTiledDrawable = context.getDrawable(R.drawable.discountdollar_tiled)
    val regularProductTiledDrawable = context.getDrawable(R.drawable.star_tiled)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This lets row content draw outside its bounds within the list.
        parent.clipChildren = false
        val binding = FeaturesProductsProductListitemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).apply {
            // binding variable holding the app theme
            setVariable(BR.theme, AppTheme)
        }
        return ProductViewHolder(binding)
    }

    override fun getItemCount(): Int = products.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates ProductViewHolder, so this cast cannot fail.
        val _holder = holder as ProductViewHolder
        _holder.bind(products[position])

        // The listener is replaced on each bind and reads products at click time using the
        // position captured at bind.
        _holder.binding.productListItemLayout.setOnClickListener { onProductClicked(products[position]) }
    }

    /**
     * The whole list is replaced without diffing, and notifyDataSetChanged rebinds every visible
     * row.
     */
    fun refreshList(newList: List<KangarooProductModel>) {
        products = newList
        notifyDataSetChanged()
    }

    inner class ProductViewHolder(val binding: FeaturesProductsProductListitemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: KangarooProductModel) {
            // This clips the tiled background to the view's outline.
            binding.productListItemTiledbg.clipToOutline = true

            binding.productListItemTitle.text = product.title

            // The discount is checked first, so a discounted product with a zero regular price
            // still gets the discount badge, but its price text is then hidden below.
            if(product.discountPrice != 0.0f) {
                // For regular 20 and discount 15, the row shows "$20.00 $15.00", and the
                // strikethrough covers the first six characters.
                val regularPrice = "$" + String.format("%.2f", product.regularPrice)
                val discountPrice = "$" + String.format("%.2f", product.discountPrice)

                binding.productListItemRegularPrice.setText(
                (regularPrice) + " " + (discountPrice),
                TextView.BufferType.SPANNABLE)

                val spannable = binding.productListItemRegularPrice.text as Spannable
                spannable.setSpan(
                    StrikethroughSpan(),
                    0,
                    regularPrice.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.productListItemBadgeIcon.setImageDrawable(discountDollarDrawable)
                binding.productListItemTiledbg.setImageDrawable(discountDollarTiledDrawable)
            }
            else {
                binding.productListItemRegularPrice.text = "$" + String.format("%.2f", product.regularPrice)

                binding.productListItemBadgeIcon.setImageDrawable(regularProductDrawable)
                binding.productListItemTiledbg.setImageDrawable(regularProductTiledDrawable)
            }

            // Visibility is set in both branches so a recycled row hidden for a free product
            // reappears for a priced one.
            if(product.regularPrice == 0.0f) {
                binding.productListItemRegularPrice.visibility = View.GONE
            } else {
                binding.productListItemRegularPrice.visibility = View.VISIBLE
            }

            // This applies pending binding expressions, such as the theme variable, immediately
            // instead of on the next frame.
            binding.executePendingBindings()
        }
    }
}
