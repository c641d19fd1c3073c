/*
 * Shows a web page full screen inside a dialog, with the URL and a zoom flag passed through
 * fragment arguments. newInstance stores both in a Bundle. onViewCreated reads them into link and
 * zoomEnabled, builds the WebView, then installs a back-key handler. The handler reads webView, so
 * setupWebView must assign it first, and subclasses that override either step need to keep that
 * order.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseDialog
import com.jalvidex.kangaroomemberapp.databinding.FeaturesFullscreenwebviewdialogBinding

open class FullScreenWebViewDialogFragment :
    BaseDialog<FeaturesFullscreenwebviewdialogBinding>(R.layout.features_fullscreenwebviewdialog) {
    lateinit var webView: WebView
    lateinit var link: String
    var zoomEnabled: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments at all, the link is an empty URL and zoom stays enabled.
        this.link = arguments?.getString(ARG_LINK) ?: ""
        this.zoomEnabled = arguments?.getBoolean(ARG_ZOOM_ENABLED) ?: true

        setupWebView()
        setupBackButtonListener()
    }

    open fun setupWebView() {
        // view!! relies on the dialog view already existing, which holds when this runs from
        // onViewCreated.
        webView = view!!.findViewById<WebView>(R.id.webViewDialog_webView).apply {
            clipToOutline = true
            loadUrl(link)
            // Together with wide viewport and overview mode, this tiny initial scale opens the
            // page zoomed out to its full width.
            setInitialScale(1)
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.setSupportZoom(zoomEnabled)
            settings.builtInZoomControls = true
            settings.displayZoomControls = false
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            settings.loadWithOverviewMode = true
            settings.domStorageEnabled = true

            // A bare WebViewClient keeps followed links inside this WebView rather than handing
            // them to another app.
            webViewClient = object : WebViewClient() {}
        }
    }

    open fun setupBackButtonListener() {
        // Returning false leaves the key to the dialog's default handling, which closes the dialog
        // on back.
        dialog?.setOnKeyListener { _, keyCode, event ->
            return@setOnKeyListener when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    // Navigate back inside the web view on key release, if it has history
                    if (event.action == KeyEvent.ACTION_UP && webView.canGoBack()) {
                        webView.goBack()
                        true
                    } else {
                        false
                    }
                }
                else -> {
                    false
                }
            }
        }
    }

    companion object {
        private const val ARG_LINK = "fullScreenWebViewDialogFragment_link"
        private const val ARG_ZOOM_ENABLED = "fullScreenWebViewDialogFragment_zoomEnabled"

        fun newInstance(link: String, zoomEnabled: Boolean? = true): FullScreenWebViewDialogFragment {
            val args = Bundle().apply {
                putSerializable(ARG_LINK, link)
                putSerializable(ARG_ZOOM_ENABLED, zoomEnabled)
            }

            return FullScreenWebViewDialogFragment().apply {
                arguments = args
            }
        }
    }
}
