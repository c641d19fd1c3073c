package com.jalvidex.kangaroomemberapp.application.ui.features.qrcheckin.cameraSample

/*
 * STAND-IN. The real fragment drives the device camera (Camera2) to read QR codes; a camera is a
 * device this build cannot have. This plain stand-in lets the screens that host it run: it fills
 * its frame with a notice that no camera is available, never reports a code, and a tap on it
 * runs the host's back / dismiss callback. The parameters are the ones the three hosts pass.
 */

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

class Camera2BasicFragment @JvmOverloads constructor(
    val applyTransparentBackground: Boolean = false,
    val isScanMode: Boolean = false,
    val micro: Boolean = false,
    val onQrCodeDetected: ((String) -> Unit)? = null,
    val onBranchIdAsQrCodeReceived: ((String) -> Unit)? = null,
    val callbackOnQrCodeDetected: ((String) -> Unit)? = null,
    val onDismissClick: (() -> Unit)? = null,
    val callbackOnBack: (() -> Unit)? = null,
    val onAllowCameraPermissionClicked: (() -> Unit)? = null,
    val onDenyPermission: (() -> Unit)? = null,
    val onCameraPermissionDenied: (() -> Unit)? = null,
    val callbackOnCameraPermissionDenied: (() -> Unit)? = null
) : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val notice = TextView(inflater.context).apply {
            text = "Camera not available"
            setTextColor(if (applyTransparentBackground) Color.WHITE else Color.BLACK)
            gravity = Gravity.CENTER
        }
        return FrameLayout(inflater.context).apply {
            if (!applyTransparentBackground) setBackgroundColor(Color.LTGRAY)
            addView(
                notice,
                FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            setOnClickListener {
                (onDismissClick ?: callbackOnBack ?: onAllowCameraPermissionClicked)?.invoke()
            }
        }
    }
}
