package com.seltatia.enactmonitor

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** Test helper: the node's server on 127.0.0.1, reached by DataRepository through the JVM's proxy setting. */
class Node(var code: Int = 200, var body: String = frame(), var delayMs: Long = 0) : Closeable {
    val requests = AtomicInteger()
    /**
     * Port 0 lets the system pick a free port, and backlog 0 uses the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { ex ->
            requests.incrementAndGet()
            Thread.sleep(delayMs)
            // The length is the byte count, not the character count, because the frame may hold
            // non-ASCII text.
            val bytes = body.toByteArray()
            // An empty body sends length 0, which HttpServer treats as chunked; closing the stream
            // ends it with no bytes.
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
    }

    init {
        // These properties are JVM-wide and remain set after close, until the next Node replaces
        // them.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.address.port.toString())
    }

    /**
     * A delay of 0 stops the server at once without waiting for open exchanges.
     */
    override fun close() = server.stop(0)

    companion object {
        /** The example frame from stubs/, as the server serves it. */
        fun frame(ageS: Int = 3, thresholdS: Int = 120): String {
            // The relative path resolves against the working directory, which must hold stubs/.
            val json = JsonParser.parseString(File("stubs/frame.json").readText()) as JsonObject
            // Overriding age and threshold lets a test choose a fresh or stale frame.
            json.addProperty("file_age_s", ageS)
            json.addProperty("stale_threshold_s", thresholdS)
            return json.toString()
        }
    }
}

/** Starts the launcher activity of the manifest, as the device's launcher does. */
fun launchApp(): MainActivity {
    // lifecycle keeps its AndroidViewModelFactory, with an earlier test's Application, in a static field.
    ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "sInstance", null)
    val context = InstrumentationRegistry.getInstrumentation().targetContext
    // The !! fails if the manifest declares no launcher activity.
    val intent: Intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    // The cast fails unless the launcher activity is MainActivity.
    return Robolectric.buildActivity(cls, intent).setup().get() as MainActivity
}

/** Runs the main looper until [done] holds (the fetch itself runs on a background thread). */
fun awaitMain(done: () -> Boolean) {
    // Gives up after 10 seconds.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        // Idling first runs anything the background fetch posted to the main thread before [done]
        // is checked.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        // A short pause gives the background fetch time to progress.
        Thread.sleep(20)
    }
}
