/*
 * After a Facebook login succeeds, this requests the current user's profile asynchronously. In the
 * response callback, it opens a share dialog for the given link and records the user id on the
 * fragment.
 */
package com.jalvidex.kangaroomemberapp.application.ui.features

import android.net.Uri
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginResult
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import org.json.JSONException

class FacebookShareCallback(
    private val fragment: FeaturesFragment,
    private val urlSharedByFacebook: String
) : FacebookCallback<LoginResult> {

    override fun onSuccess(loginResult: LoginResult) {
        GraphRequest(AccessToken.getCurrentAccessToken(),
            "/me/",
            null,
            HttpMethod.GET, GraphRequest.Callback {
                if (ShareDialog.canShow(ShareLinkContent::class.java)) {
                    val linkContent = ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(urlSharedByFacebook))
                        .build()
                    // The dialog is shown whenever link sharing is possible, even if the profile
                    // request failed. fragment.shareDialog must already be set, or this throws.
                    fragment.shareDialog!!.show(linkContent)
                }

                try {
                    // A response with no JSON body leaves fbUserId unchanged. A body without an id
                    // raises JSONException, which is caught here.
                    it.jsonObject?.let { json -> fragment.fbUserId = json.getString("id") }
                } catch (e: JSONException) {
                    e.fillInStackTrace()
                }
            }).executeAsync()
    }

    override fun onCancel() {
        //TODO Handler
    }

    override fun onError(exception: FacebookException) {
        //TODO Handler
    }
}
