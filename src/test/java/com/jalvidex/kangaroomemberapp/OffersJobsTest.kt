/*
 * Tests, run under Robolectric, that log Alice in against the server held by the AppHost rule,
 * start MainActivity, choose a bottom-navigation tab and then work the offers, rewards and
 * products screens by tapping views found by text or id. openTab sets the tokens and activity
 * fields that every other helper reads, so each test calls it first. settle waits until the
 * KangarooViewModel's business lists stop being replaced, so a late reload cannot swap views under
 * a tap. server and points query the server directly with the same token, so the assertions check
 * what the server recorded and not only what the screen shows.
 */
package com.jalvidex.kangaroomemberapp

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.facebook.FacebookActivity
import com.facebook.internal.NativeProtocol
import com.facebook.share.model.ShareLinkContent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvidex.kangaroomemberapp.application.FlavorConfiguration
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.KangarooFeaturesFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.KangarooViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.businessfilter.BusinessFilterBottomSheetDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.home.WebViewDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.OfferDetailDialog
import com.jalvidex.kangaroomemberapp.application.ui.features.products.ProductDetailDialog
import com.jalvidex.kangaroomemberapp.application.ui.features.rewards.KangarooRewardDetailDialog
import com.jalvidex.kangaroomemberapp.application.ui.main.MainActivity
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserAuthResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Offers, business filter, coupons, Facebook share, rewards, redeeming and products.
 * A screen large enough that every business's row and every item of it is laid out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1600dp-h3000dp")
class OffersJobsTest {
    /**
     * Supplies the server the app talks to; its url is the base of every direct request below, and
     * passwordGrant issues the session tokens.
     */
    @get:Rule
    val host = AppHost()

    /**
     * Set by openTab; server() sends its access_token as the bearer token.
     */
    private lateinit var tokens: KangarooUserAuthResponse
    /**
     * lateinit and set only by openTab, so any helper that reads it before openTab runs throws.
     */
    private lateinit var activity: AppCompatActivity
    /**
     * Business id of the Harbour Plaza membership; points(harbour) reads its balance, whose offers
     * include "10% off at any store" and whose rewards include "Cinema ticket".
     */
    private val harbour = "b7c1a2f3e4d50001"
    /**
     * Business id of the Maple Bean membership, matched against a business record's id and passed
     * to points(); its offers include "Free cookie with any latte" and its rewards include "Free
     * drip coffee".
     */
    private val maple = "b7c1a2f3e4d50002"

    /** Alice, logged in, on the feature host with [tabId] selected and its lists loaded ([shown] visible). */
    private fun openTab(tabId: Int, shown: String) {
        // The tokens are fetched and stored before the activity is built, because setup() runs
        // onCreate through onResume at once.
        tokens = host.server.passwordGrant("alice@example.com", "1234")
        storeSession(tokens)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bottom navigation exists only once the feature host has been laid out, which can
        // take up to 30 s here.
        waitUntil(30000) { activity.findViewById<View>(R.id.featureHost_bottomNavigationView) != null }
        // Setting selectedItemId runs the same item-selected path that a tap on the tab would run.
        activity.findViewById<BottomNavigationView>(R.id.featureHost_bottomNavigationView).selectedItemId = tabId
        try {
            // A timeout here comes out as an IllegalStateException; it is rethrown as an
            // AssertionError that lists every visible text, so a failure shows what was on screen
            // instead.
            waitUntil(30000) { shown in texts(screen()) }
        } catch (e: IllegalStateException) {
            throw AssertionError("'$shown' not in ${texts(screen())}", e)
        }
        // The tab's first lists can be replaced once more after they appear, so the test waits for
        // them to go quiet before it taps anything.
        settle()
    }

    /**
     * Built on the activity with the shown KangarooFeaturesFragment's own factory, so it returns
     * the activity-scoped KangarooViewModel instance the fragment uses. It throws if no such
     * fragment is shown.
     */
    private fun memberships() =
        ViewModelProvider(activity, shown<KangarooFeaturesFragment>()!!.providerFactory).get(KangarooViewModel::class.java)

