/*
 * Outcome of one fetch: loading, fresh frame with raw JSON, stale frame with age, or error.
 */
package com.seltatia.enactmonitor

sealed class FetchResult {
    object Loading : FetchResult()
    data class Success(val frame: SensorFrame, val rawJson: String) : FetchResult()
    data class Stale(val frame: SensorFrame, val ageSeconds: Double) : FetchResult()
    data class Error(val message: String, val isNetwork: Boolean = false) : FetchResult()
}
