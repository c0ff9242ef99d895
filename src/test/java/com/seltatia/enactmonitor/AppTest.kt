/*
 * Drives the launched MainActivity under Robolectric to check the start screen, tab switching, the
 * settings round trip and one card layout. Each test gets its own Node, whose constructor points
 * the JVM's HTTP proxy at a local server, so the app's polls stay on the machine; stop closes that
 * server after the test. Panels are told apart only by their visibility, so checking that one
 * panel is shown also checks that the other four are hidden.
 */
package com.seltatia.enactmonitor

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.seltatia.enactmonitor.databinding.CardGasBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private val node = Node()
    /**
     * The order matches the tab titles checked below, so tab index 3 pairs with R.id.tabSystem and
     * index 0 with R.id.tabGases.
     */
    private val panels = listOf(R.id.tabGases, R.id.tabParticles, R.id.tabEnvironment, R.id.tabSystem, R.id.tabLog)

    @After fun stop() = node.close()

    private fun MainActivity.visiblePanels() =
        panels.filter { findViewById<View>(it).visibility == View.VISIBLE }

    @Test fun startShowsTitleTabsAndGasesPanel() {
        // The server waits a second before it answers, so the status line still shows the
        // connecting text when the assertions run.
        node.delayMs = 1000
        val activity = launchApp()
        assertEquals("ENACT Air Monitor", activity.supportActionBar!!.title)
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Gases", "Particles", "Environment", "System", "Log"),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals("Connecting to node…", activity.findViewById<TextView>(R.id.tvStatus).text)
        assertEquals("Polling every 5s", activity.findViewById<TextView>(R.id.tvIntervalLabel).text)
        // Before any tab is touched, only the Gases panel is visible.
        assertEquals(listOf(R.id.tabGases), activity.visiblePanels())
    }

    @Test fun selectingATabShowsOnlyItsPanel() {
        val activity = launchApp()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(3)!!.select()
        assertEquals(listOf(R.id.tabSystem), activity.visiblePanels())
        tabs.getTabAt(0)!!.select()
        assertEquals(listOf(R.id.tabGases), activity.visiblePanels())
    }

    @Test fun settingsIntervalReachesTheMainScreen() {
        val main = launchApp()
        shadowOf(main).clickMenuItem(R.id.action_settings)
        val intent = shadowOf(main).nextStartedActivity
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        assertEquals(DataRepository.BASE_URL, settings.findViewById<TextView>(R.id.tvServerUrl).text)
        val spinner = settings.findViewById<Spinner>(R.id.spinnerInterval)
        assertEquals(listOf("5s", "10s", "30s", "1min", "2min", "5min"),
            (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        assertEquals(0, spinner.selectedItemPosition)
        // Position 2 is "30s" in the list above, and Apply stores it as 30 under interval_s in
        // enact_prefs.
        spinner.setSelection(2)
        settings.findViewById<Button>(R.id.btnApply).performClick()
        assertEquals(30, settings.getSharedPreferences("enact_prefs", Context.MODE_PRIVATE).getInt("interval_s", 0))
        assertEquals("Interval set to 30s", ShadowToast.getTextOfLatestToast())
        assertTrue(settings.isFinishing)
        // The main screen's label is read only after the pending main-looper work has run, once
        // the settings screen is finishing.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Polling every 30s", main.findViewById<TextView>(R.id.tvIntervalLabel).text)
    }

    @Test fun cardGasLayoutBinds() {
        val card = CardGasBinding.inflate(launchApp().layoutInflater)
        // Inflating the binding on its own is enough to check that the gas bar's maximum is 100.
        assertEquals(100, card.barGas.max)
    }
}
