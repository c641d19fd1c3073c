package com.jalvidex.kangaroomemberapp

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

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