    /** Waits until the memberships' lists stop changing (they come again once the inbox messages are in). */
    private fun settle() {
        // Polls the same LiveData on each wait tick; only its current value is compared, and no
        // observer is added.
        val lists = memberships().businessesObservable
        var last = lists.value
        var since = System.currentTimeMillis()
        waitUntil(20000) {
            // Identity rather than equality: a new emission with equal content still restarts the
            // quiet period.
            if (lists.value !== last) {
                last = lists.value
                since = System.currentTimeMillis()
            }
            // The wait ends only after a non-null value has stayed unreplaced for more than 1500
            // ms. For example, lists set at 0 ms and set again at 900 ms let the wait pass just
            // after 2400 ms.
            last != null && System.currentTimeMillis() - since > 1500
        }
    }

    /** The offer as the lists hold it now. */
    private fun offer(id: Int) =
        memberships().businessesObservable.value!!.first.flatMap { it.userBusiness?.offerList.orEmpty() }.single { it.id == id }

    /**
     * Only the activity window's tree: a dialog draws in a window of its own, so dialog texts are
     * read from that dialog's requireView() instead.
     */
    private fun screen(): View = activity.window.decorView

    /**
     * Walks the tree depth-first into the shared out list, in child order.
     */
    private fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
        // A view that is GONE or INVISIBLE drops its whole subtree, so hidden rows and
        // filtered-out items do not count as shown.
        if (view.visibility != View.VISIBLE) return out
        // Blank texts are skipped, so empty labels never appear in the lists used in failure
        // messages.
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        return out
    }

    /**
     * Searches from the activity's top-level fragment manager and returns null, not an error, when
     * nothing matches.
     */
    private inline fun <reified T : Fragment> shown(): T? = shown(T::class.java, activity.supportFragmentManager)

    /** The fragment of [type] that [manager] or its children hold (a dialog only while it shows). */
    private fun <T : Fragment> shown(type: Class<T>, manager: FragmentManager): T? {
        // Managers are searched depth-first, and the first match in that order wins.
        for (f in manager.fragments) {
            // A DialogFragment counts only while its dialog is showing, so a dismissed dialog that
            // is still attached reads as absent. This is what lets the waits for a closed offer
            // dialog pass.
            if (type.isInstance(f) && (f !is DialogFragment || f.dialog?.isShowing == true)) return type.cast(f)
            // Child managers of every fragment are searched, including a dialog that is not
            // showing, because its children may still match.
            shown(type, f.childFragmentManager)?.let { return it }
        }
        return null
    }

    private inline fun <reified T : DialogFragment> dialog(): T {
        // The dialog counts as ready only after onCreateView has produced its view, so the
        // callers' requireView() calls do not throw.
        waitUntil { shown<T>()?.view != null }
        return shown<T>()!!
    }

    /**
     * Moves the paused main looper's clock forward by millis and runs every task that falls due in
     * that span.
     */
    private fun later(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Reads server state directly as Alice, with a bearer token, a versioned Accept header and the
     * flavour's application key.
     */
    private fun server(path: String): JSONObject {
        val connection = URL(host.server.url + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer " + tokens.access_token)
        connection.setRequestProperty("Accept", "application/vnd.jalvidex.api.v1+json")
        connection.setRequestProperty("X-Application-Key", FlavorConfiguration.apiKey)
        // The whole body is parsed as one JSON object; an error status makes inputStream throw
        // instead of returning a body.
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    private fun points(businessId: String): Int {
        // include=balance makes the membership response carry the balance under included.
        val json = server("users/me/businesses/$businessId?include=balance")
        // Only the points figure is taken; the tests compare it before and after an action.
        return json.getJSONObject("included").getJSONObject("balance").getInt("points")
    }

    /**
     * Resolves a string resource through the activity, so it matches the texts the screens show.
     */
    private fun string(id: Int) = activity.getString(id)

    @Test
    fun offersTabListsTheOffersOfAllMembershipsAndSearchesByBusiness() {
        // Waits for a Harbour offer, then expects the offers of the other memberships on the same
        // list.
        openTab(R.id.offersFragment_dest, "10% off at any store")
        assertTrue(texts(screen()).toString(), texts(screen()).containsAll(listOf("Free cookie with any latte", "15% off used books")))

        // submit=false runs only the query-text-change path, so the list filters as the member
        // types, without a submit.
        activity.findViewById<SearchView>(R.id.fragmentOffersKangaroo_search_searchView).setQuery("maple", false)
        // The query "maple" matches a business name, so Harbour's offer drops out while Maple's
        // offer stays.
        waitUntil { "10% off at any store" !in texts(screen()) }
        assertTrue("Free cookie with any latte" in texts(screen()))

        // A query that matches no business shows a toast with the no-businesses message, checked
        // against the last toast shown.
        activity.findViewById<SearchView>(R.id.fragmentOffersKangaroo_search_searchView).setQuery("no such shop", false)
        waitUntil { true }
        assertEquals(string(R.string.all_noBusinessesFoundError), ShadowToast.getTextOfLatestToast())

        // One business's offers fetched again come from that business's record.
        val features = ViewModelProvider(activity, shown<KangarooFeaturesFragment>()!!.providerFactory).get(FeaturesFragmentViewModel::class.java)
        // Maple's own business record, taken from the first list of the pair that the lists hold.
        val business = memberships().businessesObservable.value!!.first.first { it.id == maple }
        // Emptied first so that the wait below can pass only when getOffers fills the list again.
        features.userOfferList = mutableListOf()
        features.getOffers(business.userBusiness, business)
        // The offers are checked by title only, since getOffers fills userOfferList
        // asynchronously.
        waitUntil { "Free cookie with any latte" in features.userOfferList.map { it.title } }
    }

    @Test
    fun businessFilterNarrowsEveryListToTheChosenBusinesses() {
        openTab(R.id.offersFragment_dest, "10% off at any store")
        // Opens the business filter bottom sheet.
        tap(activity.findViewById(R.id.featuresOffersFragment_filter_button_imageView))
        val sheet = dialog<BusinessFilterBottomSheetDialogFragment>()
        waitUntil { "Harbour Plaza Rewards" in texts(sheet.requireView()) }
        // The switch sits in the row two levels above the business name's TextView; findText is
        // given the sheet's own view, because the sheet has a window of its own.
        val row = findText(sheet.requireView(), "Harbour Plaza Rewards")!!.parent.parent as View
        // Tapping the switch for Harbour Plaza Rewards leaves only the other businesses in the
        // filter.
        tap(row.findViewById(R.id.featuresBusinessFilterBottomSheetBusinessItemSwitch))
        // Runs the main-looper tasks that fall due within 300 ms before the sheet is dismissed.
        later(300)
        sheet.dismiss()
        // With Harbour filtered out, its offer leaves the list while Maple's offer remains.
        waitUntil { "10% off at any store" !in texts(screen()) }
        assertTrue("Free cookie with any latte" in texts(screen()))

        // The filter also applies on the rewards tab: Maple's "Free drip coffee" shows and
        // Harbour's "Cinema ticket" does not.
        activity.findViewById<BottomNavigationView>(R.id.featureHost_bottomNavigationView).selectedItemId = R.id.rewardsFragment_dest
        waitUntil { "Free drip coffee" in texts(screen()) }
        assertFalse("Cinema ticket" in texts(screen()))
    }

    @Test
    fun offerDetailShowsTheOfferAndOpensItsLink() {
        openTab(R.id.offersFragment_dest, "10% off at any store")
        // Tapping the offer's title opens its detail dialog.
        tap(screen(), "10% off at any store")
        val detail = dialog<OfferDetailDialog>()
        assertTrue(texts(detail.requireView()).containsAll(listOf("10% off at any store", "Show your card for 10% off one purchase.")))
        // The terms have a field of their own, outside the texts checked above.
        assertEquals("One use per member.", detail.requireView().findViewById<TextView>(R.id.featuresDialog_terms_textView).text)
        // The link button opens a web view dialog instead of leaving the app.
        tap(detail.requireView().findViewById(R.id.featuresDialog_description_itemDetailsLink_button))
        val page = dialog<WebViewDialogFragment>()
        // The link is built from the server's base url and the offer's id, 1001.
        assertEquals(host.server.url + "pages/offers/1001", page.requireArguments().getString("webViewDialogFragment_link"))
    }

    @Test
    fun claimingACouponShowsItClaimedAndASecondClaimIsRefused() {
        openTab(R.id.offersFragment_dest, "10% off at any store")
        tap(screen(), "10% off at any store")
        val detail = dialog<OfferDetailDialog>()
        val claimed = string(R.string.offersFragmentOfferDialog_couponClaimedTitle)
        // Before the claim, the dialog does not show the claimed title.
        assertFalse(claimed in texts(detail.requireView()))
        // The call-to-action area claims the coupon.
        tap(detail.requireView().findViewById(R.id.featuresDialog_call_to_action_constraintLayout))
        waitUntil { claimed in texts(detail.requireView()) }
        // Exactly one coupon is held on the server after the first claim.
        assertEquals(1, server("users/me/coupons").getJSONArray("data").length())

        // A second tap in the same dialog gets the already-claimed error, not a second coupon.
        tap(detail.requireView().findViewById(R.id.featuresDialog_call_to_action_constraintLayout))
        waitUntil { string(R.string.error_offerAlreadyClaimed) in texts(detail.requireView()) }

        // Opened again, the offer comes claimed from the server and a claim is refused the same way.
        detail.dismiss()
        // Waits until offer 1001 in the reloaded lists carries a coupon_claimed action, which
        // shows that the lists were fetched again from the server.
        waitUntil { offer(1001).actions!!.any { it.type == "coupon_claimed" } }
        // Lets that reload finish, so the tap below hits the rebuilt row.
        settle()
        tap(screen(), "10% off at any store")
        // The reopened dialog takes its claimed state from the server record, not from the earlier
        // dialog.
        val again = dialog<OfferDetailDialog>()
        assertTrue(claimed in texts(again.requireView()))
        tap(again.requireView().findViewById(R.id.featuresDialog_call_to_action_constraintLayout))
        waitUntil { string(R.string.error_offerAlreadyClaimed) in texts(again.requireView()) }
        // After both refused claims, the count is still one coupon.
        assertEquals(1, server("users/me/coupons").getJSONArray("data").length())
    }

    /**
     * Facebook's login, its Graph "me" call and its share dialog need Facebook's app and servers: the test stands in
     * for them where the code hands over (the login request starts, the Graph answer's user id, the share dialog's
     * result), and the rest runs as written: the share callback the host registers posts the share for points.
     */
    @Test
    fun sharingAnOfferOnFacebookCreditsItsPointsOnce() {
        openTab(R.id.offersFragment_dest, "10% off at any store")
        // Harbour's balance before any share, read from the server.
        val before = points(harbour)
        // The host fragment holds the Facebook user id and the share dialog, both of which the
        // test sets or drives directly.
        val hostFragment = shown<KangarooFeaturesFragment>()!!
        // A device grants the manifest's normal permissions (INTERNET) at install; Robolectric leaves it to the test.
        shadowOf(activity.application).grantPermissions(Manifest.permission.INTERNET)
        // The same share is made twice: the first earns points and the second gets the error
        // toast, so the balance must stay at before + 25 after each pass.
        repeat(2) {
            tap(screen(), "10% off at any store")
            tap(dialog<OfferDetailDialog>().requireView()
                .findViewById(R.id.featuresDialog_description_itemDetailsShare_button))
            // The offer dialog closes once the share button is tapped.
            waitUntil { shown<OfferDetailDialog>() == null }
            // The share first starts Facebook's login activity, which is consumed here.
            val login = shadowOf(activity).nextStartedActivityForResult
            assertEquals(FacebookActivity::class.java.name, login.intent.component?.className)

            // Sets the user id that the Graph "me" answer would give.
            hostFragment.fbUserId = "10150000000000001"
            // Shows the share dialog with a link; this starts the share activity for a result.
            hostFragment.shareDialog!!.show(ShareLinkContent.Builder()
                .setContentUrl(Uri.parse("https://members.loyalty-app.example/public/offer/ten-percent-off")).build())
            val share = shadowOf(activity).nextStartedActivityForResult
            // Builds the protocol result that the share activity returns, carrying a postId.
            val result = NativeProtocol.createProtocolResultIntent(share.intent, Bundle().apply { putString("postId", "1") }, null)
            // Cleared so that the wait below sees only the toast this result produces.
            ShadowToast.reset()
            // Delivers the result to the activity, which passes it to the share callback
            // registered by the host.
            shadowOf(activity).receiveResult(share.intent, Activity.RESULT_OK, result)
            waitUntil { ShadowToast.getLatestToast() != null }
            // The first pass shows the success toast, and the second shows the posting error.
            assertEquals(if (it == 0) "offer shared" else "error with posting FB share data", ShadowToast.getTextOfLatestToast())
            // Both passes leave the balance at exactly before + 25, so the second share credits
            // nothing.
            assertEquals(before + 25, points(harbour))
        }
    }

    @Test
    fun rewardsTabShowsEachBusinessRewardsWithTheMemberProgress() {
        openTab(R.id.rewardsFragment_dest, "Cinema ticket")
        // The percentages are truncated, not rounded: 320 of 1200 is 26.7% and shows as 26%; 1250
        // of 1500 gives 83% and 80 of 150 gives 53%.
        val shown = texts(screen())
        // Harbour Plaza: 1250 of 1500 points; Maple Bean: 320 of 1200; Northside Books: 80 of 150.
        assertTrue(shown.toString(), shown.containsAll(listOf("Cinema ticket", "83%", "1 lb of house beans", "26%",
            "\$5 off any book", "53%", "Free drip coffee")))
    }

    @Test
    fun redeemingARewardTakesItsPointsFromTheBalance() {
        openTab(R.id.rewardsFragment_dest, "Free drip coffee")
        // Opens Maple's "Free drip coffee" reward.
        tap(screen(), "Free drip coffee")
        val detail = dialog<KangarooRewardDetailDialog>()
        assertTrue(texts(detail.requireView()).containsAll(listOf("Free drip coffee", "Any size.")))
        // The call-to-action area redeems the reward.
        tap(detail.requireView().findViewById(R.id.featuresDialog_call_to_action_constraintLayout))
        // The success message shows in the activity window, not in the dialog's view.
        waitUntil { string(R.string.dialogItem_rewardRedeemedSuccess) in texts(screen()) }
        // Maple's balance falls from 320 to 220, so the reward cost 100 points.
        assertEquals(220, points(maple))
        // The lists come again with the new balance: the 250-point latte is now 88% of the way.
        waitUntil { "88%" in texts(screen()) }
    }

    @Test
    fun aRewardBeyondTheBalanceShowsTheNotEnoughPointsMessage() {
        openTab(R.id.rewardsFragment_dest, "Cinema ticket")
        // Harbour's reward at 1500 points, against a balance of 1250.
        tap(screen(), "Cinema ticket")
        val detail = dialog<KangarooRewardDetailDialog>()
        // The shortfall is 1500 − 1250 = 250, formatted into the points-left message.
        assertTrue(String.format(string(R.string.dialogItem_pointsLeftToRedeem), "250") in texts(detail.requireView()))
        tap(detail.requireView().findViewById(R.id.featuresDialog_call_to_action_constraintLayout))
        // Redeeming anyway shows the not-enough-points error inside the dialog.
        waitUntil { string(R.string.error_notEnoughPoints) in texts(detail.requireView()) }
        // The balance is untouched at 1250.
        assertEquals(1250, points(harbour))
    }

    @Test
    fun productsTabListsProductsAndALaCarteItemsSearchablyWithDetailAndLink() {
        // The products tab lists both products and à la carte items from every membership.
        openTab(R.id.productsFragment_dest, "Plaza tote bag")
        assertTrue(texts(screen()).toString(), texts(screen()).containsAll(listOf("Gift wrapping", "Travel mug", "Reading light")))
        // "northside" matches one business name, so items from other businesses drop out.
        activity.findViewById<SearchView>(R.id.fragmentProductsKangaroo_search_searchView).setQuery("northside", false)
        waitUntil { "Plaza tote bag" !in texts(screen()) }
        assertTrue("Reading light" in texts(screen()))
        // An empty query brings back the full list.
        activity.findViewById<SearchView>(R.id.fragmentProductsKangaroo_search_searchView).setQuery("", false)
        waitUntil { "House blend 340 g" in texts(screen()) }

        tap(screen(), "House blend 340 g")
        val detail = dialog<ProductDetailDialog>()
        assertTrue(texts(detail.requireView()).toString(),
            texts(detail.requireView()).containsAll(listOf("House blend 340 g", "Medium roast, notes of caramel.")))
        // The product's link button opens the web view dialog; getting it is the assertion.
        tap(detail.requireView().findViewById(R.id.featuresDialog_description_itemDetailsLink_button))
        dialog<WebViewDialogFragment>()
    }
}
