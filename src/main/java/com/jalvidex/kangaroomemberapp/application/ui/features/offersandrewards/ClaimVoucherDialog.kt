/*
 * Shows a dialog that lets a member redeem a voucher, either by typing a four-character PIN or by
 * scanning a QR code with an embedded camera fragment. newInstance puts the voucher in the
 * fragment arguments, and onViewCreated reads it back before wiring any view. Both input paths end
 * in redeemCoupon, which shows a progress state and, one second later, asks the activity-scoped
 * FeaturesFragmentViewModel to redeem. The dialog then observes claimVoucherResponseLiveData: on
 * Success it broadcasts the voucher and dismisses, and otherwise it resets the title, the PIN and
 * the spinner. The close button's click handler is reassigned as the dialog changes mode, and
 * removeCameraFragment sets it back to a plain dismiss.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import coil.Coil
import coil.request.LoadRequestBuilder
import com.chaos.view.PinView
import com.google.android.material.snackbar.Snackbar
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.domain.model.VoucherModel
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseDialog
import com.jalvidex.kangaroomemberapp.application.ui.base.layouts.FrameLayout
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.qrcheckin.cameraSample.Camera2BasicFragment
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.action
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.buildSnackBar
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hide
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hideKeyboard
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.onDone
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.openPermissionIntent
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.show
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showKeyboard
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showToast
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveData
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.base.AppTheme
import com.jalvidex.kangaroomemberapp.databinding.FeaturesDialogItemBinding
import javax.inject.Inject
import timber.log.Timber

/**
 * Every view is looked up with findViewById on requireView(), so these lookups only work between
 * view creation and view destruction.
 */
