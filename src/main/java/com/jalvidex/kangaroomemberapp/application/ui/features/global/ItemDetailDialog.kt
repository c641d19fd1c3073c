/*
 * Base for item detail dialogs. Subclasses supply a colour and an item binder. When the view is
 * created, the dialog takes the activity-scoped FeaturesFragmentViewModel from the injected
 * factory and clips the photo to its outline. It mirrors the detail row and subtitle for
 * right-to-left locales, then re-themes the accent widgets unless the colour is -1.
 * showWebViewDialog opens a link in a separate web view dialog.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.global

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseDialog
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.home.WebViewDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.fadeColor
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.ifRtl
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showDialog
import com.jalvidex.kangaroomemberapp.databinding.FeaturesDialogItemBinding
import com.nex3z.flowlayout.FlowLayout
import javax.inject.Inject

abstract class ItemDetailDialog<T> : BaseDialog<FeaturesDialogItemBinding>(R.layout.features_dialog_item) {

    /**
     * Must be injected before onViewCreated, which uses it to build the view model.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory

    lateinit var viewModel: FeaturesFragmentViewModel

    /**
     * The value -1 means keep the layout's own colours. As an Int, -1 is also 0xFFFFFFFF, so
     * opaque white likewise leaves them unchanged.
     */
    abstract var color:Int

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so every fragment of that activity gets this same view model
        // instance.
        viewModel = ViewModelProvider(activity!!, providerFactory).get(FeaturesFragmentViewModel::class.java)

        // Any exception while clipping is swallowed, and setup carries on.
        try {
            this.view!!.findViewById<AppCompatImageView>(R.id.featuresDialog_photo_imageView).clipToOutline = true
        } catch (e: java.lang.Exception) {}



        //RTL
        if (ifRtl(context!!)) {
            // In right-to-left locales the detail flow layout places its items from the right, and
            // the subtitle aligns to the end of its text.
            this.view!!.findViewById<FlowLayout>(R.id.featuresDialog_description_itemDetails_linearLayout).setRtl(true)

            this.view!!.findViewById<TextView>(R.id.featuresDialog_subtitle_textView).textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }



        if (color!=-1){
            reThemeDialog(color)
        }
    }



    /**
     * Pending bindings are applied first, so the binding's own values are in place before these
     * colours are set over them.
     */
    protected open fun reThemeDialog(color: Int) {
        dataBinding.executePendingBindings()
        // The reward frame uses the colour for both its shadow and its shape, then redraws.
        with(view!!.findViewById<FrameLayout>(R.id.featuresDialog_description_itemDetailsReward_frameLayout)) {
            shadowColor = color
            shapeColor = color
            setupShape()
            setupShadow()
            invalidate()
        }
        //termsAndConditions
        view!!.findViewById<AppCompatImageView>(R.id.featuresDialog_description_itemDetailsTerms_icon_imageView).setColorFilter(color)
        view!!.findViewById<TextView>(R.id.featuresDialog_description_itemDetailsTerms_textView).setTextColor(color)

        //moreInfo
        view!!.findViewById<AppCompatImageView>(R.id.featuresDialog_description_itemDetailsLink_icon_imageView).setColorFilter(color)
        view!!.findViewById<TextView>(R.id.featuresDialog_description_itemDetailsLink_textView).setTextColor(color)

        //closeTerms
        view!!.findViewById<AppCompatImageView>(R.id.featuresDialog_description_itemDetailsCloseTerms_icon_imageView).setColorFilter(color)
        view!!.findViewById<TextView>(R.id.featuresDialog_description_itemDetailsCloseTerms_textView).setTextColor(color)

        view!!.findViewById<AppCompatImageView>(R.id.featuresDialog_description_itemDetailsShare_icon_imageView).setColorFilter(color)
        view!!.findViewById<TextView>(R.id.featuresDialog_description_itemDetailsShare_textView).setTextColor(color)
        // The share button's shimmer has a fully opaque base in the theme colour and a highlight
        // from fadeColor(color, 50f). It sweeps for 150 ms and waits 1750 ms between sweeps.
        view!!.findViewById<ShimmerFrameLayout>(R.id.featuresDialog_description_itemDetailsShare_button_shimmerFrame).setShimmer(Shimmer.ColorHighlightBuilder().setBaseAlpha(1f).setBaseColor(color).setHighlightColor(fadeColor(color, 50f)).setDuration(150).setRepeatDelay(1750).build())

    }


    fun showWebViewDialog(url: String) {
        showDialog(WebViewDialogFragment.newInstance(url) as DialogFragment)
    }

    /**
     * Each subclass fills the dialog from its own item type. Nothing here calls it.
     */
    protected abstract fun bindItem(item:T)
}
