package com.jalvidex.kangaroomemberapp.application.ui.features.home

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.openBrowserIntent

/**
 * For a campaign's own HTML: a tapped link opens in the browser, not inside the message.
 */
class CampaignWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        view.openBrowserIntent(request.url.toString())
        return true
    }
}

/**
 * For a banner's web page: web links stay in the view; other links (mail, phone, app links) go to
 * the app that handles them.
 */
class BannerWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val scheme = request.url.scheme
        if (scheme == "http" || scheme == "https") return false
        view.openBrowserIntent(request.url.toString())
        return true
    }
}
