package com.seltatia.enactmonitor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start, not a test: runs the app in Robolectric against the server that -Dhttp.proxyHost and
 * -Dhttp.proxyPort name, waits for the first poll result and saves the screen of each tab under
 * target/screens. Run it with -Dtest=ScreenLauncher (see README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreenLauncher {
    @Test fun run() {
        val activity = launchApp()
        val status = activity.findViewById<TextView>(R.id.tvStatus)
        // Waits for the first poll result, whether success or error.
        awaitMain { status.text != "Connecting to node…" }
        println("Status: ${status.text}")
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        val dir = File("target/screens").apply { mkdirs() }
        for (i in 0 until tabs.tabCount) {
            tabs.getTabAt(i)!!.select()
            // Lets the selected panel lay out before the screen is drawn.
            shadowOf(Looper.getMainLooper()).idle()
            val screen = activity.window.decorView
            // The bitmap takes the decor view's size from the configured qualifiers; xhdpi is 2 px
            // per dp, so 360dp is 720 px wide.
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            // Files are numbered from 1 in tab order, e.g. "1-Gases.png".
            val file = File(dir, "${i + 1}-${tabs.getTabAt(i)!!.text}.png")
            // PNG is lossless, so the quality value 100 is ignored.
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Saved ${file.absolutePath}")
        }
    }
}
