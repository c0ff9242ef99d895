/*
 * Fetches the latest sensor frame over HTTP on the IO dispatcher and sorts the outcome into a
 * FetchResult. Non-200 codes, JSON failures and empty bodies become Error. Frames older than their
 * stale threshold become Stale, and all others become Success with the raw JSON. Timeouts and
 * other exceptions are caught and flagged as network errors.
 */
package com.seltatia.enactmonitor

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DataRepository {

    companion object {
        const val BASE_URL = "http://www.monitor.example/projects/HORIZON-ENACT/waspmote/waspmote_data.php"
        private const val TIMEOUT_MS = 10_000
    }

    private val gson = Gson()

    suspend fun fetchLatest(): FetchResult = withContext(Dispatchers.IO) {
        try {
            val url = URL("$BASE_URL?pretty=0")
            val conn = url.openConnection() as HttpURLConnection
            conn.connectTimeout = TIMEOUT_MS
            conn.readTimeout    = TIMEOUT_MS
            conn.requestMethod  = "GET"
            conn.setRequestProperty("Cache-Control", "no-cache, no-store")
            conn.setRequestProperty("Accept", "application/json")

            // Reading responseCode sends the request. A 503 means the node has not sent its first
            // frame yet, so it is not flagged as a network fault.
            val httpCode = conn.responseCode

            if (httpCode == 503) {
                conn.disconnect()
                return@withContext FetchResult.Error(
                    "Node has not yet transmitted its first frame. Waiting for Waspmote…",
                    isNetwork = false
                )
            }
            if (httpCode != 200) {
                conn.disconnect()
                return@withContext FetchResult.Error("HTTP $httpCode from server", false)
            }

            val rawJson = BufferedReader(InputStreamReader(conn.inputStream)).use { it.readText() }
            conn.disconnect()

            val frame = try {
                gson.fromJson(rawJson, SensorFrame::class.java)
            } catch (e: JsonSyntaxException) {
                return@withContext FetchResult.Error("JSON parse error: ${e.message}", false)
            }

            // Gson returns null for an empty body rather than throwing.
            if (frame == null) return@withContext FetchResult.Error("Empty response from server", false)

            val ageS       = frame.fileAgeSeconds        ?: 0.0
            // A missing age counts as fresh, and a missing threshold defaults to 120 s, so an age
            // of 150 s would give Stale.
            val thresholdS = frame.staleThresholdSeconds ?: 120.0

            if (ageS > thresholdS) FetchResult.Stale(frame, ageS)
            else FetchResult.Success(frame, rawJson)

        } catch (e: SocketTimeoutException) {
            // This comes before the generic handler because SocketTimeoutException is also an
            // Exception.
            FetchResult.Error("Connection timed out — check network", isNetwork = true)
        } catch (e: Exception) {
            FetchResult.Error("Network error: ${e.message}", isNetwork = true)
        }
    }
}
