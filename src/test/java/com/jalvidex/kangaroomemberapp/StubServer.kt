package com.jalvidex.kangaroomemberapp

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.core.view.ScrollingView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.jalvidex.kangaroomemberapp.application.FlavorConfiguration
import com.jalvidex.kangaroomemberapp.application.services.SessionManager
import com.jalvidex.kangaroomemberapp.data.local.KangarooRoomDatabase
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository.AuthCacheRepositoryImpl
import com.jalvidex.kangaroomemberapp.data.local.kangaroo.repository.PublicBusinessSettingsCacheRepositoryImpl
import com.jalvidex.kangaroomemberapp.data.remote.kangaroo.response.KangarooUserAuthResponse
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * Runs the stand-in API server (stubs/server/server.py) on a free loopback port, with its data fresh from its
 * data file, and points the app at it through the `kangaroo.api.url` setting that AppModule reads (Retrofit is
 * built when the first screen is injected, so a test's @Before is early enough).
 */
class StubServer {
    private val process: Process
    val url: String

    init {
        val script = System.getProperty("stub.server") ?: File("stubs/server/server.py").absolutePath
        process = ProcessBuilder("python3", script, "--port", "0").redirectErrorStream(true).start()
        val reader = BufferedReader(InputStreamReader(process.inputStream))
        var line: String? = reader.readLine()
        while (line != null && !line.startsWith("listening on ")) line = reader.readLine()
        checkNotNull(line) { "the stand-in server did not start" }
        Thread { while (reader.readLine() != null) Unit }.apply { isDaemon = true }.start()
        url = "http://" + line.removePrefix("listening on ").trim() + "/"
        System.setProperty("kangaroo.api.url", url)
    }

    fun stop() {
        process.destroy()
    }
}

/**
 * The host's part of a start: a device installs the content providers that the manifest declares (Firebase's and
 * Facebook's initialisation) before the first activity; Robolectric leaves that to the test.
 */
fun installManifestProviders() {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
    info.providers?.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
    }
}

/** The stand-in server and the host's start-up around each test: `@get:Rule val host = AppHost()`. */
class AppHost : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        server = StubServer()
        installManifestProviders()
    }

    override fun after() {
        server.stop()
    }
}

/** Runs the main looper and waits in real time (network calls run on other threads) until [done] holds. */
fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        Thread.sleep(25)
    }
}

/** Runs the main looper with its clock moving (layout passes, posted delays, dialog animations) until [done] holds. */
fun await(timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting" }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
}

