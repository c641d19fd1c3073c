/*
 * Tests, run under Robolectric, of the settings dialog, the member's account screens, the
 * transaction history and push handling. start stores a session from a password grant, builds
 * MainActivity and waits for the feature host; openSettings opens the drawer, taps Settings and
 * returns the SettingsDialogFragment, whose child fragment manager holds a nav host. The tests
 * click views, then check the server through fresh password grants and direct HTTP calls, so what
 * is asserted is what was saved. Two tests drive the messaging service and the Firebase token
 * upload; the second uses the DeviceWithFirebaseToken shadow.
 */
package com.jalvidex.kangaroomemberapp

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import coil.ImageLoader
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.messaging.RemoteMessage
import com.jalvidex.kangaroomemberapp.application.FlavorConfiguration
import com.jalvidex.kangaroomemberapp.application.services.KangarooFirebaseMessagingService
import com.jalvidex.kangaroomemberapp.application.ui.features.account.AccountEditFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.account.ChangePinDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.account.DatePickerDialog
import com.jalvidex.kangaroomemberapp.application.ui.features.settings.CommunicationSettingsFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.settings.MainSettingsFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.settings.SettingsDialogFragment
import com.jalvidex.kangaroomemberapp.application.ui.features.settings.TransactionHistoryFragment
import com.jalvidex.kangaroomemberapp.application.ui.main.MainActivity
import com.jalvidex.kangaroomemberapp.domain.model.KangarooPushNotification
import com.yalantis.ucrop.UCropActivity
import okhttp3.OkHttpClient
import org.json.JSONArray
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.math.abs