class ClaimVoucherDialog : BaseDialog<FeaturesDialogItemBinding>(
    R.layout.claim_voucher_dialog
) {

    /**
     * Field-injected, and it must be set before onViewCreated, which uses it to build the view
     * model.
     */
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    /**
     * Taken from the activity's ViewModelProvider, so any screen that asks the same activity for
     * this class gets the same instance and can observe the redeemed-voucher broadcast.
     */
    private lateinit var viewModel: FeaturesFragmentViewModel

    /**
     * Set at the start of onViewCreated; reading it any earlier throws because the lateinit
     * property is not yet initialized.
     */
    lateinit var voucher: VoucherModel


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Precondition: the dialog is created through newInstance. If the argument is missing, the
        // non-null cast throws.
        voucher = arguments?.getSerializable(ARG_COUPON) as VoucherModel

        super.onViewCreated(view, savedInstanceState)
        Timber.d("claim coupon dialog created")
        // Allow the dialog to take focus so the soft keyboard can be shown for the PIN input
        dialog!!.window!!.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        viewModel = ViewModelProvider(activity!!, providerFactory).get(
            FeaturesFragmentViewModel::class.java
        )
        // Clipping to the outline makes the image and the camera frame follow their background
        // shape.
        requireView().findViewById<AppCompatImageView>(R.id.claimCouponDialog_couponImage)
            .clipToOutline = true
        requireView().findViewById<FrameLayout>(R.id.claimCouponDialog_cameraRoundedFrame)
            .clipToOutline = true

        val couponImage =
            requireView().findViewById<AppCompatImageView>(R.id.claimCouponDialog_couponImage)
        val imageLoader = Coil.imageLoader(couponImage.context)
        // allowHardware(false) makes Coil decode into a software bitmap rather than a hardware
        // one.
        val request = LoadRequestBuilder(couponImage.context)
            .data(voucher.image)
            .target(couponImage)
            .allowHardware(false)
            .build()
        imageLoader.enqueue(request)

        // PIN mode replaces any camera preview, focuses the PIN view (the focus listener below
        // then shows the keyboard) and hides the row of mode buttons.
        requireView().findViewById<LinearLayout>(R.id.claimCouponDialog_pinButton).setOnClickListener {
            requireView().findViewById<TextView>(R.id.claimCouponDialog_title).text =
                getString(
                    R.string.claimCouponDialog_enterPinButtonTitle
                )
            removeCameraFragment()
            requireView().findViewById<PinView>(R.id.claimCouponDialog_pinView).requestFocus()
            requireView().findViewById<FrameLayout>(R.id.claimCouponDialog_pinLayout)
                .show()

            // The first close tap in PIN mode goes back to the button row instead of dismissing.
            // That handler then rewires the button again, so a second tap dismisses.
            requireView().findViewById<LinearLayout>(R.id.claimCouponDialog_closePinViewButton).setOnClickListener {
                requireView().findViewById<TextView>(R.id.claimCouponDialog_title).text =
                    getString(
                        R.string.claimCouponDialog_titleAuthorizationRequired
                    )
                removeCameraFragment()
                requireView().findViewById<LinearLayout>(R.id.claimCouponDialog_buttonsLayout)
                    .show()
                requireView().findViewById<FrameLayout>(R.id.claimCouponDialog_pinLayout)
                    .hide()
                requireView().findViewById<LinearLayout>(R.id.claimCouponDialog_closePinViewButton).setOnClickListener {
                    this.dismiss()
                }
            }
            requireView().findViewById<LinearLayout>(R.id.claimCouponDialog_buttonsLayout)
                .hide()
        }
        // Initial close behaviour, used before either mode has been chosen.
        requireView().findViewById<LinearLayout>(R.id.claimCouponDialog_closePinViewButton).setOnClickListener {
            removeCameraFragment()
            this.dismiss()
        }
        // Runs on the keyboard's done action. Input shorter than four characters only loses focus
        // and is not submitted.
        requireView().findViewById<PinView>(R.id.claimCouponDialog_pinView).onDone {
            requireView().findViewById<PinView>(R.id.claimCouponDialog_pinView)
                .clearFocus()
            if (requireView().findViewById<PinView>(R.id.claimCouponDialog_pinView).text?.length == 4) {
                redeemCoupon(
                    voucher.couponId!!, voucher.offerId, requireView().findViewById<PinView>(
                        R.id.claimCouponDialog_pinView
                    ).text.toString()
                )
            }
        }
        requireView().findViewById<PinView>(R.id.claimCouponDialog_pinView)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Submits automatically as soon as the fourth character is entered. For
                    // example, after typing "1", "2", "3", "4" the length reaches 4 and "1234" is
                    // sent.
                    if (s?.length == 4) {
                        requireView().findViewById<PinView>(R.id.claimCouponDialog_pinView)
                            .clearFocus()
                        requireView().findViewById<PinView>(R.id.claimCouponDialog_pinView)
                            .hideKeyboard()
                        redeemCoupon(voucher.couponId!!, voucher.offerId, s.toString())
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        // Gaining focus opens the soft keyboard. Both branches reset the card's padding to zero.
        requireView().findViewById<PinView>(R.id.claimCouponDialog_pinView)
            .setOnFocusChangeListener { v, isFocused ->
                if (isFocused) {
                    v.findFocus().showKeyboard()
                    requireView().findViewById<FrameLayout>(R.id.claimCouponDialog_card)
                        .setPadding(0, 0, 0, 0)
                } else {
                    requireView().findViewById<FrameLayout>(R.id.claimCouponDialog_card)
                        .setPadding(0, 0, 0, 0)
                }

            }

        // QR mode swaps in the camera. Close then only leaves the camera and restores the title;
        // because removeCameraFragment resets the close handler to dismiss, the next tap closes
        // the dialog.
        requireView().findViewById<LinearLayout>(R.id.claimCouponDialog_scanQrCodeButton)
            .setOnClickListener {
                requireView().findViewById<TextView>(R.id.claimCouponDialog_title).text =
                    getString(
                        R.string.claimCouponDialog_titleScanQrInstruction
                    )
                setCameraFragment()
                requireView().findViewById<LinearLayout>(R.id.claimCouponDialog_closePinViewButton).setOnClickListener {
                    requireView().findViewById<TextView>(R.id.claimCouponDialog_title).text =
                        getString(
                            R.string.claimCouponDialog_titleAuthorizationRequired
                        )
                    removeCameraFragment()
                }
            }

        // Observed with the dialog as lifecycle owner. The camera is removed on every emission,
        // and any state other than Success takes the error branch, which clears the PIN so it can
        // be entered again.
        viewModel.claimVoucherResponseLiveData.observe(this,
            Observer<StateLiveData.StateData<Unit>> { stateData: StateLiveData.StateData<Unit> ->
                this.removeCameraFragment()
                if (stateData.state() is StateLiveData.ViewState.Success) {
                    viewModel.broadcastVoucherRedeemed(voucher)
                    this.dismiss()
                } else {
                    requireView().findViewById<TextView>(R.id.claimCouponDialog_title).text =
                        getString(
                            R.string.claimCouponDialog_titleAuthorizationRequired
                        )
                    showToast(getString(R.string.claimCouponDialog_couponClaimError))
                    requireView().findViewById<PinView>(R.id.claimCouponDialog_pinView).text?.clear()
                    requireView().findViewById<ProgressBar>(R.id.claimCouponDialog_progressCircle).visibility =
                        View.GONE
                }
            })

    }

    /**
     * Shared by the PIN-done action, the text watcher and the QR callback. The title and spinner
     * change right away, and the network call is deferred.
     */
    private fun redeemCoupon(couponId: Int, offerId: Int, pin: String) {
        requireView().findViewById<TextView>(R.id.claimCouponDialog_title).text = getString(
            R.string.claimCouponDialog_titleAuthorizationInProgress
        )
        requireView().findViewById<ProgressBar>(R.id.claimCouponDialog_progressCircle).visibility =
            View.VISIBLE

        // Handler() with no looper binds to the calling thread, the main thread here, and the view
        // model call runs 1000 ms later.
        Handler().postDelayed({
            viewModel.redeemCoupon(couponId, offerId, pin)
        }, 1000)
    }

    /**
     * Restores close-to-dismiss, detaches the tagged camera fragment if one is present, and then
     * asks the navigation controller to navigate up.
     */
    private fun removeCameraFragment() {
        requireView().findViewById<LinearLayout>(R.id.claimCouponDialog_closePinViewButton)
            .setOnClickListener {
                this.dismiss()
            }
        val fragment =
            childFragmentManager.findFragmentByTag(cameraFragmentTag)
        // Null when the camera was never added or was already removed. In that case only the
        // handler reset and navigateUp happen.
        if (fragment != null) {
            Timber.d("removing fragment")
            childFragmentManager.beginTransaction().remove(fragment).commit()

        }
        NavHostFragment.findNavController(this).navigateUp()
    }

    private fun setCameraFragment() {
        // The scanned QR text is passed to redeemCoupon unchanged as the PIN.
        val camera2BasicFragment = Camera2BasicFragment(
            micro = false,
            callbackOnQrCodeDetected = { pinAsQrCode: String ->
                redeemCoupon(voucher.couponId!!, voucher.offerId, pinAsQrCode)
            },
            callbackOnBack = {
                removeCameraFragment()
            },
            callbackOnCameraPermissionDenied = {
                removeCameraFragment()
                val message = context!!.getString(R.string.permission_camera)
                if (message.isNotBlank()) {
                    // The snackbar stays until dismissed. Its action opens the app's permission
                    // settings through openPermissionIntent, and it is only built when the
                    // permission message is not blank.
                    view!!.buildSnackBar(
                        message,
                        Snackbar.LENGTH_INDEFINITE
                    ) {
                        action(context.getString(R.string.all_okay), AppTheme.colorPrimaryUltraLight) {
                            this@ClaimVoucherDialog.openPermissionIntent()
                        }
                    }.show()
                }
            }
        )

        val ft = childFragmentManager.beginTransaction()
        // replace keeps at most one fragment in the camera frame, registered under
        // cameraFragmentTag so that removeCameraFragment can find it.
        ft.replace(
            R.id.claimCouponDialog_cameraFragmentFrame,
            camera2BasicFragment,
            cameraFragmentTag
        ).commit()
    }


    companion object {
        /**
         * Bundle key that newInstance writes and onViewCreated reads.
         */
        private const val ARG_COUPON = "claimCouponDialog_couponArg"

        /**
         * Stores the voucher as a Serializable argument, so it can be restored with the fragment's
         * arguments.
         */
        fun newInstance(voucher: VoucherModel
        ): ClaimVoucherDialog {
            val args = Bundle()
            args.putSerializable(ARG_COUPON, voucher)
            val fragment = ClaimVoucherDialog()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Tag shared by setCameraFragment, which adds the fragment, and removeCameraFragment, which
     * looks it up.
     */
    val cameraFragmentTag = "CAMERA_FRAGMENT"


}
