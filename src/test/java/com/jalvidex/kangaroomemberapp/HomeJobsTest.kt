package com.jalvidex.kangaroomemberapp

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.KangarooFeaturesFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.branches.KangarooBranchesFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.giftcards.KangarooGiftCardsFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.features.home.KangarooHomeFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.home.MembershipsAdapter
import com.jalvidex.kangaroomemberapp.application.ui.features.inbox.KangarooInboxFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.JalviDexFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.offersandrewards.KangarooOffersFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.products.KangarooProductsFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.qrcode.QRCodeFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.socialmedialinks.KangarooSocialMediaLinksFragmentBottomSheet
import com.jalvidex.kangaroomemberapp.application.ui.main.MainActivity
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.hide
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.pxToDp
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.round
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.scaleText
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.show
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import java.util.Locale

/** The main screen and what hangs off the membership cards, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    @get:Rule
    val host = AppHost()

    private val harbour = "Harbour Plaza Rewards"
    private val maple = "Maple Bean Café"
    private val books = "Northside Books"

    /** Like [waitUntil], and lets the app's delayed handlers and animations run (the looper's clock moves on). */
    private fun waitFor(done: () -> Boolean) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done()
    }

    private fun settle(ms: Long = 2000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun cardList(a: FragmentActivity) = a.findViewById<RecyclerView>(R.id.fragmentHome_memberships_recyclerView)

    private fun cards(a: FragmentActivity): List<MembershipsAdapter.MembershipViewHolder> {
        val list = cardList(a) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<MembershipsAdapter.MembershipViewHolder>().sortedBy { it.layoutPosition }
    }

    private fun names(a: FragmentActivity) = cards(a).map { it.binding.membershipItemBusinessNameTextView.text.toString() }

    private fun card(a: FragmentActivity, name: String) =
        cards(a).first { it.binding.membershipItemBusinessNameTextView.text == name }

    /** A logged-in member's start, up to the membership cards on the home tab. */
    private fun home(user: String = "alice@example.com", pin: String = "1234"): FragmentActivity {
        storeSession(host.server.passwordGrant(user, pin))
        return launch()
    }

    private fun launch(): FragmentActivity {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { cards(a).size == 3 }
        // the list is posted again once each business's inbox is in
        val end = System.currentTimeMillis() + 1500
        waitFor { System.currentTimeMillis() > end }
        return a
    }

    /** Flips [name]'s card to its labelled actions (and, with [more], opens the second row of actions in one tap). */
    private fun flip(a: FragmentActivity, name: String, more: Boolean = false): MembershipsAdapter.MembershipViewHolder {
        tap(card(a, name).binding.membershipItemFrontLayout)
        settle()
        assertEquals(listOf("Rewards", "Offers", "Products", "More"), texts(card(a, name).binding.membershipItemBackLayout))
        if (more) {
            tap(card(a, name).binding.membershipMoreOrInboxButtonLinearLayout)
            settle()
            assertEquals(listOf("Rewards", "Offers", "Products", "Inbox", "Gift cards", "Refer a friend", "Links", "Locations"),
                texts(card(a, name).binding.membershipItemBackLayout))
            // each action shows its icon above its label
            assertEquals(8, images(card(a, name).binding.membershipItemBackLayout).count { it.drawable != null })
        }
        return card(a, name)
    }

    private fun images(v: View): List<ImageView> = when {
        !v.isShown -> emptyList()
        v is ImageView -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { images(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun fragments(fs: List<Fragment>): List<Fragment> = fs + fs.flatMap { fragments(it.childFragmentManager.fragments) }

    private inline fun <reified T : Fragment> find(a: FragmentActivity): T? =
        fragments(a.supportFragmentManager.fragments).filterIsInstance<T>().firstOrNull()

    /** The tab on show: the feature host's navigator shows and hides the tab fragments (its controller stays on home). */
    private fun shownTab(a: FragmentActivity) = find<KangarooFeaturesFragment>(a)!!.childFragmentManager
        .findFragmentById(R.id.featureHost_navHostFragment)!!.childFragmentManager.primaryNavigationFragment?.javaClass

    private fun startedIntent(a: FragmentActivity): Intent? = shadowOf(a).nextStartedActivity

    private fun serverGet(path: String, token: String): JSONObject {
        val c = URL(host.server.url + path).openConnection() as HttpURLConnection
        c.setRequestProperty("Authorization", "Bearer $token")
        c.setRequestProperty("X-Application-Key", com.jalvidex.kangaroomemberapp.application.FlavorConfiguration.apiKey)
        return JSONObject(c.inputStream.bufferedReader().readText())
    }

    // The businesses load from the server into the cards; bottom navigation and drawer switch the five tabs.
    @Test
    fun mainScreenShowsTheMembershipsAndSwitchesTabs() {
        val a = home()
        assertEquals(listOf(harbour, maple, books), names(a))
        val bottomNav = a.findViewById<BottomNavigationView>(R.id.featureHost_bottomNavigationView)
        val tabs = mapOf(R.id.offersFragment_dest to KangarooOffersFragment::class.java, R.id.rewardsFragment_dest to JalviDexFragment::class.java,
            R.id.productsFragment_dest to KangarooProductsFragment::class.java, R.id.inboxFragment_dest to KangarooInboxFragment::class.java)
        for ((tab, fragment) in tabs) {
            bottomNav.selectedItemId = tab
            waitFor { shownTab(a) == fragment }
        }
        tap(openDrawer(a), a.getString(R.string.navigation_home))
        waitFor { shownTab(a) == KangarooHomeFragment::class.java }
        tap(openDrawer(a), a.getString(R.string.navigation_products))
        waitFor { shownTab(a) == KangarooProductsFragment::class.java }
        // the round home button under the bottom bar
        slideDrawer(a, open = false)
        tap(a.findViewById(R.id.featureHost_membershipsButton))
        waitFor { shownTab(a) == KangarooHomeFragment::class.java }
    }

    // A card opens the spotlight (points, store credit, rewards within reach); its close button or back
    // closes the spotlight, then back sends the app home.
    @Test
    fun cardOpensTheSpotlightAndBackClosesItThenLeaves() {
        val a = home()
        flip(a, harbour)
        val spotlight = a.findViewById<View>(R.id.featureHost_businessSpotlightCard)
        assertEquals(View.VISIBLE, spotlight.visibility)
        assertEquals(harbour, a.findViewById<TextView>(R.id.businessSpotlight_title_textView).text.toString())
        // 1250 points: the 500-point reward is within reach, the 1500-point one is not
        assertEquals("1 Reward", a.findViewById<TextView>(R.id.businessSpotlight_rewardBalance_textView).text.toString())
        assertTrue(a.findViewById<TextView>(R.id.businessSpotlight_pointBalance_textView).text.endsWith("Points"))
        assertTrue(a.findViewById<TextView>(R.id.businessSpotlight_storeCreditBalance_textView).text.startsWith("25"))
        tap(a.findViewById(R.id.featureHost_businessSpotlightCard_close_button))
        settle()
        assertTrue(spotlight.visibility != View.VISIBLE)

        flip(a, books)
        assertEquals(View.VISIBLE, spotlight.visibility)
        a.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue(spotlight.visibility != View.VISIBLE)
        assertNull(startedIntent(a))

        a.onBackPressedDispatcher.onBackPressed()
        val home = startedIntent(a)!!
        assertEquals(Intent.ACTION_MAIN, home.action)
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME))
    }

    // Selecting a lower card moves it to the top, and that order is saved and used at the next start.
    @Test
    fun movedMembershipOrderIsKeptAtTheNextStart() {
        val a = home()
        flip(a, books)
        assertEquals(listOf(books, harbour, maple), names(a))
        Robolectric.buildActivity(MainActivity::class.java).also { it.setup() }.get().finish()
        val b = launch()
        assertEquals(listOf(books, harbour, maple), names(b))
    }

    // Cards tapped one after another each show their actions; each button opens its tab on that business.
    @Test
    fun cardButtonsJumpToThatBusinessOnTheirTabs() {
        val a = home()
        val kangaroo = ViewModelProvider(a, find<KangarooFeaturesFragment>(a)!!.providerFactory)
            .get(com.jalvidex.kangaroomemberapp.application.ui.features.KangarooViewModel::class.java)
        val bottomNav = a.findViewById<BottomNavigationView>(R.id.featureHost_bottomNavigationView)
        for ((name, tab) in listOf(maple to JalviDexFragment::class.java, books to KangarooOffersFragment::class.java,
                harbour to KangarooProductsFragment::class.java, maple to KangarooInboxFragment::class.java)) {
            val card = flip(a, name, more = tab == KangarooInboxFragment::class.java).binding
            tap(when (tab) {
                JalviDexFragment::class.java -> card.membershipRewardsButtonLinearLayout
                KangarooOffersFragment::class.java -> card.membershipOffersButtonLinearLayout
                KangarooProductsFragment::class.java -> card.membershipProductsButtonLinearLayout
                else -> card.membershipMoreOrInboxButtonLinearLayout
            })
            waitFor { shownTab(a) == tab }
            assertEquals(name, kangaroo.businessNavigationObservable.value?.name)
            bottomNav.selectedItemId = R.id.homeFragment_dest
            waitFor { shownTab(a) == KangarooHomeFragment::class.java }
        }
    }

    // The branches sheet lists the business's branches; directions need Google Maps, call dials the number.
    @Test
    fun branchesSheetListsAddressesAndOpensDirectionsAndCalls() {
        val a = home()
        tap(flip(a, harbour, more = true).binding.membershipBranchesButtonLinearLayout)
        waitFor { find<KangarooBranchesFragmentBottomSheet>(a)?.view != null }
        val sheet = find<KangarooBranchesFragmentBottomSheet>(a)!!
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.featuresBranches_bottomsheet_branchessList_recyclerView)
        waitFor { list.childCount == 2 }
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("100 Harbour St, Montreal, QC", "120 Harbour St, Montreal, QC")))
        // the member searches by address in the field above the list, and clears the search
        val search = sheet.requireView().findViewById<SearchView>(R.id.featuresBranches_search_searchView)
        reach(search.findViewById(search.context.resources.getIdentifier("android:id/search_src_text", null, null)))
        search.setQuery("120 harbour", false)
        waitFor { texts(list).none { it.startsWith("100 ") } }
        assertTrue(texts(list).contains("120 Harbour St, Montreal, QC"))
        search.setQuery("", false)
        waitFor { list.childCount == 2 }
        reach(sheet.requireView().findViewById(R.id.featuresBranches_setLocation_button))
        val item = (0 until list.childCount).map { list.getChildAt(it) }
            .first { texts(it).contains("100 Harbour St, Montreal, QC") }

        tap(item.findViewById(R.id.featuresLocationsLocationItemDirectionsButton))
        assertEquals(a.getString(R.string.error_googleMapsMissing), ShadowToast.getTextOfLatestToast())
        assertNull(startedIntent(a))

        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        shadowOf(a.packageManager).addActivityIfNotPresent(maps)
        shadowOf(a.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https")
        })
        tap(item.findViewById(R.id.featuresLocationsLocationItemDirectionsButton))
        val directions = startedIntent(a)!!
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=45.5017,-73.5673", directions.dataString)
        assertEquals("com.google.android.apps.maps", directions.`package`)

        tap(item.findViewById(R.id.featuresLocationsLocationItemCallButton))
        val call = startedIntent(a)!!
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel: +1 514-555-0300", call.dataString)

        // picking a branch in the list, before the map is ready, shows the button that opens it
        tap(item.findViewById(R.id.featuresLocationsLocationItemLayout))
        val open = sheet.requireView().findViewById<View>(R.id.featuresBranches_bottomsheet_map_location_openBranchButton)
        waitFor { open.isShown }
        assertEquals("Harbour Plaza – Main Entrance", open.findViewById<TextView>(
            R.id.featuresBranches_bottomsheet_map_location_openBranchButton_title_textView).text.toString())
    }

    // The social links sheet lists the business's links; a tap opens the link.
    @Test
    fun socialLinksSheetOpensTheTappedLink() {
        val a = home()
        tap(flip(a, maple, more = true).binding.membershipSocialmedialinksButtonLinearLayout)
        waitFor { find<KangarooSocialMediaLinksFragmentBottomSheet>(a)?.view != null }
        val list = find<KangarooSocialMediaLinksFragmentBottomSheet>(a)!!.requireView()
            .findViewById<RecyclerView>(R.id.socialMediaLinksBottomSheet_list_recyclerView)
        waitFor { list.childCount == 2 }
        assertEquals(listOf("Instagram", "Our website"), texts(list))
        tap(list.getChildAt(1).findViewById(R.id.socialMediaLinkItem_layout))
        val open = startedIntent(a)!!
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://maplebean.example", open.dataString)
    }

    // The gift cards sheet lists the business's gift cards.
    @Test
    fun giftCardsSheetListsTheBusinessCards() {
        val a = home()
        tap(flip(a, maple, more = true).binding.membershipGiftcardButtonLinearLayout)
        waitFor { find<KangarooGiftCardsFragmentBottomSheet>(a)?.view != null }
        val list = find<KangarooGiftCardsFragmentBottomSheet>(a)!!.requireView()
            .findViewById<RecyclerView>(R.id.featuresGiftCards_bottomsheet_giftcardsList_recyclerView)
        waitFor { list.childCount == 2 }
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("\$10 coffee card", "\$22 coffee card")))
        // the search above the list keeps the cards whose title matches
        find<KangarooGiftCardsFragmentBottomSheet>(a)!!.requireView()
            .findViewById<SearchView>(R.id.featuresGiftCards_search_searchView).setQuery("22", false)
        waitFor { list.childCount == 1 }
        assertTrue(texts(list).contains("\$22 coffee card"))
    }

    // A sheet over a card is back with its list when the system recreates the screen from what it kept.
    @Test
    fun cardSheetsComeBackWhenTheSystemRecreatesTheScreen() {
        storeSession(host.server.passwordGrant("alice@example.com", "1234"))
        for ((sheet, open, list) in listOf<Triple<Class<out Fragment>, (MembershipsAdapter.MembershipViewHolder) -> View, Int>>(
                Triple(KangarooGiftCardsFragmentBottomSheet::class.java, { it.binding.membershipGiftcardButtonLinearLayout },
                    R.id.featuresGiftCards_bottomsheet_giftcardsList_recyclerView),
                Triple(KangarooSocialMediaLinksFragmentBottomSheet::class.java, { it.binding.membershipSocialmedialinksButtonLinearLayout },
                    R.id.socialMediaLinksBottomSheet_list_recyclerView),
                Triple(KangarooBranchesFragmentBottomSheet::class.java, { it.binding.membershipBranchesButtonLinearLayout },
                    R.id.featuresBranches_bottomsheet_branchessList_recyclerView))) {
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            waitFor { cards(controller.get()).size == 3 }
            tap(open(flip(controller.get(), maple, more = true)))
            waitFor { fragments(controller.get().supportFragmentManager.fragments).any { sheet.isInstance(it) && it.view != null } }
            val kept = keptState(controller)
            controller.pause().stop().destroy()
            val again = Robolectric.buildActivity(MainActivity::class.java).setup(kept).get()
            waitFor { fragments(again.supportFragmentManager.fragments).firstOrNull { sheet.isInstance(it) }?.view
                ?.findViewById<RecyclerView>(list)?.let { it.childCount > 0 } == true }
        }
    }

    // A card's holder reused for another business shows that business's front, not the flipped card's actions.
    @Test
    fun aReusedCardShowsTheFrontOfItsNewBusiness() {
        val a = home()
        val flipped = flip(a, harbour)
        assertEquals(View.VISIBLE, flipped.binding.membershipItemBackLayout.visibility)
        (cardList(a).adapter as MembershipsAdapter).bindViewHolder(flipped, names(a).indexOf(books))
        assertEquals(books, flipped.binding.membershipItemBusinessNameTextView.text.toString())
        assertEquals(View.VISIBLE, flipped.binding.membershipItemFrontLayout.visibility)
        assertEquals(View.GONE, flipped.binding.membershipItemBackLayout.visibility)
    }

    // The view helpers the screens rest on: rounding reads back in a comma-decimal language, px become dp, a text-size
    // animation starts from the size shown, and hiding a view shown with callbacks doesn't run them again.
    @Test
    @Config(qualifiers = "xhdpi")
    fun viewHelpersHoldInACommaDecimalLanguageAndAtHighDensity() {
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.FRANCE)
        try {
            assertEquals(12.3f, 12.345f.round(1))
            assertEquals(3.14, 3.14159.round(), 0.0)
            assertEquals(7L, 7L.round())
        } finally {
            Locale.setDefault(saved)
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertEquals(10f, 20.pxToDp(activity))
        val text = TextView(activity).apply { textSize = 16f }
        val view = View(activity).apply { visibility = View.GONE }
        activity.setContentView(FrameLayout(activity).apply { addView(text); addView(view) })
        text.scaleText(20f, 1000, context = activity)
        assertEquals(32f, text.textSize)
        var shownEnds = 0
        view.show(onAnimationEnd = { shownEnds++ })
        settle(500)
        view.hide()
        settle(500)
        assertEquals(View.INVISIBLE, view.visibility)
        assertEquals(1, shownEnds)
    }

    // The referral button shares the member's link; a business without a referral programme says so instead.
    @Test
    fun referralButtonSharesTheLinkOrSaysTheProgrammeIsOff() {
        val a = home()
        tap(flip(a, maple, more = true).binding.membershipReferralButtonLinearLayout)
        val chooser = startedIntent(a)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(host.server.url + "r/b7c1a2f3e4d50002", share.getStringExtra(Intent.EXTRA_TEXT))

        a.onBackPressedDispatcher.onBackPressed()
        settle()
        tap(flip(a, books, more = true).binding.membershipReferralButtonLinearLayout)
        settle(500)
        assertNull(startedIntent(a))
        assertTrue(texts(a.window.decorView).contains("This business hasn't activated their referral program"))
    }

    // The drawer's QR code item shows the member's QR code, which encodes the member's QR value.
    @Test
    fun drawerQrCodeShowsTheMembersCode() {
        val a = home()
        tap(openDrawer(a), a.getString(R.string.navigation_qrCode))
        waitFor { (find<QRCodeFragment>(a)?.view?.findViewById<ImageView>(R.id.qrCode_code_imageView)?.drawable as? BitmapDrawable) != null }
        val qr = find<QRCodeFragment>(a)!!.requireView()
        assertEquals("Alice Martin", qr.findViewById<TextView>(R.id.campaignDetailsDataSheet_tv_customerName).text.toString())
        val bitmap = (qr.findViewById<ImageView>(R.id.qrCode_code_imageView).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // dark modules are in the theme's colour, light ones transparent (the layout shows through)
        for (i in pixels.indices) pixels[i] = if (pixels[i] ushr 24 == 0) -1 else 0xff000000.toInt()
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertEquals("KMA-0001-ALICE", text)
    }

    // The active business of the conglomerate is read (GET profile) and switched (PATCH profile). The branch
    // sheet's "open branch" button that calls switchBusiness shows once a branch is picked on the Google map, a
    // device part: called directly, after the host's own start-up load has finished.
    @Test
    fun switchingTheActiveBusinessIsStoredOnTheServer() {
        val tokens = host.server.passwordGrant("alice@example.com", "1234")
        storeSession(tokens)
        val a = launch()
        val features = ViewModelProvider(a, find<KangarooFeaturesFragment>(a)!!.providerFactory).get(FeaturesFragmentViewModel::class.java)
        waitFor { features.businessesProcessedObservable.value == true && features.activeBusinessObservable.value?.id == "b7c1a2f3e4d50002" }
        val conglomerate = "b7c1a2f3e4d50001"
        features.switchBusiness("b7c1a2f3e4d50003")
        waitFor { serverGet("users/me/businesses/$conglomerate/profile", tokens.access_token).toString().contains("b7c1a2f3e4d50003") }
        waitFor { features.activeBusinessObservable.value?.id == "b7c1a2f3e4d50003" }
    }
}

