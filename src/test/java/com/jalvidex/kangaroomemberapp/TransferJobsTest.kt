/*
 * Robolectric tests that sign in through the test server's password grant, launch MainActivity,
 * and drive the transfer dialog, QR check-in and receipt-scan screens from
 * KangarooFeaturesFragment. Results are checked against the server's own balance and outbox
 * endpoints rather than against the UI. Each test must call start first, because it sets the
 * token, controller, activity, features and viewModel that every helper reads. Dialogs are located
 * by a depth-first search through nested fragment managers, and scans are delivered by invoking
 * callbacks on the Camera2BasicFragment child of the open dialog.
 */
package com.jalvidex.kangaroomemberapp

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.jalvidex.kangaroomemberapp.application.FlavorConfiguration
import com.jalvidex.kangaroomemberapp.application.ui.features.FeaturesFragmentViewModel
import com.jalvidex.kangaroomemberapp.application.ui.features.KangarooFeaturesFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.qrcheckin.QRCheckInFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.qrcheckin.cameraSample.Camera2BasicFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.scanReceipt.ScanReceiptFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.transfer.TransferDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.main.MainActivity
import com.jalvidex.kangaroomemberapp.application.ui.uihelpers.showDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * Transfers, QR check-in and receipt scan: the other version's screens, which nothing in the Kangaroo screens opens,
 * hosted from the logged-in feature host as FeaturesFragment's own openers show them. The camera is a device: the
 * test plays it by handing the scanned text to the camera fragment's callback.
 */
@RunWith(RobolectricTestRunner::class)
class TransferJobsTest {
    /**
     * The rule's server provides the password grant used by start and the base url that balance
     * and outbox query.
     */
    @get:Rule
    val host = AppHost()

    /**
     * start assigns controller, activity, features, viewModel and token, so any helper that runs
     * before start throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var features: KangarooFeaturesFragment
    private lateinit var viewModel: FeaturesFragmentViewModel
    private lateinit var token: String
    /**
     * These are business ids passed to balance; they must be ids the test server knows, because
     * balance reads users/me/businesses/<id>.
     */
    private val harbour = "b7c1a2f3e4d50001"
    private val maple = "b7c1a2f3e4d50002"

    @Test
    fun pointsSentByEmailAndByTextLeaveTheBalanceAndReachTheRecipient() {
        start("alice@example.com", "1234")
        // The id is read once here, so both balance calls below query the business that was active
        // at login.
        val business = viewModel.activeBusinessObservable.value!!.id
        transfer(R.id.transferDialog_transfer_menu_points_button, "20", email = "bob@example.com")
        // Without an email, transfer leaves the form on its default text field, so this number
        // goes into transferDialog_editText_text.
        transfer(R.id.transferDialog_transfer_menu_points_button, "5", phone = "4385550102")
        // The 25 is 20 + 5: both transfers draw on the same points balance, which is read straight
        // from the server.
        assertEquals(320 - 25, balance(business).getInt("points"))
        // The server total is not enough on its own; the view model's userBusiness must also reach
        // the same 320 - 25 = 295.
        await { viewModel.userBusinessObservable.value?.pointBalance == 295L }
        // single() also fails if a message was sent twice, so each recipient must receive exactly
        // one notice.
        assertEquals("20 points at Maple Bean Café: open the app to accept it.", outbox("bob@example.com").single())
        assertEquals("5 points at Maple Bean Café: open the app to accept it.", outbox("4385550102").single())
    }

    @Test
    fun moneySentByEmailLeavesTheStoreCreditAndReachesTheRecipient() {
        start("bob@example.com", "4321")
        val business = viewModel.activeBusinessObservable.value!!.id
        val before = balance(business).getDouble("giftcard")
        transfer(R.id.transferDialog_transfer_menu_money_button, "4.5", email = "alice@example.com")
        assertEquals(before - 4.5, balance(business).getDouble("giftcard"), 0.001)
        // Only bodies that start with the amount are counted, so other mail to the same address
        // does not matter; 4.5 must be shown as $4.50, with two decimals.
        assertEquals(1, outbox("alice@example.com").count { it.startsWith("$4.50 at ") })
    }

    @Test
    fun backFromATransferFormReturnsToTheMenuAndKeepsTheDialogOpen() {
        start("alice@example.com", "1234")
        features.showTransferDialog()
        val dialog = shown(TransferDialogFragment::class.java)
        val view = dialog.requireView()
        tap(view.findViewById(R.id.transferDialog_transfer_menu_points_button))
        val form = view.findViewById<View>(R.id.transferDialog_include_formLayout)
        // The form must be visible before the back press, so that back leaves the form rather than
        // the menu.
        await { form.isShown }
        // A back press is a key-down and, a moment later, a key-up.
        for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
            dialog.dialog!!.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
            // Idling the main looper for 300 ms after each event runs whatever the dialog posted
            // in response before the next event or the asserts.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        // Back must go up one level inside the dialog: the fragment stays added, the form is GONE
        // and the menu shows again.
        assertTrue(dialog.isAdded)
        assertEquals(View.GONE, form.visibility)
        assertTrue(view.findViewById<View>(R.id.transferDialog_include_menuLayout).isShown)
    }