/** The member's tokens from the stand-in server's password grant, as the login job gets them. */
fun StubServer.passwordGrant(username: String, pin: String): KangarooUserAuthResponse {
    val connection = URL(url + "oauth/token").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    val form = mapOf(
        "client_id" to FlavorConfiguration.clientId, "client_secret" to FlavorConfiguration.clientSecret,
        "application_key" to FlavorConfiguration.apiKey, "username" to username, "password" to pin,
        "grant_type" to "password", "scope" to "user")
    connection.outputStream.use { out ->
        out.write(form.entries.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
    }
    val json = JSONObject(connection.inputStream.bufferedReader().readText())
    return KangarooUserAuthResponse(json.getString("token_type"), json.getInt("expires_in"),
        json.getString("access_token"), json.getString("refresh_token"))
}

/** What the system keeps of [controller]'s activity while it is away: its saved state, written to a parcel and read back. */
fun keptState(controller: ActivityController<*>): Bundle {
    val state = Bundle()
    controller.saveInstanceState(state)
    val parcel = Parcel.obtain()
    try {
        parcel.writeBundle(state)
        parcel.setDataPosition(0)
        return parcel.readBundle(controller.get().classLoader)!!
    } finally {
        parcel.recycle()
    }
}

/** Stores [tokens] through the app's SessionManager and its repositories, as a finished login leaves them. */
fun storeSession(tokens: KangarooUserAuthResponse) {
    val context = ApplicationProvider.getApplicationContext<BaseApplication>()
    val database = Room.inMemoryDatabaseBuilder(context, KangarooRoomDatabase::class.java).build()
    runBlocking {
        SessionManager(AuthCacheRepositoryImpl(context), PublicBusinessSettingsCacheRepositoryImpl(context), database)
            .saveSession(tokens)
    }
    database.close()
}

/** The texts a person sees in [view]: each shown TextView's text, in layout order. */
fun texts(view: View, out: MutableList<String> = mutableListOf()): List<String> {
    if (view is TextView && view.isShown && view.text.isNotBlank()) out += view.text.toString()
    if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    return out
}

/** The shown TextView in [view] whose text is [text]. */
fun findText(view: View, text: String): TextView? {
    if (view.visibility != View.VISIBLE) return null
    if (view is TextView && view.text.toString() == text) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
    return null
}

/** Whether [view] shows a word or an image, on itself or a child: a control with neither tells a person nothing. */
private fun showsWordOrImage(view: View): Boolean = view.isShown && when (view) {
    is CompoundButton -> true
    is TextView -> view.text.isNotBlank() || (view.text.isEmpty() && !view.hint.isNullOrBlank())
    is ImageView -> view.drawable != null
    is ViewGroup -> (0 until view.childCount).any { showsWordOrImage(view.getChildAt(it)) }
    else -> false
}

/** The view that a finger at ([x], [y]) in [view]'s window reaches: the topmost shown view there that takes touches. */
private fun touched(view: View, x: Int, y: Int): View? {
    if (view.visibility != View.VISIBLE) return null
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    if (x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
    if (view is ViewGroup) (0 until view.childCount).reversed().map { view.getChildAt(it) }.sortedByDescending { it.z }
        .forEach { child -> touched(child, x, y)?.let { return it } }
    return view.takeIf { it.isClickable || it.isLongClickable || it is ScrollingView || it is ScrollView }
}

/**
 * What a person can reach: [view] is shown and has a size (after the layout pass that follows the last change), shows
 * a word or an image, and is not covered: a finger on its centre lands on it, and that centre is in sight.
 */
fun reach(view: View) {
    // a person scrolls what they want into sight; the layout pass after the last change runs first
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    val name = "${view.javaClass.simpleName} ${view.id}"
    check(view.isShown && view.width > 0 && view.height > 0) {
        "a person can't tap $name: shown=${view.isShown}, ${view.width}x${view.height}"
    }
    check(showsWordOrImage(view)) { "$name shows no word and no image" }
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2
    val y = at[1] + view.height / 2
    val hit = touched(view.rootView, x, y)
    check(hit === view) { "$name is covered by ${hit?.javaClass?.simpleName} ${hit?.id}" }
    // nor is its centre drawn away under the padding of a parent that clips to it
    for (parent in generateSequence(view.parent as? ViewGroup) { it.parent as? ViewGroup }) {
        val box = IntArray(2).also { parent.getLocationInWindow(it) }
        check(!parent.clipToPadding || (x >= box[0] + parent.paddingLeft && x < box[0] + parent.width - parent.paddingRight &&
            y >= box[1] + parent.paddingTop && y < box[1] + parent.height - parent.paddingBottom)) {
            "$name is hidden under the padding of ${parent.javaClass.simpleName} ${parent.id}"
        }
    }
}

/** A person's tap on [view]: only a view that they can [reach], and something must answer it. */
fun tap(view: View) {
    reach(view)
    check(view.performClick()) { "nothing answers a tap on ${view.javaClass.simpleName} ${view.id}" }
}

/** Taps the item that shows [text], as a finger on it would (the nearest view that handles clicks). */
fun tap(root: View, text: String) {
    var view: View = checkNotNull(findText(root, text)) { "no '$text' in ${texts(root)}" }
    while (!view.hasOnClickListeners()) view = view.parent as View
    tap(view)
}

/** Draws [activity]'s window until the feature host's drawer has slid open or shut: it slides only as it is drawn. */
fun slideDrawer(activity: Activity, open: Boolean) {
    val drawer = activity.findViewById<DrawerLayout>(R.id.featureHost_drawerLayout)
    val window = activity.window.decorView
    val canvas = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
    await { window.draw(canvas); if (open) drawer.isDrawerOpen(GravityCompat.START) else !drawer.isDrawerVisible(GravityCompat.START) }
}

/**
 * Opens the feature host's drawer as a person does, with the toolbar's menu button, once a drawer that an earlier
 * choice closes has slid away. Returns the drawer's panel.
 */
fun openDrawer(activity: Activity): View {
    slideDrawer(activity, open = false)
    val toolbar = activity.findViewById<Toolbar>(R.id.featureHost_toolbar)
    tap((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton })
    slideDrawer(activity, open = true)
    return activity.findViewById(R.id.featureHost_drawerNavigationView)
}
