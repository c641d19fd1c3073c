/*
 * Drives MainActivity under Robolectric through the inbox, the message pager, transfer deposit and
 * recall, and gift card checkout, checking each result both on screen and by querying the API
 * server over HTTP. Every test begins with start, which fetches a member's tokens, stores the
 * session and builds the activity. start also sets apiUrl and token, which api, send and balance
 * rely on, so those helpers run after start unless apiUrl is set by hand. Waiting goes through
 * until, which advances the main looper while it polls. Tests that need other data or an approving
 * payment service launch an OwnServer, and sometimes an ApprovingPayPal, and stop them in finally.
 */
package com.jalvidex.kangaroomemberapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.jalvidex.kangaroomemberapp.application.FlavorConfiguration
import com.jalvidex.kangaroomemberapp.application.ui.features.giftcards.GiftCardPurchaseDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.giftcards.KangarooGiftCardsFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.home.MembershipsAdapter
import com.jalvidex.kangaroomemberapp.application.ui.features.home.MessageDetailsAdapter
import com.jalvidex.kangaroomemberapp.application.ui.features.home.WebViewDialogFragmentPager
import com.jalvidex.kangaroomemberapp.application.ui.features.settings.MainSettingsFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.settings.TransactionHistoryFragment
import com.jalvidex.kangaroomemberapp.application.ui.main.MainActivity
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserAuthResponse
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap

/** Inbox, message pager, gift-card deposit and recall, buying a gift card. */
@RunWith(RobolectricTestRunner::class)
class InboxJobsTest {
    /**
     * Supplies host.server, the default server for start, api and send; tests on an OwnServer
     * reach their own server only through the own parameter of start.
     */
    @get:Rule
    val host = AppHost()

    /**
     * Base URL for api and send, ending in a slash so paths join directly; start sets it, or a
     * test sets it by hand when a request must go out before start.
     */
    private var apiUrl = ""
    /**
     * Last activity built by start; read only to print a diagnostic when until fails.
     */
    private var shownActivity: AppCompatActivity? = null

