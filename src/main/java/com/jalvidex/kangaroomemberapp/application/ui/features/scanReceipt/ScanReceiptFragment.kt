/*
 * Shows a full-screen dialog that hosts a camera child fragment in scan mode and reports a receipt
 * scan result to its host. newInstance sets the two host callbacks. onViewCreated then gets the
 * activity-scoped FeaturesFragmentViewModel and adds the camera. Each detected code goes to
 * scanReceipt. The response observer removes the camera, passes a message to onReceiptScanned and
 * dismisses. Permission outcomes from the camera also remove it, which closes the dialog.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.scanReceipt

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.di.ui.viewmodelmodules.base.ViewModelProviderFactory
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseDialog
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.qrcheckin.cameraSample.Camera2BasicFragment
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.dpToPx
import com.jalvidex.kangaroomemberapp.application.utils.StateLiveData
import com.jalvidex.kangaroomemberapp.databinding.ScanReceiptFragmentBinding
import javax.inject.Inject

class ScanReceiptFragment : BaseDialog<ScanReceiptFragmentBinding>(R.layout.scan_receipt_fragment) {
    @Inject
    lateinit var providerFactory: ViewModelProviderFactory
    lateinit var onReceiptScanned: (String) -> Unit
    lateinit var onCameraPermissionDenied: () -> Unit
    private lateinit var viewModel: FeaturesFragmentViewModel
    private val cameraFragmentTag = "SCAN_RECEIPT_CAMERA_FRAGMENT"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touches outside don't close the dialog, but back still does, because the Dialog built in
        // onCreateDialog calls dismiss directly.
        isCancelable = false
        setStyle(STYLE_NORMAL, R.style.DialogAsFragmentTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callbacks are set by newInstance; one recreated by the system has none to report to.
        if (!::onReceiptScanned.isInitialized) {
            dismiss()
            return
        }
        // Scoped to the activity, so this dialog shares the view model and its scan response with
        // other fragments of that activity.
        viewModel = ViewModelProvider(activity!!, providerFactory).get(FeaturesFragmentViewModel::class.java)
        setCameraFragment()
        viewModel.scanReceiptResponseLiveData.observe(this) {
            removeCameraFragment()
            // The when has no else branch, so any other state reports nothing, yet the camera is
            // still removed and the dialog dismissed.
            when(it.state()){
                is StateLiveData.ViewState.Success -> onReceiptScanned(getString(R.string.receipt_scan_success))
                is StateLiveData.ViewState.Error -> onReceiptScanned(it?.msg?:getString(R.string.receipt_scann_error))
            }
            dismiss()
        }
    }

    private fun setCameraFragment() {
        // Tapping allow or being denied camera permission both remove the camera and close the
        // dialog; only a denial notifies the host.
        val fr: Fragment = Camera2BasicFragment(
            isScanMode = true,
            onQrCodeDetected = { qrCode ->
                viewModel.scanReceipt(qrCode)
            },
            onAllowCameraPermissionClicked = {
                removeCameraFragment()
            },
            onCameraPermissionDenied = {
                removeCameraFragment()
                onCameraPermissionDenied()
            })
        val ft: FragmentTransaction = childFragmentManager.beginTransaction()
        // The tag is what removeCameraFragment looks up, so both must use the same tag.
        ft.replace(
            R.id.scan_receipt_layout,
            fr,
            cameraFragmentTag
        )
        ft.commit()
    }

    private fun removeCameraFragment() {
        // This is null if the camera was never added or is already gone; the dialog is dismissed
        // in either case.
        val cameraFrag: Fragment? = childFragmentManager.findFragmentByTag(cameraFragmentTag)
        if (cameraFrag != null) {
            childFragmentManager.beginTransaction().remove(cameraFrag).commit()
        }
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // MATCH_PARENT for both sides makes the dialog window fill the screen instead of
            // wrapping its content.
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            dialog!!.window!!.setLayout(width, height)
        }
    }

    override fun setEnterAnimation() {
        val rootView: View = dialog!!.window!!.decorView
        rootView.clipToOutline = false
        rootView.alpha = 0F
        // Starts 300 dp below its place and fully transparent, then slides up and fades in over
        // 300 ms.
        rootView.translationY = 300.dpToPx(rootView.context).toFloat()
        rootView.animate()
            .translationY(0F)
            .alpha(1f)
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(300L)
    }

    companion object {
        // The callbacks stay out of the arguments: they hold the host, which can't be saved.
        fun newInstance(
            onQrScanned: (String) -> Unit,
            onCameraPermissionDenied: () -> Unit
        ): ScanReceiptFragment {
            val fragment = ScanReceiptFragment()
            fragment.onReceiptScanned = onQrScanned
            fragment.onCameraPermissionDenied = onCameraPermissionDenied
            return fragment
        }
    }
}
