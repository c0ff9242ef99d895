/*
 * Shows live readings from a remote air-monitoring node on a five-tab screen, driven by a
 * MainViewModel's LiveData streams. onCreate inflates the binding, wires the tabs and the
 * pull-to-refresh gesture, and then subscribes to the view model. Each FetchResult repaints the
 * status bar and every tab's values, gauges and badges in one pass. Separate history streams feed
 * the sparkline views, and a log stream rebuilds the log text. The menu's refresh item and the
 * pull gesture both call vm.refresh(), and fields with no data show zeros or "--" instead of being
 * left blank.
 */
package com.seltatia.enactmonitor

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.seltatia.enactmonitor.databinding.ActivityMainBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var vm: MainViewModel
    /**
     * Shared by the status-bar clock and every log line, so both show 24-hour time of day with no
     * date part.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = "ENACT Air Monitor"

        // vm must be assigned before the setup calls below, because their listeners and observers
        // read the lateinit field. ViewModelProvider hands back the same instance after a
        // configuration change, so the observers receive the latest values again.
        vm = ViewModelProvider(this)[MainViewModel::class.java]
        // TabLayout selects the first tab as it is added, before the listener exists, so showTab
        // is not called for the initial tab and the panels start with the visibility set in the
        // layout.
        setupTabs()
        setupSwipeRefresh()
        observeViewModel()
    }

    // ── Menu ────────────────────────────────────────────────────────────────────

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.action_settings -> {
            startActivity(Intent(this, SettingsActivity::class.java))
            true
        }
        R.id.action_refresh -> {
            vm.refresh()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    // ── UI setup ────────────────────────────────────────────────────────────────

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(this, R.color.enact_green)
        )
        binding.swipeRefresh.setOnRefreshListener {
            vm.refresh()
            // The spinner is hidden at once instead of waiting for the fetch to finish, so
            // progress is visible only through the status bar text.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun setupTabs() {
        val names = listOf("Gases", "Particles", "Environment", "System", "Log")
        names.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it)) }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Indexes follow the order of names in setupTabs, so the two must be reordered together. Any
     * index outside 0..4 hides every panel.
     */
    private fun showTab(index: Int) {
        binding.tabGases.visibility      = if (index == 0) View.VISIBLE else View.GONE
        binding.tabParticles.visibility  = if (index == 1) View.VISIBLE else View.GONE
        binding.tabEnvironment.visibility= if (index == 2) View.VISIBLE else View.GONE
        binding.tabSystem.visibility     = if (index == 3) View.VISIBLE else View.GONE
        binding.tabLog.visibility        = if (index == 4) View.VISIBLE else View.GONE
    }

    // ── Observe ViewModel ───────────────────────────────────────────────────────

    private fun observeViewModel() {
        // All observers are bound to this activity's lifecycle. The sparklines update from their
        // own history streams, independently of fetchResult.
        vm.fetchResult.observe(this) { result -> updateUi(result) }
        vm.coHistory.observe(this)    { binding.sparkCo.setData(it) }
        vm.so2History.observe(this)   { binding.sparkSo2.setData(it) }
        vm.o3History.observe(this)    { binding.sparkO3.setData(it) }
        vm.no2History.observe(this)   { binding.sparkNo2.setData(it) }
        vm.pm1History.observe(this)   { binding.sparkPm1.setData(it) }
        vm.pm25History.observe(this)  { binding.sparkPm25.setData(it) }
        vm.pm10History.observe(this)  { binding.sparkPm10.setData(it) }
        vm.logMessages.observe(this)  { updateLog(it) }
        vm.intervalSeconds.observe(this) { sec ->
            binding.tvIntervalLabel.text = getString(R.string.polling_every, formatInterval(sec))
        }
    }

    // ── Main UI update ──────────────────────────────────────────────────────────

    private fun updateUi(result: FetchResult) {
        // Status bar
        val frame: SensorFrame? = (result as? FetchResult.Success)?.frame
            ?: (result as? FetchResult.Stale)?.frame

        // frame is non-null only for Success and Stale. Loading and Error leave it null, so every
        // field below falls back to 0 or "--". A Stale result still shows the last frame's values.
        binding.tvStatus.text = when (result) {
            is FetchResult.Loading -> "Connecting to node…"
            is FetchResult.Success -> "Live · ${(frame?.fileAgeSeconds ?: 0.0).toInt()}s ago · ${timeFormat.format(Date())}"
            is FetchResult.Stale   -> "⚠ Stale · ${result.ageSeconds.toInt()}s old · node may be offline"
            is FetchResult.Error   -> "⚠ ${result.message}"
        }
        // Loading has no branch of its own and lands on gray.
        binding.tvStatus.setBackgroundColor(
            when (result) {
                is FetchResult.Success -> ContextCompat.getColor(this, R.color.enact_green)
                is FetchResult.Stale   -> Color.parseColor("#E6A817")
                is FetchResult.Error   -> Color.parseColor("#C0392B")
                else -> Color.GRAY
            }
        )

        val s = frame?.sensors
        val aqi = AqiLimits.computeAqi(s)

        // ── Gases ──────────────────────────────────────────────────────────────
        binding.tvCoVal.text  = fmt(s?.coPpm, 4)
        binding.tvSo2Val.text = fmt(s?.so2Ppb, 3)
        binding.tvO3Val.text  = fmt(s?.o3Ppb, 3)
        binding.tvNo2Val.text = fmt(s?.no2Ppb, 3)
        setGaugeBar(binding.barCo,  s?.coPpm,  AqiLimits.CO)
        setGaugeBar(binding.barSo2, s?.so2Ppb, AqiLimits.SO2)
        setGaugeBar(binding.barO3,  s?.o3Ppb,  AqiLimits.O3)
        setGaugeBar(binding.barNo2, s?.no2Ppb, AqiLimits.NO2)
        setAqiBadge(binding.badgeCo,  s?.coPpm,  AqiLimits.CO)
        setAqiBadge(binding.badgeSo2, s?.so2Ppb, AqiLimits.SO2)
        setAqiBadge(binding.badgeO3,  s?.o3Ppb,  AqiLimits.O3)
        setAqiBadge(binding.badgeNo2, s?.no2Ppb, AqiLimits.NO2)

        // ── Particles ──────────────────────────────────────────────────────────
        binding.tvPm1Val.text  = fmt(s?.pm1, 3)
        binding.tvPm25Val.text = fmt(s?.pm25, 3)
        binding.tvPm10Val.text = fmt(s?.pm10, 3)
        // PM1 gets only a text value and a sparkline. Gauges and badges exist only for PM2.5 and
        // PM10.
        setGaugeBar(binding.barPm25, s?.pm25, AqiLimits.PM25)
        setGaugeBar(binding.barPm10, s?.pm10, AqiLimits.PM10)
        setAqiBadge(binding.badgePm25, s?.pm25, AqiLimits.PM25)
        setAqiBadge(binding.badgePm10, s?.pm10, AqiLimits.PM10)

        // A missing frame shows "0" counts, which look the same as real zero readings.
        binding.tvBin03.text  = (s?.bin03  ?: 0).toString()
        binding.tvBin05.text  = (s?.bin05  ?: 0).toString()
        binding.tvBin10.text  = (s?.bin10  ?: 0).toString()
        binding.tvBin25.text  = (s?.bin25  ?: 0).toString()
        binding.tvBin50.text  = (s?.bin50  ?: 0).toString()
        binding.tvBin100.text = (s?.bin100 ?: 0).toString()

        // ── Environment ────────────────────────────────────────────────────────
        binding.tvTempVal.text = getString(R.string.temp_unit, fmt(s?.tempC,  3))
        binding.tvHumVal.text  = getString(R.string.hum_unit,  fmt(s?.humidityPct, 2))
        binding.tvPresVal.text = getString(R.string.pres_unit, fmt(s?.pressureHpa, 3))

        // ── Gauge + AQI ────────────────────────────────────────────────────────
        binding.gaugeAqi.setAqiValue(aqi)
        binding.tvAqiValue.text = getString(R.string.aqi_label, aqi)
        binding.tvAqiLabel.text = aqiLabel(aqi)

        // ── System ─────────────────────────────────────────────────────────────
        val sys = frame?.system
        val meta = frame?.meta
        // Each metadata string falls back to "--" on its own, so a frame missing only some fields
        // shows a mix of values and dashes.
        binding.tvNodeId.text          = meta?.node         ?: "--"
        binding.tvBoard.text           = meta?.board        ?: "--"
        binding.tvSensorBoard.text     = meta?.sensorBoard  ?: "--"
        binding.tvWifiModule.text      = meta?.wifiModule   ?: "--"
        binding.tvSsid.text            = meta?.ssid         ?: "--"
        binding.tvBattery.text         = sys?.batteryPct?.let { "${it.toInt()}%" } ?: "--"
        binding.tvRssi.text            = sys?.rssiDbm?.let    { "$it dBm" }        ?: "--"
        binding.tvLastSeen.text        = meta?.receivedAt   ?: "--"
        binding.tvSampleInterval.text  = meta?.sampleIntervalS?.let { "${it}s" }  ?: "--"
    }

    // ── Helpers ──────────────────────────────────────────────────────────────────

    private fun setGaugeBar(bar: ProgressBar, value: Double?, limit: AqiLimits.Limit) {
        // The value is scaled against limit.max and clamped. For example, with max 50 a value of
        // 30 gives 60%, 80 gives 160 and is clamped to 100, and a negative value gives 0. A null
        // value counts as 0.0, so the bar is empty.
        val pct = ((value ?: 0.0) / limit.max * 100).toInt().coerceIn(0, 100)
        bar.progress = pct
        // Both thresholds are exclusive upper bounds: a value exactly equal to warn is already
        // moderate, and one equal to danger is danger. A null value is painted as good.
        val color = when {
            (value ?: 0.0) < limit.warn   -> ContextCompat.getColor(this, R.color.aqi_good)
            (value ?: 0.0) < limit.danger  -> ContextCompat.getColor(this, R.color.aqi_moderate)
            else                            -> ContextCompat.getColor(this, R.color.aqi_danger)
        }
        // The tint is reapplied on every update because the value can cross a threshold in either
        // direction.
        bar.progressDrawable.setTint(color)
    }

    private fun setAqiBadge(badge: TextView, value: Double?, limit: AqiLimits.Limit) {
        // Any category other than 0 or 1 is shown as Danger. A null value is judged as 0.0.
        val cat = AqiLimits.gasCat(value ?: 0.0, limit)
        badge.text = when (cat) {
            0    -> "Good"
            1    -> "Moderate"
            else -> "Danger"
        }
        val color = when (cat) {
            0    -> ContextCompat.getColor(this, R.color.aqi_good)
            1    -> ContextCompat.getColor(this, R.color.aqi_moderate)
            else -> ContextCompat.getColor(this, R.color.aqi_danger)
        }
        badge.setBackgroundColor(color)
        badge.setTextColor(Color.WHITE)
    }

    /**
     * Each bound is exclusive: 49 is "Good", 100 is "Unhealthy for Sensitive Groups", and anything
     * from 300 up is "Hazardous".
     */
    private fun aqiLabel(aqi: Int) = when {
        aqi < 50   -> "Good"
        aqi < 100  -> "Moderate"
        aqi < 150  -> "Unhealthy for Sensitive Groups"
        aqi < 200  -> "Unhealthy"
        aqi < 300  -> "Very Unhealthy"
        else        -> "Hazardous"
    }

    /**
     * The whole text is rebuilt from the full list on every emission rather than appended, so a
     * shorter list also drops lines.
     */
    private fun updateLog(messages: List<LogMessage>) {
        val sb = StringBuilder()
        // asReversed walks the list from its last element to its first, so the last message in the
        // list is printed at the top. m.timestamp is passed to Date as epoch milliseconds.
        messages.asReversed().forEach { m ->
            sb.append("${timeFormat.format(Date(m.timestamp))}  ${m.text}\n")
        }
        binding.tvLog.text = sb.toString()
        // The view jumps back to the top after each rebuild so the first printed line stays
        // visible.
        binding.scrollLog.scrollTo(0, 0)
    }
}
