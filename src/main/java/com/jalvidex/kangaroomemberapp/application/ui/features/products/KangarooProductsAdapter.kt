/*
 * Shows a business's products in a RecyclerView with two row layouts, chosen by each product's
 * points. Products with zero or fewer points use the plain product row, and products with more
 * points use the à-la-carte row, which adds a points label and a star icon. Brand colors are
 * parsed once from the business when the adapter is built and reused for every row. Each holder's
 * bind fills the title and price, runs pending bindings, then applies colors, stroke, shadow and
 * gradient and invalidates. A tap reports the business, the product and the view's on-screen
 * centre to onProductClicked, and refreshList must follow any reassignment of productList.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.products

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.text.Spannable
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.getLocationOnScreenCentre
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesKangarooProductsAlacarteListitemBinding
import com.jalvidex.kangaroomemberapp.databinding.FeaturesKangarooProductsProductListitemBinding
import com.jalvidex.kangaroomemberapp.domain.model.KangarooBusinessModel
import com.jalvidex.kangaroomemberapp.domain.model.KangarooProductModel

class KangarooProductsAdapter(
    val business: KangarooBusinessModel,
    var productList: List<KangarooProductModel>,
    val context: Context,
    val onProductClicked: (business: KangarooBusinessModel, product: KangarooProductModel, location: Point?) -> Unit,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both drawables are loaded once and shared by every row; only à-la-carte rows use
     * regularProductDrawable.
     */
    val regularProductDrawable = context.getDrawable(R.drawable.ic_star)
    val regularProductTiledDrawable = context.getDrawable(R.drawable.star_tiled)
    /**
     * Each brand color is parsed from the business's color string, and a null userBusiness or a
     * null color falls back to gray. Color.parseColor throws IllegalArgumentException on a
     * malformed string, so one bad value makes constructing the adapter fail.
     */
    val primaryColor = business.userBusiness?.brand_color_400?.let { Color.parseColor(it) } ?: Color.GRAY
    val primaryColorLight = business.userBusiness?.brand_color_300?.let { Color.parseColor(it) } ?: Color.GRAY
    val strokeColor = business.userBusiness?.brand_color_200?.let { Color.parseColor(it) } ?: Color.GRAY
    val colorWatermark = business.userBusiness?.brand_color_100?.let { Color.parseColor(it) } ?: Color.GRAY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Turning off child clipping on the RecyclerView lets a row draw outside its own bounds,
        // for example its shadow.
        parent.setClipChildren(false)

        // viewType 0 comes from getItemViewType for products with zero or fewer points; any other
        // value gets the à-la-carte layout.
        return when (viewType) {
            0 -> {
                val binding: FeaturesKangarooProductsProductListitemBinding =
                    FeaturesKangarooProductsProductListitemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // data binding variable id of the app theme
                binding.setVariable(BR.theme, AppTheme)
                ProductViewHolder(binding)
            }
            else -> {
                val binding: FeaturesKangarooProductsAlacarteListitemBinding =
                    FeaturesKangarooProductsAlacarteListitemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                // data binding variable id of the app theme
                binding.setVariable(BR.theme, AppTheme)
                ALaCarteViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * For example, points of 0 or -5 give type 0, and 150 points give type 1.
     */
    override fun getItemViewType(position: Int): Int {
        val productType = if (productList[position].points <= 0) {
            0
        } else {
            1
        }
        return productType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ProductViewHolder) {
            holder.bind(productList[position])
            // The listener is set on every bind, replacing the one from the holder's previous
            // item. On a tap it passes the tapped view's screen centre, computed at click time.
            holder.binding.productsListItemLayout.setOnClickListener { view ->
                onProductClicked(business, productList[position], view.getLocationOnScreenCentre())
            }
        } else if (holder is ALaCarteViewHolder) {
            holder.bind(productList[position])
            holder.binding.productsListItemLayout.setOnClickListener { view ->
                onProductClicked(business, productList[position], view.getLocationOnScreenCentre())
            }
        }
    }

    /**
     * Rebinds every visible row without item animations; call it after productList is replaced so
     * rows match the new list.
     */
    fun refreshList() {
        notifyDataSetChanged()
    }

    inner class ProductViewHolder(
        val binding: FeaturesKangarooProductsProductListitemBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(product: KangarooProductModel) {

            // The tiled background is clipped to its view's outline, so it follows the view's
            // shape instead of its rectangle.
            binding.productsListItemTiledbg.clipToOutline = true

            binding.productsListItemTitle.text = product.title

            // Visibility is reset first because holders are recycled, and an earlier product with
            // no price may have hidden the subtitle.
            binding.productsListItemSubtitle.visibility = View.VISIBLE
            // A nonzero discount shows both prices with the regular one struck through. With a
            // regular price of 12.5 and a discount of 9.99 the text is "$12.50 $9.99", and the
            // span covers the first 6 characters, "$12.50". String.format uses the default locale,
            // so the decimal separator can differ.
            if (product.discountPrice != 0f) {
                val regularFormattedValue = "$" + String.format("%.2f", product.regularPrice)
                val discountFormattedValue = "$" + String.format("%.2f", product.discountPrice)
                binding.productsListItemSubtitle.setText(
                    "$regularFormattedValue $discountFormattedValue",
                    TextView.BufferType.SPANNABLE
                )
                // The cast works only because the text was set with BufferType.SPANNABLE.
                val spannable = binding.productsListItemSubtitle.text as Spannable
                spannable.setSpan(
                    StrikethroughSpan(),
                    0,
                    regularFormattedValue.length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                );
            } else {
                // With no discount, a nonzero regular price is shown alone; when both prices are
                // zero the subtitle is hidden.
                if (product.regularPrice != 0f) {
                    val regularFormattedValue = "$" + String.format("%.2f", product.regularPrice)
                    binding.productsListItemSubtitle.setText(regularFormattedValue)
                } else {
                    binding.productsListItemSubtitle.visibility = View.GONE
                }
            }

            binding.productsListItemTiledbg.setImageDrawable(regularProductTiledDrawable)

            // This applies the theme binding expressions right away, before the brand colors below
            // are set on the same views.
            binding.executePendingBindings()

            // Each color and alpha value is assigned before its matching setupStroke, setupShadow
            // or setupGradient call, and the three layouts are invalidated last so they redraw.
            binding.productsListItemTiledbg.setColorFilter(colorWatermark)
            binding.productsListItemSubtitle.setTextColor(primaryColor)
            binding.offerListItemBorderFrameLayout.strokeColor = strokeColor
            binding.productsListItemInnerLayout.strokeColor = strokeColor
            // The outer frame's stroke and fill paints are made transparent after its stroke color
            // has been assigned.
            binding.offerListItemBorderFrameLayout.strokePaint.color = Color.TRANSPARENT
            binding.offerListItemBorderFrameLayout.shapePaint.color = Color.TRANSPARENT
            binding.productsListItemInnerLayout.setupStroke()
            binding.offerListItemBorderFrameLayout.setupStroke()
            binding.productsListItemLayout.shadowColor = primaryColor
            binding.productsListItemLayout.shadowAlpha = 40
            binding.productsListItemLayout.setupShape()
            binding.productsListItemLayout.setupShadow()
            binding.productsListItemLayout.gradientStartColor = primaryColor
            binding.productsListItemLayout.gradientEndColor = primaryColorLight
            binding.productsListItemLayout.setupGradient()
            binding.productsListItemInnerLayout.invalidate()
            binding.offerListItemBorderFrameLayout.invalidate()
            binding.productsListItemLayout.invalidate()
        }
    }

    inner class ALaCarteViewHolder(
        val binding: FeaturesKangarooProductsAlacarteListitemBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(product: KangarooProductModel) {

            binding.productsListItemTiledbg.clipToOutline = true

            if (product.points <= 0) {
                binding.productsListItemInnerLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                (binding.productsListItemInnerLayout.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin = 0
            }

            binding.productsListItemTitle.text = product.title
            // For example, 150 points display as "150 pts".
            binding.productsTypeTextView.text = "${product.points} pts"

            binding.productsListItemSubtitle.visibility = View.VISIBLE
            // The price rules match ProductViewHolder.bind: a struck-through regular price before
            // the discount, the regular price alone, or a hidden subtitle when both are zero.
            if (product.discountPrice != 0f) {
                val regularFormattedValue = "$" + String.format("%.2f", product.regularPrice)
                val discountFormattedValue = "$" + String.format("%.2f", product.discountPrice)
                binding.productsListItemSubtitle.setText(
                    "$regularFormattedValue $discountFormattedValue",
                    TextView.BufferType.SPANNABLE
                )
                val spannable = binding.productsListItemSubtitle.text as Spannable
                spannable.setSpan(
                    StrikethroughSpan(),
                    0,
                    regularFormattedValue.length,
                    SPAN_EXCLUSIVE_EXCLUSIVE
                );
            } else {
                if (product.regularPrice != 0f) {
                    val regularFormattedValue = "$" + String.format("%.2f", product.regularPrice)
                    binding.productsListItemSubtitle.setText(regularFormattedValue)
                } else {
                    binding.productsListItemSubtitle.visibility = View.GONE
                }
            }

            // This holder alone sets the star icon beside the points label.
            binding.productsTypeImageView.setImageDrawable(regularProductDrawable)
            binding.productsListItemTiledbg.setImageDrawable(regularProductTiledDrawable)

            binding.executePendingBindings()

            binding.productsListItemTiledbg.setColorFilter(colorWatermark)
            binding.productsListItemSubtitle.setTextColor(primaryColor)
            binding.offerListItemBorderFrameLayout.strokeColor = strokeColor
            binding.productsListItemInnerLayout.strokeColor = strokeColor
            binding.offerListItemBorderFrameLayout.strokePaint.color = Color.TRANSPARENT
            binding.offerListItemBorderFrameLayout.shapePaint.color = Color.TRANSPARENT
            binding.productsListItemInnerLayout.setupStroke()
            binding.offerListItemBorderFrameLayout.setupStroke()
            binding.productsListItemLayout.shadowColor = primaryColor
            binding.productsListItemLayout.shadowAlpha = 40
            binding.productsListItemLayout.setupShape()
            binding.productsListItemLayout.setupShadow()
            binding.productsListItemLayout.gradientStartColor = primaryColor
            binding.productsListItemLayout.gradientEndColor = primaryColorLight
            binding.productsListItemLayout.setupGradient()
            binding.productsListItemInnerLayout.invalidate()
            binding.offerListItemBorderFrameLayout.invalidate()
            binding.productsListItemLayout.invalidate()
        }
    }
}
