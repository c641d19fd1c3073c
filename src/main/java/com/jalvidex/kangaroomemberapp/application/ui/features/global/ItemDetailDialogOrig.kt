package com.jalvidex.kangaroomemberapp.application.ui.features.global

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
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

/**
 * Base for item detail dialogs. Subclasses supply the theme color and fill the views from the
 * item, and this class handles the shared setup.
 */
abstract class ItemDetailDialogOrig<T>(private val item: T) : BaseDialog<FeaturesDialogItemBinding>(R.layout.features_dialog_item) {
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    lateinit var viewModel: FeaturesFragmentViewModel
    /**
     * Called immediately after [.onCreateView]
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once
     * they know their view hierarchy has been completely created.  The fragment's
     * view hierarchy is not however attached to its parent at this point.
     * @param view The View returned by [.onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,

    ) {
        super.onViewCreated(view,savedInstanceState)

        // Scoped to the activity, so every fragment of the same activity gets the same view model
        // instance. The !! throws if the dialog is not attached.
        viewModel = ViewModelProvider(activity!!, providerFactory).get(FeaturesFragmentViewModel::class.java)
        // If the image view is missing or of another type, the error is ignored so the rest of the
        // setup still runs.
        try {
            // Set clipToOutline to true for the ImageView
            (requireView().findViewById(R.id.featuresDialog_photo_imageView) as AppCompatImageView).apply {
                clipToOutline = true
            }
        } catch (e: Exception) {
        }

        // In right-to-left locales the detail chips flow from the right, and the subtitle aligns
        // to its end.
        if(ifRtl(context!!)){
            (requireView().findViewById(R.id.featuresDialog_description_itemDetails_linearLayout) as FlowLayout).apply {
                setRtl(true)
            }
            (requireView().findViewById(R.id.featuresDialog_subtitle_textView) as TextView).apply {
                this.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
            }
        }


        // With a null item nothing is bound, but the dialog is still themed.
        item?.let {
            bindItem(it)
        }

        // Runs after bindItem, so the theme colors are applied over whatever the binding set.
        reThemeDialog(getColor())
    }

    ////region MAKE DIALOG LOOK PRETTY
    protected open fun reThemeDialog(color : Int){
        // Pending data-binding updates are applied now, before the colors below are set.
        dataBinding.executePendingBindings()

        // The shape and shadow are rebuilt with the new color and then redrawn. Changing the color
        // fields alone does not repaint.
        with(requireView().findViewById(R.id.featuresDialog_description_itemDetailsReward_frameLayout) as FrameLayout){
            shadowColor = color
            shapeColor = color
            setupShape()
            setupShadow()
            invalidate()
        }

        with(requireView().findViewById(R.id.featuresDialog_description_itemDetailsTerms_icon_imageView) as AppCompatImageView){
            setColorFilter(color)
        }
        with(requireView().findViewById(R.id.featuresDialog_description_itemDetailsTerms_textView) as TextView){
            setTextColor(color)
        }

        with(requireView().findViewById(R.id.featuresDialog_description_itemDetailsLink_icon_imageView) as AppCompatImageView){
            setColorFilter(color)
        }
        with(requireView().findViewById(R.id.featuresDialog_description_itemDetailsLink_textView) as TextView){
            setTextColor(color)
        }

        with(requireView().findViewById(R.id.featuresDialog_description_itemDetailsCloseTerms_icon_imageView) as AppCompatImageView){
            setColorFilter(color)
        }
        with(requireView().findViewById(R.id.featuresDialog_description_itemDetailsCloseTerms_textView) as TextView){
            setTextColor(color)
        }

        with(requireView().findViewById(R.id.featuresDialog_description_itemDetailsShare_icon_imageView) as AppCompatImageView){
            setColorFilter(color)
        }
        with(requireView().findViewById(R.id.featuresDialog_description_itemDetailsShare_textView) as TextView){
            setTextColor(color)
        }

        // Fully opaque theme color with a highlight faded by 50. Each 150 ms sweep is followed by
        // a 1750 ms pause.
        with(requireView().findViewById(R.id.featuresDialog_description_itemDetailsShare_button_shimmerFrame) as ShimmerFrameLayout){
            setShimmer(
                Shimmer.ColorHighlightBuilder()
                .setBaseAlpha(1.0f)
                .setBaseColor(color)
                .setHighlightColor(fadeColor(color,50f))
                .setDuration(150)
                .setRepeatDelay(1750)
                .build())
        }
    }
    //endregion

    ///////////////////////////////Abstract Functions///////////////////////////////
    /**
     * Get the color used to theme the dialog
     */
    abstract fun getColor() : Int

    //region BINDINGS
    /**
     * Bind the item to the dialog's views
     * @param[item] general item type
     */
    protected abstract fun bindItem(item : T)
    //endregion

    fun showWebViewDialog(url: String){
        showDialog(WebViewDialogFragment.newInstance(url))
    }
}
