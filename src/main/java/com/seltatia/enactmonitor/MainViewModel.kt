/*
 * Polls the repository on a repeating timer and turns each fetch into observable state: the latest
 * result, a rolling history per pollutant and a capped log of status lines. The interval comes
 * from shared preferences, and a preference listener restarts the loop when another screen saves a
 * new value. Timer fetches and manual refreshes both pass through publish.
 */
package com.seltatia.enactmonitor

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainViewModel(app: Application) : AndroidViewModel(app) {

    private val repository = DataRepository()
    private val prefs = app.getSharedPreferences("enact_prefs", Context.MODE_PRIVATE)
    /**
     * Handle to the running poll loop, kept so that a restart can cancel it first.
     */
    private var pollJob: Job? = null

    val fetchResult = MutableLiveData<FetchResult>(FetchResult.Loading)
    val intervalSeconds = MutableLiveData(prefs.getInt("interval_s", 5))
    val coHistory = MutableLiveData<List<Double>>(emptyList())
    val so2History = MutableLiveData<List<Double>>(emptyList())
    val o3History = MutableLiveData<List<Double>>(emptyList())
    val no2History = MutableLiveData<List<Double>>(emptyList())
    val pm1History = MutableLiveData<List<Double>>(emptyList())
    val pm25History = MutableLiveData<List<Double>>(emptyList())
    val pm10History = MutableLiveData<List<Double>>(emptyList())
    val logMessages = MutableLiveData<List<LogMessage>>(emptyList())

    // Settings saves the interval from another screen; follow it here.
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { p, key ->
        if (key == "interval_s") setInterval(p.getInt(key, 5))
    }

    init {
        // The listener is held in a field because SharedPreferences keeps listeners only weakly,
        // so an inline lambda could be collected and stop firing.
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
        startPolling()
    }

    fun setInterval(seconds: Int) {
        intervalSeconds.value = seconds
        startPolling()
    }

    fun refresh() {
        viewModelScope.launch { publish(repository.fetchLatest()) }
    }

    private fun startPolling() {
        // Cancelling first keeps only one loop alive, so a new interval takes effect without
        // doubling the fetch rate.
        pollJob?.cancel()
        // Fetches at once, then waits: an interval of 30 gives a 30000 ms delay, and a null
        // interval falls back to 5000 ms.
        pollJob = viewModelScope.launch {
            while (true) {
                publish(repository.fetchLatest())
                delay((intervalSeconds.value ?: 5) * 1000L)
            }
        }
    }

    private fun publish(result: FetchResult) {
        fetchResult.value = result
        val text = when (result) {
            is FetchResult.Success -> {
                val s = result.frame.sensors
                record(coHistory, s?.coPpm)
                record(so2History, s?.so2Ppb)
                record(o3History, s?.o3Ppb)
                record(no2History, s?.no2Ppb)
                record(pm1History, s?.pm1)
                record(pm25History, s?.pm25)
                record(pm10History, s?.pm10)
                "Frame from ${result.frame.meta?.node ?: "node"} · AQI ${AqiLimits.computeAqi(s)} · " +
                    "${(result.frame.fileAgeSeconds ?: 0.0).toInt()}s old"
            }
            is FetchResult.Stale -> "Stale frame · ${result.ageSeconds.toInt()}s old"
            is FetchResult.Error -> result.message
            // Loading carries no data, so it leaves the histories and the log untouched.
            FetchResult.Loading -> return
        }
        // Keeps the newest 100 entries, so a 101st pushes out the oldest.
        logMessages.value = (logMessages.value.orEmpty() + LogMessage(System.currentTimeMillis(), text))
            .takeLast(MAX_LOG)
    }

    private fun record(history: MutableLiveData<List<Double>>, value: Double?) {
        // Missing readings are skipped rather than stored, so the histories of different
        // pollutants can differ in length.
        value ?: return
        history.value = (history.value.orEmpty() + value).takeLast(MAX_HISTORY)
    }

    override fun onCleared() {
        prefs.unregisterOnSharedPreferenceChangeListener(prefsListener)
    }

    companion object {
        private const val MAX_HISTORY = 60
        private const val MAX_LOG = 100
    }
}

/**
 * Null or NaN prints "--", while fmt(3.14159, 2) gives "3.14".
 */
fun fmt(value: Double?, dp: Int): String =
    if (value != null && !value.isNaN()) "%.${dp}f".format(value) else "--"

/**
 * From 60 up it shows whole minutes only: 120 gives "2min" and 90 gives "1min", because the
 * division truncates.
 */
fun formatInterval(s: Int): String =
    if (s < 60) "${s}s" else "${s / 60}min"