/** Settings and the member's own account: profile, photo, PIN, notification settings, history, push. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    /**
     * Its server backs both the app and the direct checks; passwordGrant also acts as the login
     * check.
     */
    @get:Rule
    val host = AppHost()

    /**
     * Each entry is opened, checked and popped, so the next pass starts from the main settings
     * screen again.
     */
    @Test
    fun theDrawersSettingsButtonOpensSettingsAndItsEntries() {
        val activity = start()
        val settings = openSettings(activity)
        for ((button, screen) in listOf(
            R.id.transactionHistory_personalInformation_button to AccountEditFragment::class.java,
            R.id.communication_settings_button to CommunicationSettingsFragment::class.java,
            R.id.transactionHistory_settings_button to TransactionHistoryFragment::class.java)) {
            // Main settings is looked up again on each pass, since popping back may have rebuilt
            // its view.
            click(settings.childFragmentManager.shown(MainSettingsFragment::class.java).requireView(), button)
            // Passes when the settings nav host's current fragment is the screen that the button
            // should open.
            await { settings.childFragmentManager.current() is Fragment && screen.isInstance(settings.childFragmentManager.current()) }
            settings.popFragment()
            await { settings.childFragmentManager.current() is MainSettingsFragment }
        }
        // A pop from the main settings screen closes the settings dialog itself.
        settings.popFragment()
        await { !settings.isAdded }
    }

    @Test
    fun anEditedProfileIsSavedAndShownOnReturn() {
        val activity = start()
        val settings = openSettings(activity)
        var edit = openPersonalInformation(settings)
        val view = edit.requireView()
        // Draws the screen once into an offscreen bitmap before its texts are read.
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        // Every label on the edit screen is present, including the photo and PIN buttons.
        assertTrue(texts(view).containsAll(listOf("Change photo", "First name", "Last name", "Birthday", "Gender", "Language", "Change PIN")))
        view.findViewById<EditText>(R.id.editAccountBottomSheet_firstName_editText).setText("Alicia")
        view.findViewById<EditText>(R.id.editAccountBottomSheet_lastName_editText).setText("Moreau")
        click(view, R.id.editAccountBottomSheet_gender_button)
        // Picks Male from the gender popup menu without a click on the popup.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.all_genderMale, 0)
        click(view, R.id.editAccountBottomSheet_birthday_button)
        // The date picker lives in the settings dialog's child manager, not in the activity's.
        val picker = settings.childFragmentManager.shown(DatePickerDialog::class.java).requireView()
        picker.findViewById<NumberPicker>(R.id.featuresDateDialog_yearPicker).value = 1985
        picker.findViewById<NumberPicker>(R.id.featuresDateDialog_monthPicker).value = 7
        picker.findViewById<NumberPicker>(R.id.featuresDateDialog_dayPicker).value = 20
        click(picker, R.id.featuresDateDialog_save_button)
        // The date shows as year-month-day with no zero padding: year 1985, month 7 and day 20
        // give "1985-7-20", so the month picker's value is used as the month number.
        await { view.text(R.id.editAccountBottomSheet_birthday_editText) == "1985-7-20" }
        // Saving returns to the main settings screen.
        click(view, R.id.editAccountBottomSheet_save_button)

        await { settings.childFragmentManager.current() is MainSettingsFragment }
        // The server is read with a fresh grant each time until the new first name appears.
        await { me("alice@example.com", "1234").getString("first_name") == "Alicia" }
        val saved = me("alice@example.com", "1234")
        // The server stores the gender as "1" for Male and keeps the date as the screen wrote it.
        assertEquals(listOf("Moreau", "1", "1985-7-20"),
            listOf(saved.getString("last_name"), saved.getString("gender"), saved.getString("birth_date")))

        // Reopened, the screen is filled from the saved profile, so the first name to wait for is
        // now Alicia.
        edit = openPersonalInformation(settings, firstName = "Alicia")
        // The stored "1" is shown again as "Male".
        assertEquals(listOf("Moreau", "Male", "1985-7-20"), listOf(
            edit.requireView().text(R.id.editAccountBottomSheet_lastName_editText),
            edit.requireView().text(R.id.editAccountBottomSheet_gender_editText),
            edit.requireView().text(R.id.editAccountBottomSheet_birthday_editText)))
    }

    @Test
    fun aNewMembersUnsetGenderStaysUnsetWhenTheProfileIsSaved() {
        // A new member has no name or gender yet; signUp returns the PIN that is used to log in.
        val pin = signUp("dana@example.com")
        // The first name to wait for is empty, because the member has none yet.
        val view = openPersonalInformation(openSettings(start("dana@example.com", pin)), firstName = "").requireView()
        // An unset gender shows as blank, not as a default choice.
        assertEquals("", view.text(R.id.editAccountBottomSheet_gender_editText))
        view.findViewById<EditText>(R.id.editAccountBottomSheet_firstName_editText).setText("Dana")
        click(view, R.id.editAccountBottomSheet_save_button)
        await { me("dana@example.com", pin).getString("first_name") == "Dana" }
        // Saving with only a name still leaves the gender empty on the server.
        assertEquals("", me("dana@example.com", pin).getString("gender"))
    }

    @Test
    fun aBirthDateTheServerRefusesIsNotSaved() {
        val activity = start()
        val settings = openSettings(activity)
        val edit = openPersonalInformation(settings)
        // A day/month/year date, typed straight into the field, is a format the server refuses.
        edit.requireView().findViewById<EditText>(R.id.editAccountBottomSheet_birthday_editText).setText("12/04/1990")
        edit.requireView().findViewById<EditText>(R.id.editAccountBottomSheet_firstName_editText).setText("Alicia")
        click(edit.requireView(), R.id.editAccountBottomSheet_save_button)
        // The screen still goes back to main settings after the refused save.
        await { settings.childFragmentManager.current() is MainSettingsFragment }
        // Gives any late write time to land before the server is read.
        pause(1000)
        val kept = me("alice@example.com", "1234")
        // Neither the new name nor the date was saved; the whole update was refused.
        assertEquals(listOf("Alice", "1990-04-12"), listOf(kept.getString("first_name"), kept.getString("birth_date")))
        // Reopened, the screen shows the date still stored on the server.
        val again = openPersonalInformation(settings)
        assertEquals("1990-04-12", again.requireView().text(R.id.editAccountBottomSheet_birthday_editText))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPickedAndCroppedPhotoIsUploadedAndShown() {
        // Granted before start, so the gallery path is not stopped by a permission request.
        shadowOf(ApplicationProvider.getApplicationContext<Application>())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = start()
        val settings = openSettings(activity)
        val edit = openPersonalInformation(settings)
        click(edit.requireView(), R.id.editAccountBottomSheet_profilePhoto_button)
        click(edit.requireView(), R.id.editAccountBottomSheet_profilePhoto_galleryButton)
        // The gallery button starts a chooser for a result; the test consumes that request.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)

        // The gallery (a device part) answers with a picture file.
        val picture = File(activity.cacheDir, "picked.png")
        // The picture file sits in the app's cache directory, so its file Uri can be read back.
        picture.writeBytes(samplePng())
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Once the picture arrives, the edit screen starts the crop activity.
        await { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val cropRequest = shadowOf(activity).nextStartedActivityForResult
        assertEquals(UCropActivity::class.java.name, cropRequest.intent.component?.className)

        // The crop screen (uCrop stand-in) runs and its "Done" result goes back to the edit screen.
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropRequest.intent).setup().get()
        // Tapping "Done" on the crop screen finishes it with a result.
        tap(crop.window.decorView, "Done")
        // The failure message shows uCrop's error extra when the result code is not RESULT_OK.
        assertEquals(shadowOf(crop).resultIntent?.getSerializableExtra("com.yalantis.ucrop.Error").toString(), Activity.RESULT_OK, shadowOf(crop).resultCode)
        // The crop result goes back to the activity, which sends it on to the edit screen.
        shadowOf(activity).receiveResult(cropRequest.intent, Activity.RESULT_OK, shadowOf(crop).resultIntent)

        // The upload is done once the server holds a photo url.
        await { me("alice@example.com", "1234").getString("profile_photo").isNotEmpty() }
        val photoUrl = me("alice@example.com", "1234").getString("profile_photo")
        val image = edit.requireView().findViewById<ImageView>(R.id.editAccountBottomSheet_profilePhoto_imageView)
        // The top-left pixel of the sample picture, the colour the shown photo should have.
        val picked = BitmapFactory.decodeByteArray(samplePng(), 0, samplePng().size).getPixel(0, 0)
        // Compares red, green and blue by shifting 16, 8 and 0 bits and masking to 0..255; each
        // channel must lie within 11 of the picked colour, and alpha is not checked.
        await { centreColour(image).let { c -> listOf(16, 8, 0).all { abs((c shr it and 255) - (picked shr it and 255)) < 12 } } }
        // The server serves the uploaded photo at its url.
        assertTrue(URL(photoUrl).readBytes().isNotEmpty())
    }

    @Test
    fun aChangedPinIsTheOneThatLogsIn() {
        val activity = start()
        val settings = openSettings(activity)
        val edit = openPersonalInformation(settings)
        // Opens the change-PIN dialog from the edit screen.
        click(edit.requireView(), R.id.editAccountBottomSheet_changePasswordButton)
        val dialog = settings.childFragmentManager.shown(ChangePinDialogFragment::class.java)
        dialog.requireView().findViewById<EditText>(R.id.changePinSettings_passwordEditText).setText("5678")
        dialog.requireView().findViewById<EditText>(R.id.changePinSettings_passwordConfirmationEditText).setText("5678")
        click(dialog.requireView(), R.id.changePinSettingsList_save_button)
        // A successful change closes the dialog.
        await { !dialog.isAdded }
        assertEquals(activity.getString(R.string.editAccount_pinChangeSuccessMsg), ShadowToast.getTextOfLatestToast())
        // Throws, and fails the test, unless the new PIN logs in.
        host.server.passwordGrant("alice@example.com", "5678")
        // The old PIN no longer logs in.
        assertFalse(canLogIn("alice@example.com", "1234"))
    }

    @Test
    fun aPinChangeWithUnequalOrMalformedPinsShowsWhyAndChangesNothing() {
        val activity = start()
        val settings = openSettings(activity)
        val edit = openPersonalInformation(settings)
        click(edit.requireView(), R.id.editAccountBottomSheet_changePasswordButton)
        val dialog = settings.childFragmentManager.shown(ChangePinDialogFragment::class.java)
        // The dialog's own window, where its error texts show.
        val window = dialog.dialog!!.window!!.decorView
        for ((pin, confirmation, message) in listOf(
            Triple("5678", "5679", R.string.editAccount_pinChangeNotMatchingMsg),
            Triple("56a8", "56a8", R.string.error_invalidPin))) {
            dialog.requireView().findViewById<EditText>(R.id.changePinSettings_passwordEditText).setText(pin)
            dialog.requireView().findViewById<EditText>(R.id.changePinSettings_passwordConfirmationEditText).setText(confirmation)
            click(dialog.requireView(), R.id.changePinSettingsList_save_button)
            // The expected message must show exactly.
            await { allTexts(window).any { it == activity.getString(message) } }
            // The other case's message, which must not show.
            val other = if (message == R.string.error_invalidPin) R.string.editAccount_pinChangeNotMatchingMsg else R.string.error_invalidPin
            // Only one reason shows at a time, checked by contains, so the message may not appear
            // even inside a longer text.
            assertFalse(allTexts(window).any { it.contains(activity.getString(other)) })
        }
        pause(500)
        // After both failed saves, the dialog stays open.
        assertTrue(dialog.isAdded)
        // The PIN is unchanged on the server.
        assertTrue(canLogIn("alice@example.com", "1234"))
    }

    @Test
    fun notificationTogglesAreSavedAndReadBack() {
        val activity = start()
        val settings = openSettings(activity)
        click(settings.childFragmentManager.shown(MainSettingsFragment::class.java).requireView(), R.id.communication_settings_button)
        // Waits until the list shows at least one row.
        val rows = awaitRows(settings, CommunicationSettingsFragment::class.java, R.id.communicationSettingsList_recyclerView)
        val before = settingsOf("alice@example.com", "1234")
        // One row per entry that the server holds.
        assertEquals(before.length(), rows.adapter!!.itemCount)
        // Rows follow the server's order: the first row's title is the first entry's business
        // name.
        assertEquals(before.getJSONObject(0).getJSONObject("business").getString("name"),
            rows.getChildAt(0).text(R.id.communicationSettingsListItemMultiple_title_textView))
        // Switches push off on the first business.
        click(rows.getChildAt(0), R.id.communicationSettings_push_layout)
        // Switches SMS off on the second business.
        click(rows.getChildAt(1), R.id.communicationSettings_sms_layout)
        // Save is on whatever screen the nav host shows, which is the communication settings
        // screen.
        click(settings.childFragmentManager.current()!!.requireView(), R.id.communicationSettingsList_save_button)
        await { settings.childFragmentManager.current() is MainSettingsFragment }
        assertEquals(activity.getString(R.string.settings_communications_success), ShadowToast.getTextOfLatestToast())

        val after = settingsOf("alice@example.com", "1234")
        // Only the two toggled values change: row 0 push goes false, row 1 SMS goes false, and the
        // rest stay true.
        assertEquals(listOf(false, true, true, true, false, true), listOf(
            after.getJSONObject(0).getBoolean("allow_push"), after.getJSONObject(0).getBoolean("allow_sms"),
            after.getJSONObject(0).getBoolean("allow_email"), after.getJSONObject(1).getBoolean("allow_push"),
            after.getJSONObject(1).getBoolean("allow_sms"), after.getJSONObject(2).getBoolean("allow_sms")))

        // Reopening reads the settings from the server again, not from the earlier screen.
        click(settings.childFragmentManager.shown(MainSettingsFragment::class.java).requireView(), R.id.communication_settings_button)
        val reread = awaitRows(settings, CommunicationSettingsFragment::class.java, R.id.communicationSettingsList_recyclerView)
        // The toggle ids for reading back differ from the layouts that were clicked above.
        assertFalse(reread.getChildAt(0).findViewById<android.widget.CompoundButton>(R.id.communicationSettingsListItemSingle_pushToggle_switchView).isChecked)
        assertFalse(reread.getChildAt(1).findViewById<android.widget.CompoundButton>(R.id.communicationSettingsListItemSingle_smsToggle_switchView).isChecked)
        assertTrue(reread.getChildAt(1).findViewById<android.widget.CompoundButton>(R.id.communicationSettingsListItemSingle_pushToggle_switchView).isChecked)
    }

    @Test
    fun theTransactionHistoryShowsEachKindWithItsTitleAndDescription() {
        // The transactions are posted as Alice before the app starts, so the history loads with
        // them.
        val alice = host.server.passwordGrant("alice@example.com", "1234").access_token
        // Sends 20 points to Bob, which shows as "Points sent".
        post(alice, "users/me/transactions", JSONObject()
            .put("strategy", "transfer_points").put("business_id", "b7c1a2f3e4d50002").put("amount", 20)
            .put("recipient_user", JSONObject().put("email", "bob@example.com").put("name", "Bob")))
        // Sends an amount to Bob, which shows as the cancellable "Gift card" row.
        post(alice, "users/me/transactions", JSONObject()
            .put("strategy", "transfer_amount").put("business_id", "b7c1a2f3e4d50001").put("amount", 5)
            .put("recipient_user", JSONObject().put("email", "bob@example.com").put("name", "Bob")))
        val activity = start()
        val settings = openSettings(activity)
        click(settings.childFragmentManager.shown(MainSettingsFragment::class.java).requireView(), R.id.transactionHistory_settings_button)
        // The history screen from main settings, waited on until it has rows.
        val rows = awaitRows(settings, TransactionHistoryFragment::class.java, R.id.transactionHistoryList_recyclerView)
        val dates = mutableMapOf<String, String>()
        // Each position is scrolled into view first, since RecyclerView binds views only for rows
        // near the screen.
        val shown = (0 until rows.adapter!!.itemCount).map { i ->
            rows.scrollToPosition(i)
            await { rows.findViewHolderForAdapterPosition(i) != null }
            val row = rows.findViewHolderForAdapterPosition(i)!!.itemView
            // Keeps each row's date under its title, for the date check below.
            dates[row.text(R.id.transactionHistoryListItem_title_textView)] = row.text(R.id.transactionHistoryListItem_date_textView)
            listOf(R.id.transactionHistoryListItem_title_textView, R.id.transactionHistoryListItem_description_textView)
                .joinToString(" | ") { row.text(it) } + if (row.findViewById<View>(R.id.transactionHistoryListItem_cancel_button).isShown) " | cancel" else ""
        }
        // The gift card row's description is expected to equal the first message of that business.
        val message = get(alice, "users/me/businesses/b7c1a2f3e4d50002/messages").getJSONArray("data").getJSONObject(0)
        // Compared as sets, so the order of the rows is not checked.
        assertEquals(shown.toString(), setOf(
            "Gift card | " + message.getString("description") + " | cancel",
            "Points sent | Sent 20 Points",
            "Points earned | You earned 40 points",
            "Reward redeemed | You used 250 points"), shown.toSet())
        // Sent just now: a date of this year shows without its year.
        val sentToday = dates.getValue("Points sent")
        // A date of the current year shows without a comma.
        assertTrue(sentToday, sentToday.isNotBlank() && !sentToday.contains(","))
    }

    @Test
    @Config(shadows = [DeviceWithFirebaseToken::class], instrumentedPackages = ["com.google.firebase.iid"])
    fun theFirebaseTokenIsSentToTheMembersAccountAtStart() {
        start()
        // The test server's device list is keyed by email; Alice's entry must hold the shadow's
        // token.
        await { devices().optString("alice@example.com") == DeviceWithFirebaseToken.TOKEN }
        // optString returns "" for a missing key, so Bob has no device registered.
        assertEquals("", devices().optString("bob@example.com"))
    }

    @Test
    fun aPushMessageShowsANotificationBuiltFromItsData() {
        // The service is created on its own, without an activity.
        val service = Robolectric.buildService(KangarooFirebaseMessagingService::class.java).create().get()
        // The message carries only data fields: title, the text under "m", the offer id under
        // "oId", and "io".
        service.onMessageReceived(RemoteMessage.Builder("member@fcm.googleapis.com")
            .addData("title", "Double points").addData("m", "This weekend only").addData("oId", "42").addData("io", "1")
            .build())
        val manager = shadowOf(service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        await { manager.allNotifications.isNotEmpty() }
        val notification = manager.allNotifications.single()
        // The title and text are read from the notification's extras.
        assertEquals("Double points", notification.extras.getString("android.title"))
        assertEquals("This weekend only", notification.extras.getCharSequence("android.text").toString())
        // The notification channel's id is the package name.
        assertEquals(service.packageName, notification.channelId)
        // Tapping the notification opens MainActivity with the offer id as an extra.
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals("42", opens.getStringExtra(KangarooPushNotification.PNConstants.OFFER_ID))

        // A second offer whose picture can't be loaded (no network) still gets its own notification,
        // and the first one keeps opening its own offer.
        val online = Coil.imageLoader(service)
        // Coil's loader is process-wide; this one fails every request with an IOException, so no
        // image can load.
        Coil.setImageLoader(ImageLoader.Builder(service)
            .okHttpClient(OkHttpClient.Builder().addInterceptor { throw IOException("offline") }.build()).build())
        // Restored in finally, so the default loader is back even when the wait fails.
        try {
            // Same as before, plus "img", so the service tries to load a picture and fails.
            service.onMessageReceived(RemoteMessage.Builder("member@fcm.googleapis.com")
                .addData("title", "Free coffee").addData("m", "Today").addData("oId", "43").addData("io", "1")
                .addData("img", "1").build())
            // The failed picture does not stop a second notification.
            await { manager.allNotifications.size == 2 }
        } finally {
            Coil.setImageLoader(online)
        }
        // Sorted, so the order of the notifications does not matter; 42 is still there, so the
        // first notification's intent was not replaced.
        assertEquals(listOf("42", "43"), manager.allNotifications.map {
            shadowOf(it.contentIntent).savedIntent.getStringExtra(KangarooPushNotification.PNConstants.OFFER_ID) }.sorted())
    }

    // ---------------------------------------------------------------- helpers

    private fun start(user: String = "alice@example.com", pin: String = "1234"): MainActivity {
        // The session is stored before the activity is built, since setup() runs it to resumed at
        // once.
        storeSession(host.server.passwordGrant(user, pin))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = activity.findNavController(R.id.main_nav_host_fragment)
        // Waits for navigation to reach the feature host.
        await { navController.currentDestination?.id == R.id.featureHostFragment }
        // The drawer's settings button exists only once the feature host's layout is in place.
        await { activity.findViewById<View>(R.id.featureHost_drawerNavigationView_settings_button) != null }
        return activity
    }

    private fun openSettings(activity: MainActivity): SettingsDialogFragment {
        // Opens the drawer and taps the Settings entry by its text.
        tap(openDrawer(activity), activity.getString(R.string.navigation_settings))
        // Ready once the dialog's nav host shows main settings.
        await { find(activity.supportFragmentManager, SettingsDialogFragment::class.java)?.childFragmentManager?.current() is MainSettingsFragment }
        val settings = find(activity.supportFragmentManager, SettingsDialogFragment::class.java)!!
        // As a member would, wait until the home has loaded the member's business.
        await { settings.childFragmentManager.shown(MainSettingsFragment::class.java).viewModel.activeBusinessObservable.value != null }
        return settings
    }

    private fun openPersonalInformation(settings: SettingsDialogFragment, firstName: String = "Alice"): AccountEditFragment {
        // Opens the edit screen from main settings.
        click(settings.childFragmentManager.shown(MainSettingsFragment::class.java).requireView(),
            R.id.transactionHistory_personalInformation_button)
        val edit = settings.childFragmentManager.shown(AccountEditFragment::class.java)
        // The expected first name confirms that the profile was loaded into the fields.
        await { edit.requireView().text(R.id.editAccountBottomSheet_firstName_editText) == firstName }
        pause(1500) // the stored profile shows first, then the one from the network refills the fields
        return edit
    }

    /**
     * Finds the list inside a shown screen and waits until it is shown and has at least one child.
     */
    private fun awaitRows(settings: SettingsDialogFragment, screen: Class<out Fragment>, list: Int): RecyclerView {
        val fragment = settings.childFragmentManager.shown(screen)
        val rows = fragment.requireView().findViewById<RecyclerView>(list)
        await { rows.isShown && rows.childCount > 0 }
        return rows
    }

    /**
     * Waits until the wall clock passes the end time, with each check going through await.
     */
    private fun pause(ms: Long) {
        val end = System.currentTimeMillis() + ms
        await { System.currentTimeMillis() > end }
    }

    /**
     * The fragment that the settings dialog's nav host currently shows.
     */
    private fun FragmentManager.current(): Fragment? = findFragmentById(R.id.settings_nav_host_fragment)

    /**
     * Waits until a fragment of that type has a view attached to a window, then returns it; the !!
     * cannot fail after the wait.
     */
    private fun <T : Fragment> FragmentManager.shown(type: Class<T>): T {
        await { find(this, type)?.view?.isAttachedToWindow == true }
        return find(this, type)!!
    }

    /**
     * Depth-first search for a fragment of that type.
     */
    private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? {
        for (fragment in manager.fragments) {
            // Here a dialog counts once it is added, showing or not.
            if (type.isInstance(fragment) && (fragment !is DialogFragment || fragment.isAdded)) return type.cast(fragment)
            // Only added fragments are searched into.
            if (fragment.isAdded) find(fragment.childFragmentManager, type)?.let { return it }
        }
        return null
    }

    private fun click(root: View, id: Int) {
        // Taps the view with that id under root.
        tap(root.findViewById(id))
        // Runs every main-looper task due now, so the click's effects land before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Throws if no TextView has that id under the view.
     */
    private fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

    /**
     * Unlike a visibility-filtered walk, this one includes hidden views and blank texts.
     */
    private fun allTexts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { allTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Draws the view into a bitmap of its own size and reads the centre pixel; the view must
     * already be laid out, or the size is zero.
     */
    private fun centreColour(view: View): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(view.width / 2, view.height / 2)
    }

    /**
     * Any IOException from the grant is taken as a failed login.
     */
    private fun canLogIn(user: String, pin: String) =
        try { host.server.passwordGrant(user, pin); true } catch (e: IOException) { false }

    /**
     * A fresh grant on each call, so the profile comes from the server and not from a cached
     * session.
     */
    private fun me(user: String, pin: String): JSONObject =
        get(host.server.passwordGrant(user, pin).access_token, "users/me").getJSONObject("profileData")

    /**
     * The member's notification settings, one entry per business.
     */
    private fun settingsOf(user: String, pin: String): JSONArray =
        get(host.server.passwordGrant(user, pin).access_token, "users/me/settings/notifications").getJSONArray("data")

    /**
     * Reads the test server's device list, without auth.
     */
    private fun devices(): JSONObject = JSONObject(URL(host.server.url + "stub/devices").readText()).getJSONObject("data")

    /**
     * Direct authorised GET; an error status throws.
     */
    private fun get(token: String, path: String): JSONObject {
        val connection = URL(host.server.url + path).openConnection() as HttpURLConnection
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("X-Application-Key", FlavorConfiguration.apiKey)
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /**
     * Direct authorised POST of a JSON body; the response is parsed as one JSON object.
     */
    private fun post(token: String, path: String, body: JSONObject): JSONObject {
        val connection = URL(host.server.url + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("X-Application-Key", FlavorConfiguration.apiKey)
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toString().toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /** An 8x8 PNG, as a gallery picture. */
    /** Signs a member up with only an email, as the sign-up form would, and returns the PIN mailed to them. */
    private fun signUp(email: String): String {
        // Signs up with a form-encoded email and no auth token.
        val connection = URL(host.server.url + "users").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("X-Application-Key", FlavorConfiguration.apiKey)
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("email=$email".toByteArray()) }
        // Closing the input stream makes the request run and discards the response body.
        connection.inputStream.close()
        // Reads the test server's outbox for mail sent to that address.
        val mail = JSONObject(URL(host.server.url + "stub/outbox?to=$email").readText()).getJSONArray("data")
        // The first run of four digits in the first mail's body is taken as the PIN.
        return Regex("\\d{4}").find(mail.getJSONObject(0).getString("body"))!!.value
    }

    /**
     * Decoded again on each call, so each caller gets its own array.
     */
    private fun samplePng(): ByteArray = android.util.Base64.decode(
        "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOo8mjFihiGlgQA7tlRwdte3X0AAAAASUVORK5CYII=",
        android.util.Base64.DEFAULT)
}

/** A device that already holds a Firebase token (Google's servers hand it out): getInstanceId answers with it. */
@Implements(FirebaseInstanceId::class)
class DeviceWithFirebaseToken {
    companion object {
        /**
         * The token that the device list must show for Alice.
         */
        const val TOKEN = "device-token-from-google"
    }

    /**
     * The shadow's getInstanceId returns a Task that is already complete, so listeners get the
     * result without waiting on a network.
     */
    @Implementation
    fun getInstanceId(): Task<InstanceIdResult> = Tasks.forResult(object : InstanceIdResult {
        // Any id will do; only the token is checked.
        override fun getId() = "device-1"
        override fun getToken() = TOKEN
    })
}