    /** Waits as [waitUntil] does, the main looper's clock running along (delayed posts, animations). */
    private fun until(timeoutMs: Long = 15000, done: () -> Boolean) = try {
        // Each poll moves the main looper's clock on 50 ms before checking done, so posted work
        // and animations keep progressing while the wait runs.
        waitUntil(timeoutMs) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }
    } catch (e: IllegalStateException) {
        // On an IllegalStateException this prints the class names of every fragment and all
        // visible texts, then rethrows, to show what was on screen when the wait failed.
        shownActivity?.let { a -> println("SHOWN: " + fragments(a.supportFragmentManager).map { it.javaClass.simpleName } + " TEXTS: " + shownTexts(a)) }
        throw e
    }
    /**
     * Access token of the member that start signed in; the default bearer for api and send.
     */
    private var token = ""

    /**
     * Signs in at the chosen server and stores the session before building the activity, so the
     * session is in place when MainActivity is created; setup runs the whole lifecycle, then up to
     * 30 s are given for the bottom navigation to appear. With own, both tokens and apiUrl come
     * from that server instead of host.server.
     */
    private fun start(user: String = "alice@example.com", pin: String = "1234", own: OwnServer? = null): AppCompatActivity {
        apiUrl = own?.url ?: host.server.url
        val tokens = own?.passwordGrant(user, pin) ?: host.server.passwordGrant(user, pin)
        token = tokens.access_token
        storeSession(tokens)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shownActivity = activity
        until(30000) { activity.findViewById<View>(R.id.featureHost_bottomNavigationView) != null }
        return activity
    }

    /**
     * Flattens the fragment tree depth first, each fragment before its children, so nested
     * fragments and dialogs are found too.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * First fragment of type T that is added and has a view; instances not yet created or already
     * removed are passed over, giving null until one is on screen.
     */
    private inline fun <reified T : Fragment> AppCompatActivity.shown(): T? =
        fragments(supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isAdded && it.view != null }

    /** The server's answer to a GET by the member the test started with. */
    private fun api(path: String, bearer: String = token): JSONObject {
        // A status below 400 reads the body, anything else the error stream, so error answers are
        // parsed rather than thrown; a body that is not a JSON object makes JSONObject throw.
        val c = URL(apiUrl + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $bearer")
        c.setRequestProperty("X-Application-Key", FlavorConfiguration.apiKey)
        return JSONObject((if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText())
    }

    /** A PATCH or POST to the server by the member whose token is [bearer], as another device would send it. */
    private fun send(method: String, path: String, bearer: String = token, json: JSONObject? = null) {
        // Without json the body is empty and has no media type; an empty body is sent rather than
        // none because OkHttp refuses PATCH and POST without one.
        val body = (json?.toString() ?: "").toRequestBody(json?.let { "application/json".toMediaType() })
        // The response is closed unread and its status is not checked, so a refused request shows
        // up only in later assertions.
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(apiUrl + path).method(method, body)
            .header("Authorization", "Bearer $bearer").header("X-Application-Key", FlavorConfiguration.apiKey).build()).execute().close()
    }

    /**
     * Reads included.balance from the member's record of that business, requested with
     * include=balance.
     */
    private fun balance(businessId: String) = api("users/me/businesses/$businessId?include=balance")
        .getJSONObject("included").getJSONObject("balance")

    private fun openInbox(activity: AppCompatActivity): RecyclerView {
        // Setting selectedItemId switches destination as a tap would; the list is then awaited
        // because the fragment builds it later.
        activity.findViewById<BottomNavigationView>(R.id.featureHost_bottomNavigationView).selectedItemId = R.id.inboxFragment_dest
        until { activity.findViewById<View>(R.id.featuresInboxFragment_inbox_recyclerView) != null }
        return activity.findViewById(R.id.featuresInboxFragment_inbox_recyclerView)
    }

    /** The row of one business in the inbox, with its messages' titles in the order shown. */
    private fun inboxRow(inbox: RecyclerView, business: String): RecyclerView? {
        // Only children laid out at this moment are searched, so a business row scrolled off
        // screen gives null.
        for (i in 0 until inbox.childCount) {
            val row = inbox.getChildAt(i)
            if (row.findViewById<TextView>(R.id.featuresInboxFragment_inbox_childList_buisinessName_textView)?.text == business)
                return row.findViewById(R.id.featuresInbox_childRewardList_recyclerView)
        }
        return null
    }

    /**
     * Titles of the laid-out message items in child order; a null row gives an empty list, so
     * callers can poll before the row exists.
     */
    private fun titles(messages: RecyclerView?): List<String> = messages?.let { list ->
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.inboxRecyclerItemTitle).text.toString() }
    } ?: emptyList()

    /** Taps the message of [business] whose title is [title] and returns the pager it opens. */
    private fun openMessage(activity: AppCompatActivity, inbox: RecyclerView, business: String, title: String): WebViewDialogFragmentPager {
        // Waits until the row shows the title, then looks the row up again, since earlier lookups
        // may have returned null.
        until { title in titles(inboxRow(inbox, business)) }
        val messages = inboxRow(inbox, business)!!
        // The tap goes to the inboxPagerItemLayout of the first item whose title matches, not to
        // the item's root.
        tap((0 until messages.childCount).map { messages.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.inboxRecyclerItemTitle).text == title }
            .findViewById(R.id.inboxPagerItemLayout))
        until { activity.shown<WebViewDialogFragmentPager>() != null }
        return activity.shown()!!
    }

    /**
     * Child 0 of a ViewPager2 is its inner RecyclerView; the page for currentItem is awaited
     * because it is bound only after layout.
     */
    private fun WebViewDialogFragmentPager.page(): View {
        val pager = requireView().findViewById<ViewPager2>(R.id.fragmentHome_inbox_webview_viewPager)
        val list = pager.getChildAt(0) as RecyclerView
        until { list.findViewHolderForAdapterPosition(pager.currentItem) != null }
        return list.findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    /**
     * Waits three seconds of wall time while the looper keeps running; used where a test checks
     * that something does not happen.
     */
    private fun pause() {
        val end = System.currentTimeMillis() + 3000
        until { System.currentTimeMillis() > end }
    }

    /** Every text shown in the activity and in the dialogs over it (snackbars included). */
    private fun shownTexts(activity: AppCompatActivity): List<String> =
        texts(activity.window.decorView) + fragments(activity.supportFragmentManager)
            .mapNotNull { (it as? androidx.fragment.app.DialogFragment)?.dialog?.window?.decorView }.flatMap { texts(it) }

    /** Plays the web view on the payment page: it loads the approval page and then the page that answers it. */
    private fun payAtApprovalPage(dialog: GiftCardPurchaseDialogFragment) {
        val webView = dialog.requireView().findViewById<WebView>(R.id.giftCardPurchase_payment_webView)
        // Waits until checkout has shown the web view and asked it to load a URL, taken as the
        // approval page.
        until { webView.visibility == View.VISIBLE && shadowOf(webView).lastLoadedUrl != null }
        val approval = shadowOf(webView).lastLoadedUrl
        // Robolectric's WebView fetches nothing, so the client is told by hand that the approval
        // page started.
        webView.webViewClient.onPageStarted(webView, approval, null)
        val page = URL(approval).openConnection() as HttpURLConnection
        // Redirects are not followed so that the Location header, where the approval page sends
        // the browser, can be read; getHeaderField sends the request.
        page.instanceFollowRedirects = false
        val next = page.getHeaderField("Location")
        // The client then sees the redirect target start as the next page; with ApprovingPayPal
        // that is the return URL with paymentId, token and PayerID appended.
        webView.webViewClient.onPageStarted(webView, next, null)
    }

    /** Home -> the membership card's gift cards -> the first card -> the purchase form, sent by email. */
    private fun checkOutFirstGiftCard(activity: AppCompatActivity, business: String): GiftCardPurchaseDialogFragment {
        // Waits until some membership card's texts include the business name.
        until { activity.findViewById<RecyclerView>(R.id.fragmentHome_memberships_recyclerView)?.let { list ->
            (0 until list.childCount).any { business in texts(list.getChildAt(it)) } } == true }
        val list = activity.findViewById<RecyclerView>(R.id.fragmentHome_memberships_recyclerView)
        // The holder is looked up afresh before each tap, so each tap reaches the holder bound to
        // that business at that moment; first throws if none is.
        fun card() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<MembershipsAdapter.MembershipViewHolder>().first { it.binding.membershipItemBusinessNameTextView.text == business }.binding
        // Front, then the more or inbox button, then the gift card button, with 2 s of looper time
        // after each of the first two taps.
        tap(card().membershipItemFrontLayout)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        tap(card().membershipMoreOrInboxButtonLinearLayout)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
        tap(card().membershipGiftcardButtonLinearLayout)
        // Waits until the bottom sheet lists at least one gift card, then taps the first card's
        // Buy Now button.
        until { activity.shown<KangarooGiftCardsFragmentBottomSheet>()?.view?.findViewById<RecyclerView>(
            R.id.featuresGiftCards_bottomsheet_giftcardsList_recyclerView)?.let { cards -> cards.childCount > 0 } == true }
        tap(activity.shown<KangarooGiftCardsFragmentBottomSheet>()!!.requireView()
            .findViewById<RecyclerView>(R.id.featuresGiftCards_bottomsheet_giftcardsList_recyclerView)
            .getChildAt(0).findViewById(R.id.giftCardItemBuyNowButton))
        until { activity.shown<GiftCardPurchaseDialogFragment>() != null }
        val dialog = activity.shown<GiftCardPurchaseDialogFragment>()!!
        val form = dialog.requireView()
        val webView = form.findViewById<WebView>(R.id.giftCardPurchase_payment_webView)
        // an empty form is refused before any payment is made
        tap(form.findViewById(R.id.giftCardPurchase_checkout_button))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // The payment web view stays hidden, which is how the refused empty form is detected.
        assertEquals(View.GONE, webView.visibility)
        // the member closes the form's message with its OK
        tap(form.rootView.findViewById(com.google.android.material.R.id.snackbar_action))
        // Waits for the snackbar to go, so its text is not mixed up with later messages.
        until { form.rootView.findViewById<View>(com.google.android.material.R.id.snackbar_text) == null }
        // The email option comes before the email, recipient and sender fields are filled;
        // checkout is then tapped again with them set.
        tap(form.findViewById(R.id.giftCardPurchase_email_button))
        form.findViewById<EditText>(R.id.giftCardPurchase_editText_email).setText("carol@example.com")
        form.findViewById<EditText>(R.id.giftCardPurchase_editText_recipient).setText("Carol")
        form.findViewById<EditText>(R.id.giftCardPurchase_editText_sender).setText("Alice")
        tap(form.findViewById(R.id.giftCardPurchase_checkout_button))
        return dialog
    }

    @Test
    fun inboxShowsEachMembershipsMessagesNewestFirst() {
        val inbox = openInbox(start())
        // The first title of each business is its newest message; this first check waits for the
        // lists to load, and the two after it read them at once.
        until { titles(inboxRow(inbox, "Harbour Plaza Rewards")).firstOrNull() == "10% off for you" }
        assertEquals("Bob sent you 100 points", titles(inboxRow(inbox, "Maple Bean Café")).first())
        assertEquals("Thursday reading", titles(inboxRow(inbox, "Northside Books")).first())
    }

    @Test
    fun anEmptyInboxShowsTheNoMessagesText() {
        // Reads the shared data file afresh and changes it only in memory: campaign_messages is
        // removed from every business and transfers is emptied, so the member has no messages at
        // all.
        val data = JSONObject(File("stubs/server/data.json").readText())
        val businesses = data.getJSONArray("businesses")
        for (i in 0 until businesses.length()) businesses.getJSONObject(i).remove("campaign_messages")
        data.put("transfers", org.json.JSONArray())
        // The changed data goes to a temporary file, deleted on exit, which OwnServer loads
        // through --data.
        val file = File.createTempFile("inbox-empty", ".json").apply { writeText(data.toString()); deleteOnExit() }
        val own = OwnServer("--data", file.path)
        try {
            val inbox = openInbox(start(own = own))
            // An empty row holds one item titled No messages rather than no items.
            until { titles(inboxRow(inbox, "Northside Books")) == listOf("No messages") }
            assertEquals(listOf("No messages"), titles(inboxRow(inbox, "Harbour Plaza Rewards")))
        } finally {
            // The server process is stopped even when an assertion fails.
            own.stop()
        }
    }

    @Test
    fun aMessageOpensInThePagerAndItsButtonsAct() {
        val activity = start()
        val pager = openMessage(activity, openInbox(activity), "Harbour Plaza Rewards", "10% off for you")
        val offerPage = pager.page()
        // The page's texts serve as the failure message, so a failure shows what the page held.
        assertTrue(texts(offerPage).toString(), "10% off at any store" in texts(offerPage))
        // the offer's link opens in the browser
        tap(offerPage.findViewById(R.id.featuresDialog_description_itemDetailsLink_button))
        // The link starts an activity for the offer's page, read from Robolectric's record of
        // started activities.
        assertTrue(shadowOf(activity).nextStartedActivity.dataString!!.endsWith("/pages/offers/1001"))
        // its call to action claims the coupon
        tap(offerPage.findViewById(R.id.featuresDialog_call_to_action_constraintLayout))
        // The claim is checked on the server: the member's coupons must come to include id 1001.
        until { api("users/me/coupons").getJSONArray("data").toString().contains("\"id\":1001") }
        // the next page is the announcement, its HTML in a web view
        pager.requireView().findViewById<ViewPager2>(R.id.fragmentHome_inbox_webview_viewPager).currentItem = 1
        val webView = pager.page().findViewById<WebView>(R.id.webViewDialog_webView)
        // The announcement's HTML reaches the web view through loadDataWithBaseURL, which the
        // shadow records.
        val html = shadowOf(webView).lastLoadDataWithBaseURL.data
        assertTrue(html, html.contains("Harbour Plaza is open until 10 pm every day until Dec 24."))
    }

    // Each kind of message shows its parts, also on a page reused from another kind: a gift card's sender is shown
    // as written, a campaign after a transfer has its title, an offer after a plain message its reward.
    @Test
    fun everyKindOfMessageShowsItsPartsOnAReusedPage() {
        // Adds to the Maple Bean Café business, found by id, two campaign messages with different
        // cell_email values and a gift card transfer whose sender name holds a percent sign.
        val data = JSONObject(File("stubs/server/data.json").readText())
        val businesses = data.getJSONArray("businesses")
        val maple = (0 until businesses.length()).map { businesses.getJSONObject(it) }.first { it.getString("id") == "b7c1a2f3e4d50002" }
        // The same text fills subject, message, HTML and plain content, and the push fields are
        // empty; the day in sent_at is id % 10, so 6005 gives 5 and 6006 gives 6, one-digit days
        // after the fixed 0.
        fun campaign(id: Int, deliveryType: Int, text: String) = JSONObject().put("id", id).put("cell_email", deliveryType)
            .put("subject", text).put("message", text).put("sent_at", "2026-12-0${id % 10} 08:00:00").put("campaign", JSONObject()
                .put("id", id).put("subject", text).put("html_content", "<p>$text</p>").put("plain_content", text).put("push_title", "")
                .put("push_body", "").put("push_link", "").put("push_image", "").put("offer_ids", JSONArray()))
        maple.getJSONArray("campaign_messages").put(campaign(6005, 2, "Closed on Monday.")).put(campaign(6006, 4, "Open late on Friday."))
        // A transfer of 10 from Bob's user id to Alice with giftcard_id set; it becomes the
        // message titled You received a $10 gift card that is opened below.
        data.getJSONArray("transfers").put(JSONObject().put("business_id", "b7c1a2f3e4d50002").put("sender_id", "u5e7a1c2d3b40002")
            .put("recipient", JSONObject().put("name", "Alice").put("email", "alice@example.com")).put("sender_name", "100% Bob")
            .put("amount", 10.0).put("giftcard_id", 4003).put("created_at", "2026-12-11 12:00:00"))
        val file = File.createTempFile("inbox-kinds", ".json").apply { writeText(data.toString()); deleteOnExit() }
        val own = OwnServer("--data", file.path)
        try {
            val activity = start(own = own)
            val pager = openMessage(activity, openInbox(activity), "Maple Bean Café", "You received a \$10 gift card")
            val list = pager.requireView().findViewById<ViewPager2>(R.id.fragmentHome_inbox_webview_viewPager).getChildAt(0) as RecyclerView
            val adapter = list.adapter as MessageDetailsAdapter
            // Binds the position into either a new holder of that position's view type or the
            // given reused one; the cast expects every type here to yield SimpleMessageViewHolder.
            fun page(position: Int, reused: RecyclerView.ViewHolder? = null) =
                (reused ?: adapter.onCreateViewHolder(list, adapter.getItemViewType(position))).also { adapter.bindViewHolder(it, position) }
                    as MessageDetailsAdapter.SimpleMessageViewHolder
            // One new, separately bound holder per position; at then finds an entry by its
            // description text.
            val pages = (0 until adapter.itemCount).associateWith { page(it) }
            fun at(description: (String) -> Boolean) = pages.entries.first { description(it.value.binding.featuresDialogDescriptionTextView.text.toString()) }
            // The gift card page keeps the sender name 100% Bob exactly as given and ends with
            // gift card.
            assertTrue(at { it.startsWith("100% Bob sent you a ") }.value.binding.featuresDialogDescriptionTextView.text.endsWith(" gift card"))

            // Starting with Bob sent you, without the 100% prefix, selects the points transfer
            // rather than the gift card.
            val transfer = at { it.startsWith("Bob sent you") }.value
            // Binding the campaign into the transfer's holder must make the title view visible
            // again.
            val campaign = page(at { it == "Open late on Friday." }.key, reused = transfer)
            assertEquals(View.VISIBLE, campaign.binding.featuresDialogTitleTextView.visibility)

            val plain = at { it == "Closed on Monday." }
            // The position of view type 2 that is not the plain message is bound into the plain
            // message's holder and must show the reward frame.
            val offer = page(pages.keys.first { adapter.getItemViewType(it) == 2 && it != plain.key }, reused = plain.value)
            assertEquals(View.VISIBLE, offer.binding.featuresDialogDescriptionItemDetailsRewardFrameLayout.visibility)
        } finally {
            own.stop()
        }
    }

    @Test
    fun depositingAReceivedTransferAddsItToTheBalance() {
        val activity = start()
        val pager = openMessage(activity, openInbox(activity), "Maple Bean Café", "Bob sent you 100 points")
        // The call to action deposits the transfer, after which the pager closes.
        tap(pager.page().findViewById(R.id.featuresDialog_call_to_action_constraintLayout))
        until { !pager.isAdded }
        // The 320 points held before, as the recall test shows, plus the 100 transferred give 420;
        // the newest message of the business is then accepted.
        assertEquals(420, balance("b7c1a2f3e4d50002").getInt("points"))
        assertEquals("accepted", api("users/me/businesses/b7c1a2f3e4d50002/messages").getJSONArray("data").getJSONObject(0).getString("status"))
    }

    @Test
    fun aTransferRecalledMeanwhileCannotBeDeposited() {
        val activity = start()
        val pager = openMessage(activity, openInbox(activity), "Maple Bean Café", "Bob sent you 100 points")
        // Bob, the sender, signs in at the same server, as another device would.
        val bob = host.server.passwordGrant("bob@example.com", "4321").access_token
        // The newest message of that business is taken to be the transfer.
        val id = api("users/me/businesses/b7c1a2f3e4d50002/messages").getJSONArray("data").getJSONObject(0).getInt("id")
        // Bob recalls the transfer before Alice taps deposit.
        send("PATCH", "users/me/messages/$id?intent=recall_giftcard", bob)
        tap(pager.page().findViewById(R.id.featuresDialog_call_to_action_constraintLayout))
        pause()
        // After the pause the pager is still open and the balance stays at 320, the recalled 100
        // not added.
        assertTrue(pager.isAdded)
        assertEquals(320, balance("b7c1a2f3e4d50002").getInt("points"))
    }

    @Test
    fun recallingASentTransferFromTheHistoryReturnsIt() {
        // apiUrl is set by hand because send runs before start.
        apiUrl = host.server.url
        // Alice sends 20 points to Bob through the API before the app starts, so 320 less 20
        // leaves 300.
        send("POST", "users/me/transactions", host.server.passwordGrant("alice@example.com", "1234").access_token, JSONObject()
            .put("strategy", "transfer_points").put("business_id", "b7c1a2f3e4d50002").put("amount", 20)
            .put("recipient_user", JSONObject().put("email", "bob@example.com").put("name", "Bob")))
        val activity = start()
        assertEquals(300, balance("b7c1a2f3e4d50002").getInt("points"))
        tap(openDrawer(activity), activity.getString(R.string.navigation_settings))
        // Waits until the settings view model has an active business before opening the history.
        until { activity.shown<MainSettingsFragment>()?.viewModel?.activeBusinessObservable?.value != null }
        tap(activity.shown<MainSettingsFragment>()!!.requireView().findViewById(R.id.transactionHistory_settings_button))
        // First cancel button on a row that is actually shown; rows without one are passed over,
        // and the result is null until the history loads.
        fun cancel() = activity.shown<TransactionHistoryFragment>()?.view?.findViewById<RecyclerView>(R.id.transactionHistoryList_recyclerView)
            ?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it).findViewById<View>(R.id.transactionHistoryListItem_cancel_button) } }
            ?.firstOrNull { it.isShown }
        until { cancel() != null }
        tap(cancel()!!)
        until { "Success! Your money has been deposited back into your account." in shownTexts(activity) }
        // The recall returns the 20 points, back to 320, and marks the message recalled.
        assertEquals(320, balance("b7c1a2f3e4d50002").getInt("points"))
        assertEquals("recalled", api("users/me/businesses/b7c1a2f3e4d50002/messages").getJSONArray("data").getJSONObject(0).getString("status"))
    }

    @Test
    fun buyingAGiftCardEndsUnpaidAtTheStandInPayPal() {
        val activity = start()
        val dialog = checkOutFirstGiftCard(activity, "Harbour Plaza Rewards")
        payAtApprovalPage(dialog)
        // a blank page on the way has no query to read and is passed over
        val webView = dialog.requireView().findViewById<WebView>(R.id.giftCardPurchase_payment_webView)
        // A blank page started on the way must neither complete nor close the purchase.
        webView.webViewClient.onPageStarted(webView, "about:blank", null)
        pause()
        assertTrue(dialog.isAdded)
        // The gift card balance stays at 25.0, so no purchase was recorded.
        assertEquals(25.0, balance("b7c1a2f3e4d50001").getDouble("giftcard"), 0.001)
    }

    @Test
    fun buyingAGiftCardCompletesWhenPayPalApproves() {
        val payPal = ApprovingPayPal()
        // The server is started with --paypal so its payment calls go to ApprovingPayPal.
        val own = OwnServer("--paypal", payPal.url)
        try {
            val activity = start(own = own)
            payAtApprovalPage(checkOutFirstGiftCard(activity, "Harbour Plaza Rewards"))
            until { "Gift card purchased." in shownTexts(activity) }
            // The confirmation text signals completion, and the gift card balance rises from 25.0
            // to 50.0.
            assertEquals(50.0, balance("b7c1a2f3e4d50001").getDouble("giftcard"), 0.001)
        } finally {
            // Both servers are stopped whatever the outcome.
            own.stop()
            payPal.stop()
        }
    }
}

