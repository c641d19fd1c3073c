/*
 * Shows one product in a detail dialog built on the generic item dialog. The product and an accent
 * color travel in the fragment arguments written by newInstance, and onViewCreated reads them
 * back, fills the views through bindItem, then hands over to the base class. bindItem hides the
 * reward and share sections, shows title, description and image, and picks the price line, link
 * button and terms section from which product fields are set.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.products

import android.os.Bundle
import android.text.Spannable
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group

import coil.api.load

import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.ImageViewWithShadow
import com.jalvidex.kangaroomemberapp.application.ui.features.global.ItemDetailDialog
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.domain.model.KangarooProductModel

open class ProductDetailDialog : ItemDetailDialog<KangarooProductModel>() {
    override var color: Int = AppTheme.colorPrimary

    lateinit var product : KangarooProductModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws when no product argument exists, so the dialog must be built through
        // newInstance.
        product = arguments?.getSerializable(ARG_PRODUCT) as KangarooProductModel
        // getInt returns 0 for a missing key, so the primary-color fallback applies only when
        // arguments itself is null.
        color = arguments?.getInt(ARG_COLOR) ?: AppTheme.colorPrimary
        // Binding happens before the base onViewCreated, so product and color are already set when
        // the base class runs.
        bindItem(product)

        super.onViewCreated(view, savedInstanceState)
    }

    override fun bindItem(product: KangarooProductModel) {
        // requireView throws without a view, which is why bindItem is only called from
        // onViewCreated here.
        with(requireView()) {
            findViewById<AppCompatImageView>(R.id.featuresDialog_photo_imageView).apply {
                load(product.imageUrl) {
                    // This asks Coil for a software bitmap instead of a hardware one.
                    allowHardware(false)
                }
            }

            findViewById<TextView>(R.id.featuresDialog_description_itemDetailsReward_textView).visibility = View.GONE
            findViewById<FrameLayout>(R.id.featuresDialog_description_itemDetailsReward_frameLayout).visibility = View.GONE

            findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsShare_button).visibility = View.GONE

            findViewById<TextView>(R.id.featuresDialog_title_textView).text = product.title
            findViewById<TextView>(R.id.featuresDialog_description_textView).text = product.description

            findViewById<ImageViewWithShadow>(R.id.featuresDialog_subtitle_icon_imageView).setImageResource(R.drawable.ic_products)

            // Prices are compared to exactly 0.0f, and zero means absent. For regular 12.5 and
            // discount 9.99 the subtitle reads "$12.50 $9.99" with the first six characters struck
            // through. String.format uses the default locale, so the decimal separator may be a
            // comma.
            if(product.regularPrice != 0.0f) {
                if(product.discountPrice != 0.0f) {

                    val regularPrice = "$" + String.format("%.2f", product.regularPrice)
                    val discountPrice = "$" + String.format("%.2f", product.discountPrice)

                    findViewById<TextView>(R.id.featuresDialog_subtitle_textView).setText(
                        (regularPrice) + " " + (discountPrice),
                        TextView.BufferType.SPANNABLE)

                    // The cast to Spannable holds only because setText was given
                    // BufferType.SPANNABLE.
                    val spannable = findViewById<TextView>(R.id.featuresDialog_subtitle_textView).text as Spannable
                    // The span covers the regular price plus its "$" sign. EXCLUSIVE_EXCLUSIVE
                    // keeps text inserted at either edge unstruck.
                    spannable.setSpan(
                        StrikethroughSpan(),
                        0,
                        regularPrice.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    // With no discount, only the regular price is shown, unstruck.
                    findViewById<TextView>(R.id.featuresDialog_subtitle_textView).text = "$" + String.format("%.2f", product.regularPrice)
                }
            } else {
                // With no regular price, any discount is ignored, the subtitle keeps its layout
                // text, and the date group is hidden.
                findViewById<Group>(R.id.featuresDialog_date_group).visibility = View.GONE
            }

            // isNotBlank treats a whitespace-only link as absent.
            if(product.link.isNotBlank()){
                findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsLink_button).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsLink_button).setOnClickListener {
                    showWebViewDialog(product.link)
                }
            } else {
                findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsLink_button).visibility = View.GONE
            }

            // Terms get the same blank check, and the terms text is filled only when the section
            // is shown.
            if(product.termsAndConditions.isNotBlank()){
                findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsTerms_button).visibility = View.VISIBLE
                findViewById<TextView>(R.id.featuresDialog_terms_textView).text = product.termsAndConditions
            } else {
                findViewById<LinearLayout>(R.id.featuresDialog_description_itemDetailsTerms_button).visibility = View.GONE
            }
        }
    }

    companion object {
        private const val ARG_PRODUCT = "productDetailDialog_offerArg"
        private const val ARG_COLOR = "productDetailDialog_colorArg"
        /**
         * newInstance is the only shown place that writes the two argument keys read in
         * onViewCreated.
         */
        fun newInstance(product: KangarooProductModel, color: Int = AppTheme.colorPrimary): ProductDetailDialog =
            ProductDetailDialog().apply {
                this.arguments = Bundle().apply {
                    putSerializable(ARG_PRODUCT, product)
                    putSerializable(ARG_COLOR, color)
                }
            }
    }
}
