/*
 * Shows the member's QR code, name, profile photo and tier status in a full-screen dialog, and
 * dismisses it when the device turns to portrait after the dialog was opened in a non-portrait
 * orientation. newInstance stores the starting orientation in the arguments. onCreateView reads it
 * back so bindView can bind it into the layout. onViewCreated gets the activity-scoped view model
 * and redraws the views on each profile or tier emission. An OrientationManager is created in
 * onActivityCreated, enabled in onResume and disabled in onPause, and reports rotations to
 * onOrientationChange.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.qrcode

import android.content.res.ColorStateList
import android.graphics.Color
import android.hardware.SensorManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidmads.library.qrgenearator.QRGContents
import androidmads.library.qrgenearator.QRGEncoder
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import coil.Coil
import coil.request.LoadRequestBuilder
import coil.transform.CircleCropTransformation
import com.google.zxing.WriterException
import com.jalvidex.kangaroomemberapp.BR
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseDialog
import com.jalvidex.kangaroomemberapp.application.ui.base.databinding.UiHandlers
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.CircleView
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.utils.OrientationManager
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesQrCodeLayoutBinding
import com.jalvidex.kangaroomemberapp.domain.model.TierStatus
import javax.inject.Inject
import timber.log.Timber

class QRCodeFragment : BaseDialog<FeaturesQrCodeLayoutBinding>(R.layout.features_qr_code_layout),
    OrientationManager.OrientationListener {

    /**
     * Must be populated by injection before onViewCreated, which passes it to ViewModelProvider.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    lateinit var viewModel: FeaturesFragmentViewModel
    lateinit var onBackPressedCallback : OnBackPressedCallback

    private val mSystemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    private lateinit var orientationManager: OrientationManager
    /**
     * Orientation the dialog was opened in; onOrientationChange compares against it to decide
     * whether to dismiss.
     */
    lateinit var screenOrientation: OrientationManager.ScreenOrientation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the full-screen theme is set before the dialog is built.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.FullScreenDialogTheme
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Assigned before the super call because bindView reads this field when binding the
        // layout. A fragment created without newInstance has no such argument, and this cast then
        // throws.
        screenOrientation = arguments?.getSerializable(ARG_SCREEN_ORITENTATION) as OrientationManager.ScreenOrientation
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered disabled and tied to this fragment's lifecycle, so it does not consume back
        // presses unless something enables it; its body only logs.
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this,false) {
            Timber.d("backPressedCallback QR Code Fragment called")
        }

        // Scoped to the activity rather than the fragment, so this dialog sees the same profile
        // and tier data as other users of that activity's FeaturesFragmentViewModel.
        viewModel = ViewModelProvider(
            activity!!,
            providerFactory
        ).get(FeaturesFragmentViewModel::class.java)

        viewModel.userProfileObservable.observe(this) { profile ->
            if (profile.firstName.isEmpty() && profile.lastName.isEmpty()) {
                requireView().findViewById<TextView>(R.id.campaignDetailsDataSheet_tv_customerName).visibility = View.GONE
            } else {
                requireView().findViewById<TextView>(R.id.campaignDetailsDataSheet_tv_customerName).apply {
                    visibility = View.VISIBLE
                    text = "${profile.firstName} ${profile.lastName}"
                }
            }

            updateProfilePhoto(profile.profilePhotoUrl)

            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            // The screen width in pixels becomes the encoder's dimension, so a 1080 px wide
            // display yields a 1080 px QR bitmap.
            val qrCodeDimension = displayMetrics.widthPixels

            val qrCodeEncoder = QRGEncoder(
                profile.qrCode,
                QRGContents.Type.TEXT,
                qrCodeDimension
            ).apply {
                // Dark modules take the theme's primary colour and light modules are transparent,
                // so the layout background shows between them.
                setColorBlack(AppTheme.colorPrimary)
                setColorWhite(Color.TRANSPARENT)
            }

            try {
                // Reading bitmap runs the encoding; on WriterException the error is logged and the
                // image view keeps its previous content.
                val code = qrCodeEncoder.bitmap
                requireView().findViewById<ImageView>(R.id.qrCode_code_imageView).setImageBitmap(code)
            } catch (e: WriterException) {
                Timber.e(e)
            }
        }

        viewModel.tierStatusObservable.observe(this) {
            updateTierStatus(it)
        }
    }

    override fun onOrientationChange(newOrientation: OrientationManager.ScreenOrientation?) {
        // Dismissal only happens when the dialog was opened in a non-portrait orientation. Opened
        // in LANDSCAPE, a PORTRAIT or REVERSED_PORTRAIT reading dismisses it. Opened in PORTRAIT,
        // rotation never dismisses it, and a null reading is ignored.
        if (screenOrientation != OrientationManager.ScreenOrientation.PORTRAIT && screenOrientation != OrientationManager.ScreenOrientation.REVERSED_PORTRAIT) {
            newOrientation?.let {
                when (it) {
                    OrientationManager.ScreenOrientation.PORTRAIT -> dismiss()
                    OrientationManager.ScreenOrientation.REVERSED_PORTRAIT -> dismiss()
                    else -> {
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so sensor callbacks stop while the dialog is not in the foreground.
        orientationManager.disable()
    }

    override fun onResume() {
        super.onResume()
        orientationManager.enable()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created here with the host activity and this fragment as listener, then enabled
        // immediately; onResume enables it again afterwards.
        orientationManager = OrientationManager(activity, SensorManager.SENSOR_DELAY_NORMAL, this)
        orientationManager.enable()
    }

    override fun onStart() {
        super.onStart()

        // Stretches the dialog window to fill the screen in both directions.
        if (dialog != null) {
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        val decor = dialog!!.window!!.decorView
        decor.clipToOutline = false

        // Fade in and scale down the dialog
        val decorView = dialog!!.window!!.decorView
        // Starts fully transparent at 130% scale and animates to full opacity and 100% over 250
        // ms; the animation starts on its own without an explicit start call.
        decorView.alpha = 0f
        decorView.scaleX = 1.3f
        decorView.scaleY = 1.3f
        decorView.animate()
            .scaleX(1.0f)
            .alpha(1f)
            .scaleY(1.0f)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(250)

    }

    private fun updateTierStatus(tierStatus: TierStatus) {
        // An empty tier name hides the label instead of showing a blank line.
        if (tierStatus.name.isEmpty()) {
            requireView().findViewById<TextView>(R.id.qrCode_tierStatus_textView).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.qrCode_tierStatus_textView).run {
                visibility = View.VISIBLE
                text = tierStatus.name
            }
        }

        // Passes the tier progress to the ring around the photo, animated with the same
        // interpolator as the dialog entry.
        requireView().findViewById<CircleView>(R.id.qrCode_profileAndTierFrame)
            .refresh(null, tierStatus.progress, interpolator = FastOutSlowInInterpolator())
    }

    private fun updateProfilePhoto(url: String) {
        // A blank URL, including an empty or whitespace-only one, falls through to the tinted
        // placeholder icon.
        if (url.isNotBlank()) {
            requireView().findViewById<ImageView>(R.id.campaignDetailsDataSheet_profilePhoto_imageView).let {
                // Clears the tint the placeholder branch may have left on this same view; without
                // this, a photo loaded after the placeholder would be tinted.
                it.imageTintList = null
                Coil.imageLoader(it.context).enqueue(
                    LoadRequestBuilder(it.context)
                        .data(url)
                        .target(it)
                        .transformations(CircleCropTransformation())
                        .build()
                )
            }
        } else {
            requireView().findViewById<ImageView>(R.id.campaignDetailsDataSheet_profilePhoto_imageView).run {
                // Tints the default account icon with the theme's ultra-light colour before
                // loading it.
                imageTintList = ColorStateList.valueOf(AppTheme.colorPrimaryUltraLight)

                Coil.imageLoader(context).enqueue(
                    LoadRequestBuilder(context)
                        .data(R.drawable.ic_account_circle)
                        .target(this)
                        .build()
                )
            }
        }
    }

    /**
     * Stores the inflated binding in dataBinding and sets the theme, orientation and handler
     * variables; screenOrientation must already be assigned when this runs.
     */
    override fun bindView(inflater: LayoutInflater, layoutId: Int, container: ViewGroup?, attachToParent: Boolean): FeaturesQrCodeLayoutBinding {
        dataBinding = DataBindingUtil.inflate(inflater, layoutId, container, attachToParent)
        // Binding variable ids for the theme, screen orientation and UI handlers
        dataBinding.setVariable(BR.theme, AppTheme)
        dataBinding.setVariable(BR.orientation, screenOrientation)
        dataBinding.setVariable(BR.handler, UiHandlers)
        return dataBinding
    }

    companion object {
        private const val ARG_SCREEN_ORITENTATION = "qrCodeFragment_oritentation"

        /**
         * The only shown way to supply the starting orientation argument that onCreateView
         * requires.
         */
        fun newInstance(originalOrientation: OrientationManager.ScreenOrientation): QRCodeFragment {
            return QRCodeFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SCREEN_ORITENTATION, originalOrientation)
                }
            }
        }
    }
}