/**
 * Plays PayPal for a test: its REST calls (create a payment, execute it) and its approval page, where the buyer
 * approves at once, so PayPal sends the browser back to the return URL with the payer's id.
 */
private class ApprovingPayPal {
    /**
     * Binds a free loopback port, which url then reads.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val url = "http://127.0.0.1:${server.address.port}/"
    /**
     * Return URL of each created payment, keyed by payment id; its size also numbers new payments.
     */
    private val returnUrls = ConcurrentHashMap<String, String>()
    /**
     * Ids whose approval page was visited; execute succeeds only for these.
     */
    private val approved = ConcurrentHashMap.newKeySet<String>()

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val body = exchange.requestBody.bufferedReader().readText()
            var status = 200
            var answer = ""
            when {
                path == "/v1/payments/payment" -> {
                    // The new id is PAY- plus one more than the payments so far, so the first is
                    // PAY-1 and its approval link carries token EC-PAY-1.
                    val id = "PAY-" + (returnUrls.size + 1)
                    returnUrls[id] = JSONObject(body).getJSONObject("redirect_urls").getString("return_url")
                    status = 201
                    answer = """{"id":"$id","state":"created","links":[{"rel":"approval_url","href":"${url}checkoutnow?token=EC-$id"}]}"""
                }
                path == "/checkoutnow" -> {
                    // The id is the text after token=EC-, so EC-PAY-1 gives PAY-1, which is then
                    // marked approved.
                    val id = exchange.requestURI.query.substringAfter("token=EC-")
                    approved += id
                    status = 302
                    // Redirects to the stored return URL with the ids and the fixed PayerID joined
                    // by &, which expects that URL to carry a query already.
                    exchange.responseHeaders.add("Location", returnUrls[id] + "&paymentId=$id&token=EC-$id&PayerID=BUYER1")
                }
                path.endsWith("/execute") -> {
                    // Splitting /v1/payments/payment/PAY-1/execute on / yields an empty first
                    // part, so index 4 is PAY-1.
                    val id = path.split("/")[4]
                    // Succeeds only for an approved id whose payer_id is BUYER1; anything else
                    // gets 400 with PAYMENT_NOT_APPROVED_FOR_EXECUTION.
                    val ok = id in approved && JSONObject(body).getString("payer_id") == "BUYER1"
                    status = if (ok) 200 else 400
                    answer = if (ok) """{"id":"$id","state":"approved"}""" else """{"name":"PAYMENT_NOT_APPROVED_FOR_EXECUTION"}"""
                }
                else -> status = 404
            }
            val bytes = answer.toByteArray()
            // A length of -1 tells HttpServer that no body follows, so the exchange is then closed
            // directly.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
        }
        server.start()
    }

    /**
     * Stops at once, without waiting for exchanges in progress.
     */
    fun stop() = server.stop(0)
}

