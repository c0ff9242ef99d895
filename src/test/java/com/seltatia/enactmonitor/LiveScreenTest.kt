/*
 * Runs the app against the local Node server and checks what a poll result does to the screen: the
 * values on every tab, the status line and its colour for each kind of failure, and when polls
 * repeat. Fetches run off the main thread, so each test waits with awaitMain, which idles the main
 * looper until its condition holds or ten seconds pass.
 */
package com.seltatia.enactmonitor

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.TextView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveScreenTest {
    private val node = Node()

    @After fun stop() = node.close()

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Returns once the first poll outcome, good or bad, has replaced the connecting text.
     */
    private fun launchAndAwait(): MainActivity =
        launchApp().also { a -> awaitMain { a.text(R.id.tvStatus) != "Connecting to node…" } }

    @Test fun servedFrameReachesEveryTab() {
        val a = launchAndAwait()
        assertTrue(a.text(R.id.tvStatus).startsWith("Live · 3s ago · "))
        assertEquals("0.4213", a.text(R.id.tvCoVal))
        assertEquals("Good", a.text(R.id.badgeCo))
        assertEquals("61.250", a.text(R.id.tvO3Val))
        assertEquals("Moderate", a.text(R.id.badgeO3))
        assertEquals("9.800", a.text(R.id.tvPm25Val))
        assertEquals("1520", a.text(R.id.tvBin03))
        assertEquals("21.375 °C", a.text(R.id.tvTempVal))
        assertEquals("AQI 61", a.text(R.id.tvAqiValue))
        assertEquals("Moderate", a.text(R.id.tvAqiLabel))
        assertEquals("ENACT-01", a.text(R.id.tvNodeId))
        assertEquals("87%", a.text(R.id.tvBattery))
        assertEquals("-67 dBm", a.text(R.id.tvRssi))
        // Exactly one log line holds the AQI, so a single poll has added a single entry.
        assertEquals(1, a.text(R.id.tvLog).lines().count { "AQI 61" in it })
    }

    @Test fun statusLineShowsEachOutcome() {
        val red = Color.parseColor("#C0392B")
        val cases = listOf(
            Triple(503, "", "⚠ Node has not yet transmitted its first frame"),
            Triple(500, "", "⚠ HTTP 500 from server"),
            Triple(200, "{\"meta\": [", "⚠ JSON parse error: "),
            Triple(200, Node.frame(ageS = 300), "⚠ Stale · 300s old · node may be offline"),
        )
        // One server is reused with a new code and body, and each case launches a fresh activity
        // so that its first poll sees them.
        for ((code, body, status) in cases) {
            node.code = code
            node.body = body
            val a = launchAndAwait()
            assertTrue(a.text(R.id.tvStatus), a.text(R.id.tvStatus).startsWith(status))
            val color = (a.findViewById<TextView>(R.id.tvStatus).background as ColorDrawable).color
            // A frame 300s old against the default 120s threshold shows amber, and every error
            // case shows red.
            assertEquals(if ("Stale" in status) Color.parseColor("#E6A817") else red, color)
        }
        // With the server stopped, the next poll cannot connect through the proxy port.
        node.close()
        val a = launchAndAwait()
        assertTrue(a.text(R.id.tvStatus), a.text(R.id.tvStatus).startsWith("⚠ Network error: "))
    }

    @Test fun pollsAgainEachInterval() {
        launchAndAwait()
        assertEquals(1, node.requests.get())
        // Advancing the main looper clock by the default 5s interval brings on the second poll.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        awaitMain { node.requests.get() == 2 }
    }

    @Test fun refreshFetchesBeforeTheInterval() {
        val a = launchAndAwait()
        shadowOf(a).clickMenuItem(R.id.action_refresh)
        // The refresh item causes a second request without the clock moving, and its result adds a
        // second AQI log line.
        awaitMain { node.requests.get() == 2 && a.text(R.id.tvLog).lines().count { "AQI" in it } == 2 }
    }
}
