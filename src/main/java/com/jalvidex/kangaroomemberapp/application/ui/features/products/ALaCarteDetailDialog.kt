/*
 * Detail dialog for an à la carte product that adds a reward section showing the points the
 * product earns, building on the shared product detail dialog. newInstance puts the product and a
 * color into the arguments bundle under fixed keys. bindItem runs the base binding first and then
 * shows the reward views.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.products

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.data.utils.PointValueFormatter
import com.jalvidex.kangaroomemberapp.domain.model.KangarooProductModel
import java.io.Serializable

class ALaCarteDetailDialog : ProductDetailDialog() {

    /**
     * Defaults to the theme's primary color.
     */
    override var color = AppTheme.colorPrimary

    override fun bindItem(item: KangarooProductModel) {
        super.bindItem(item)

        // view!! throws if bindItem runs before the dialog's view exists or after it is destroyed.
        view!!.findViewById<FrameLayout>(R.id.featuresDialog_description_itemDetailsReward_frameLayout).visibility = View.VISIBLE

        view!!.findViewById<TextView>(R.id.featuresDialog_description_itemDetailsReward_textView).also {
            it.visibility = View.VISIBLE
            // Shows the formatted points with a leading plus sign.
            it.text = "+" + PointValueFormatter().getFormattedValue(item.points, true)
        }
    }

    companion object {
        private const val ARG_PRODUCT = "productDetailDialog_offerArg"
        private const val ARG_COLOR = "productDetailDialog_colorArg"

        /**
         * The cast to Serializable throws ClassCastException if the product model does not
         * implement it. The Int color is boxed before it is stored.
         */
        fun newInstance(product: KangarooProductModel, color: Int = AppTheme.colorPrimary): ALaCarteDetailDialog {
            val args = Bundle().also { b ->
                b.putSerializable(ARG_PRODUCT, product as Serializable)
                b.putSerializable(ARG_COLOR, color as Serializable)
            }

            return ALaCarteDetailDialog().also { it.arguments = args }
        }
    }

}
