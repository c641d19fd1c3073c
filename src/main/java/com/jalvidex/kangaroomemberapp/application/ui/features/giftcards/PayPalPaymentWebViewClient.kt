/*
 * Watches each page start in a PayPal web view and reports a successful payment. When the URL's
 * query carries success=true, the paymentId, token and PayerID values go to the listener.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features.giftcards

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

open class PayPalPaymentWebViewClient(val successfulPaymentListener: (paymentId: String?, token: String?, payerID: String?) -> Unit) : WebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        val uri = Uri.parse(url)

        Timber.d("onPageStarted 101: ${uri.host}")

        // An opaque URL, such as about:blank or a data page, has no query to read.
        val arguments = if (uri.isHierarchical) uri.queryParameterNames else emptySet()

        try {

            // For example, "...?success=true&paymentId=P1&token=T1&PayerID=U1" passes P1, T1 and
            // U1. A parameter that is absent arrives as null. success=false, or no success
            // parameter, is only logged.
            if (arguments.contains("success") && uri.getQueryParameter("success") == "true") {
                onSuccessfulPayment(uri.getQueryParameter("paymentId"), uri.getQueryParameter("token"), uri.getQueryParameter("PayerID"))
            } else {
                Timber.d("PayPal payment: in unknown page.")
            }


        } catch (e: NullPointerException) {
            Timber.d("PaypalPaymentWebview: ${e.fillInStackTrace()}")
        }


    }

    /**
     * Public and in an open class, so callers and subclasses can report success directly as well.
     */
    fun onSuccessfulPayment(paymentId: String?, token: String?, payerID: String?) {
        successfulPaymentListener(paymentId, token, payerID)
    }

}
