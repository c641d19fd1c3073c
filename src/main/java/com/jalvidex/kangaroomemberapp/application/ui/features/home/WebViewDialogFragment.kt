/*
 * Shows a web page inside a dialog. newInstance stores the link in the arguments, and
 * onViewCreated reads it back before setupWebView loads it with zoom and wide-viewport settings.
 * setupBackButtonListener lets the Back key walk through the page history before the dialog itself
 * closes, and onStart adds vertical margins around the root layout. Both setup methods are open
 * for subclasses, and the key listener reads webView, so setupWebView must assign it first.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.jalvidex.kangaroomemberapp.R
import com.jalvidex.kangaroomemberapp.application.ui.base.androidcomponents.BaseDialog
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.dpToPx
import com.jalvidex.kangaroomemberapp.databinding.FeaturesDialogItemBinding

/**
 * Dialog showing the page at the given link in a WebView
 * It's layout is the 'features_webviewdialog.xml' file
 */
open class WebViewDialogFragment : BaseDialog<FeaturesDialogItemBinding>(R.layout.features_webviewdialog) {

    /**
     * Set only in onViewCreated, so reading it earlier throws an uninitialized-property error.
     */
    lateinit var link: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.link = arguments?.getString(ARG_LINK) ?: ""
        // The link must be assigned before this call, because setupWebView loads it immediately.
        setupWebView()
        setupBackButtonListener()
    }

    lateinit var webView: WebView

    open fun setupWebView() {
        // requireView throws if this is called before the dialog's view has been created.
        webView = requireView().findViewById(R.id.webViewDialog_webView)
        webView.clipToOutline = true
        webView.loadUrl(link)
        webView.setInitialScale(1)
        webView.settings.javaScriptEnabled = true
        webView.settings.useWideViewPort = true
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
        webView.settings.displayZoomControls = false
        // An HTTPS page will not load HTTP sub-resources.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView.settings.loadWithOverviewMode = true
        webView.settings.domStorageEnabled = true
        // An empty WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        webView.webViewClient = object : WebViewClient() {}
    }

    open fun setupBackButtonListener() {
        this.dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(di: DialogInterface, i: Int, event: KeyEvent): Boolean {
                // Only the key-up of Back is consumed, and only while there is history. Everything
                // else returns false and gets the dialog's default handling, so Back on the first
                // page closes the dialog.
                if (i == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        if (webView.canGoBack()) {
                            webView.goBack()
                            return true
                        }
                    }
                }
                return false
            }
        })
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // The cast below requires this RelativeLayout's parent to be a FrameLayout; any other
            // parent type throws ClassCastException.
            val layout = requireView().findViewById<RelativeLayout>(R.id.webViewDialog_layout)
            // get the layout params of the dialog's root layout
            val params =
                layout.layoutParams as FrameLayout.LayoutParams
            // set a 20 dp margin at the top and at the bottom
            params.setMargins(
                0,
                (20).dpToPx(requireContext()),
                0,
                (20).dpToPx(requireContext())
            )
            // set the layout param on your view
            layout.layoutParams = params
        }
    }

    companion object {

        private const val ARG_LINK = "webViewDialogFragment_link"

        /**
         * Arguments survive fragment re-creation, so the link stored here is still available when
         * onViewCreated runs again.
         */
        fun newInstance(link: String): WebViewDialogFragment {
            return WebViewDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_LINK, link)
                }
            }
        }

    }


}