/** The stand-in API server started with [options] (other data, or a PayPal to pay at); the app is pointed at it. */
private class OwnServer(vararg options: String) {
    /**
     * Runs the server script on port 0 with the given options; stderr is merged into stdout so one
     * reader sees both.
     */
    private val process = ProcessBuilder(listOf("python3", File("stubs/server/server.py").absolutePath, "--port", "0") + options)
        .redirectErrorStream(true).start()
    val url: String

    init {
        val reader = process.inputStream.bufferedReader()
        var line = reader.readLine()
        // Skips output until the line that announces the address.
        while (line != null && !line.startsWith("listening on ")) line = reader.readLine()
        // A daemon thread drains the remaining output so the process is not blocked on a full
        // pipe, and it does not keep the JVM alive.
        Thread { while (reader.readLine() != null) Unit }.apply { isDaemon = true }.start()
        url = "http://" + line!!.removePrefix("listening on ").trim() + "/"
        // The property is set for the whole JVM, so it names this server for everything that runs
        // afterwards.
        System.setProperty("kangaroo.api.url", url)
    }

    fun stop() = process.destroy()

    /** The password grant at this server, as the login job gets the member's tokens. */
    fun passwordGrant(username: String, pin: String): KangarooUserAuthResponse {
        // Posts a form-encoded password grant to oauth/token with the flavor's client credentials
        // and the member's name and PIN.
        val c = URL(url + "oauth/token").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        val form = mapOf("client_id" to FlavorConfiguration.clientId, "client_secret" to FlavorConfiguration.clientSecret,
            "application_key" to FlavorConfiguration.apiKey, "username" to username, "password" to pin,
            "grant_type" to "password", "scope" to "user")
        // Each value is URL-encoded; the keys are plain names and go as they are.
        c.outputStream.use { it.write(form.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray()) }
        // An error status makes inputStream throw, so a refused sign-in fails here.
        val json = JSONObject(c.inputStream.bufferedReader().readText())
        // Only the token type, lifetime, access token and refresh token are kept, in that order.
        return KangarooUserAuthResponse(json.getString("token_type"), json.getInt("expires_in"),
            json.getString("access_token"), json.getString("refresh_token"))
    }
}