    @Test
    fun aCheckInAtABranchEarnsItsPointsAndSaysSo() {
        start("alice@example.com", "1234")
        features.showQrCheckInDialog()
        // the app goes away and comes back with the check-in open; its state is kept meanwhile
        controller.pause().stop()
        // This sits between stop and restart, so the check-in dialog must survive the background
        // trip before shown() can find it again.
        keptState(controller)
        controller.restart().resume()
        // The callback is nullable; !! fails the test if the check-in fragment never set it.
        camera(shown(QRCheckInFragment::class.java)).onBranchIdAsQrCodeReceived!!("br0002a")
        await { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.check_in_success) }
        // The credit is checked on maple's balance, so the scanned branch must belong to that
        // business.
        assertEquals(320 + 10, balance(maple).getInt("points"))
    }

    @Test
    fun aScannedReceiptCreditsItsPointsOnceAndASecondScanIsRefused() {
        start("alice@example.com", "1234")
        val said = mutableListOf<String>()
        // The same receipt code is scanned twice; each pass opens a new fragment and waits for it
        // to be removed, so said gets exactly one message per scan.
        repeat(2) {
            features.showDialog(ScanReceiptFragment.newInstance({ said += it }, {}))
            val scan = shown(ScanReceiptFragment::class.java)
            camera(scan).onQrCodeDetected!!("HPR-2026-000417")
            await { !scan.isAdded }
        }
        assertEquals(activity.getString(R.string.receipt_scan_success), said[0])
        assertNotEquals(said[0], said[1])
        // The 40 appears once on top of 1250, which shows that the refused second scan credited
        // nothing.
        assertEquals(1250 + 40, balance(harbour).getInt("points"))
    }

    // ---------------------------------------------------------------- helpers

    private fun start(user: String, pin: String) {
        // The session is stored before the activity is built, so MainActivity opens already signed
        // in. The tests read activeBusinessObservable right after this call, which is why both it
        // and the profile must be loaded before start returns.
        val tokens = host.server.passwordGrant(user, pin)
        token = tokens.access_token
        storeSession(tokens)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        await { find(activity.supportFragmentManager, KangarooFeaturesFragment::class.java)?.view != null }
        features = find(activity.supportFragmentManager, KangarooFeaturesFragment::class.java)!!
        // The view model is scoped to the activity, so this is the instance that any
        // activity-scoped request for FeaturesFragmentViewModel receives.
        viewModel = ViewModelProvider(activity, features.providerFactory).get(FeaturesFragmentViewModel::class.java)
        await { viewModel.activeBusinessObservable.value != null && viewModel.userProfileObservable.value != null }
    }

    /** Opens the transfer dialog as the feature host does, fills the form of [type] and sends it. */
    private fun transfer(type: Int, amount: String, email: String? = null, phone: String? = null) {
        // The dialog is reopened on every call, so consecutive transfers each start from its menu.
        features.showTransferDialog()
        val dialog = shown(TransferDialogFragment::class.java)
        val view = dialog.requireView()
        tap(view.findViewById(type))
        // Tapping the email button switches the form to the email field before that field is
        // filled; the phone path skips this step.
        if (email != null) tap(view.findViewById(R.id.transferDialog_email_button))
        view.findViewById<EditText>(if (email != null) R.id.transferDialog_editText_email else R.id.transferDialog_editText_text)
            .setText(email ?: phone)
        // The recipient name is fixed because none of the assertions read it.
        view.findViewById<EditText>(R.id.transferDialog_editText_recipient).setText("Friend")
        view.findViewById<EditText>(R.id.transferDialog_editText_amount).setText(amount)
        tap(view.findViewById(R.id.transferDialog_checkout_button))
        // The dialog leaving the fragment manager is the sign that the send finished; a failed
        // send that keeps the dialog open leaves this condition false.
        await { !dialog.isAdded }
    }

    private fun camera(dialog: DialogFragment): Camera2BasicFragment {
        // The camera is a child of the dialog and is added after the dialog appears; first{} would
        // throw NoSuchElementException if it were not awaited.
        await { dialog.childFragmentManager.fragments.any { it is Camera2BasicFragment } }
        return dialog.childFragmentManager.fragments.first { it is Camera2BasicFragment } as Camera2BasicFragment
    }

    private fun balance(business: String): JSONObject {
        // The request carries the same bearer token and application key the app sends;
        // include=balance puts the balance under included.balance.
        val connection = URL(host.server.url + "users/me/businesses/$business?include=balance").openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("X-Application-Key", FlavorConfiguration.apiKey)
        return JSONObject(connection.inputStream.bufferedReader().readText()).getJSONObject("included").getJSONObject("balance")
    }

    private fun outbox(to: String): List<String> {
        // Returns the bodies of the messages sent to one address, in server order; the address is
        // URL-encoded, so + and @ survive the query string.
        val sent = JSONObject(URL(host.server.url + "stub/outbox?to=" + URLEncoder.encode(to, "UTF-8")).readText()).getJSONArray("data")
        return (0 until sent.length()).map { sent.getJSONObject(it).getString("body") }
    }

    private fun <T : DialogFragment> shown(type: Class<T>): T {
        // A dialog counts as shown only once its view is attached to a window, not merely once its
        // fragment exists.
        await { find(activity.supportFragmentManager, type)?.view?.isAttachedToWindow == true }
        return find(activity.supportFragmentManager, type)!!
    }

    private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? {
        for (fragment in manager.fragments) {
            // A DialogFragment matches only while added, so a dismissed one still listed, such as
            // the previous transfer dialog, is skipped. Otherwise the search descends into each
            // added fragment's child manager and returns the first match.
            if (type.isInstance(fragment) && (fragment !is DialogFragment || fragment.isAdded)) return type.cast(fragment)
            if (fragment.isAdded) find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }
}
