/*
 * Shows a full-screen dialog that hosts a camera child fragment, which reads a QR code and checks
 * the member in through a view model shared with the host activity. A caller must create it with
 * newInstance so that both callbacks are set. The camera passes the scanned value to checkIn, and
 * the dialog watches checkInResponseLiveData. It then removes the camera, reports a success or
 * error string through onQrScanned and closes. If camera permission is denied, the camera is
 * removed and onCameraPermissionDenied is called instead.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.qrcheckin

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseDialog
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.qrcheckin.cameraSample.Camera2BasicFragment
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.dpToPx
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveData
import com.jalvidex.kangaroomemberapp.databinding.QrCheckInFragmentBinding
import javax.inject.Inject

class QRCheckInFragment :
    BaseDialog<QrCheckInFragmentBinding>(layoutId = R.layout.qr_check_in_fragment) {

    //region Variables
    val cameraFragmentTag = "QR_CHECK_IN_CAMERA_FRAGMENT"

    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    /**
     * It is scoped to the activity, so it is the same instance that other screens of that activity
     * get for this class.
     */
    private lateinit var viewModel: FeaturesFragmentViewModel

    lateinit var onQrScanned: (code: String) -> Unit
    lateinit var onCameraPermissionDenied: () -> Unit
    //endregion

    //region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Taps outside cannot cancel the dialog, but the onBackPressed override in onCreateDialog
        // still closes it with the back key.
        isCancelable = false

        setStyle(STYLE_NORMAL, R.style.DialogAsFragmentTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup
        // The callbacks are set by newInstance; one recreated by the system has none to report to.
        if (!::onQrScanned.isInitialized) {
            dismiss()
            return
        }
        viewModel = ViewModelProvider(activity!!, providerFactory).get(FeaturesFragmentViewModel::class.java)

        setCameraFragment()

        // observers
        viewModel.checkInResponseLiveData.observe(this, Observer {
            removeCameraFragment()
            val state = it.state()
            if (state is StateLiveData.ViewState.Success) {
                // The callback receives a localized message for display, not the scanned code
                // itself.
                onQrScanned(getString(R.string.check_in_success))
            } else if (state is StateLiveData.ViewState.Error){
                onQrScanned(getString(R.string.check_in_error))
            }
            dismiss()
        })
    }
    //endregion

    //region Methods
    private fun setCameraFragment() {
        val cameraFragment = Camera2BasicFragment(
            applyTransparentBackground = true,
            onBranchIdAsQrCodeReceived = { branchIdAsQrCode ->
                viewModel.checkIn(branchIdAsQrCode)
            },
            onDismissClick = { removeCameraFragment() },
            onDenyPermission = {
                removeCameraFragment()
                onCameraPermissionDenied()
            }
        )
        childFragmentManager.beginTransaction().apply {
            // Using replace means a second call swaps out the camera in the container instead of
            // stacking another one.
            replace(R.id.qr_check_in_layout, cameraFragment, cameraFragmentTag)
            commit()
        }
    }

    /**
     * If no fragment has the tag, nothing is removed, but the dialog is still closed. This is why
     * the dismiss and permission-denied paths also close it.
     */
    private fun removeCameraFragment() {
        val cameraFragment = childFragmentManager.findFragmentByTag(cameraFragmentTag)
        cameraFragment?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
        dismiss()
    }

    override fun setEnterAnimation() {
        dialog!!.window!!.decorView.apply {
            clipToOutline = false
            // The window starts fully transparent and 300 dp lower. It then slides up into place
            // while fading in over 300 ms.
            alpha = 0f
            translationY = (300).dpToPx(context).toFloat()
            animate()
                .translationY(0f)
                .alpha(1f)
                .setInterpolator(FastOutSlowInInterpolator())
                .setDuration(300)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme applies the DialogAsFragmentTheme style that was set in onCreate.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // make the dialog fill the whole screen
        if (dialog != null) {
            // The window is resized here because the dialog and its window already exist by
            // onStart. Setting both sizes to MATCH_PARENT fills the screen.
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
    //endregion

    companion object {

        fun newInstance(
            onQrScanned: (String) -> Unit,
            onCameraPermissionDenied: () -> Unit
        ): QRCheckInFragment {
            // The callbacks stay out of the arguments: they hold the host, which can't be saved.
            val fragment = QRCheckInFragment()
            fragment.onQrScanned = onQrScanned
            fragment.onCameraPermissionDenied = onCameraPermissionDenied
            return fragment
        }
    }
}
