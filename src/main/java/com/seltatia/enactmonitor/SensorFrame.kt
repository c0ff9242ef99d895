/*
 * Gson model for one fetched frame. Every field is nullable, so missing JSON keys arrive as null,
 * and SerializedName maps the snake_case keys.
 */
package com.seltatia.enactmonitor

import com.google.gson.annotations.SerializedName

data class SensorFrame(
    val meta: FrameMeta?,
    val sensors: SensorData?,
    val derived: DerivedData?,
    val system: SystemData?,
    @SerializedName("file_age_s")       val fileAgeSeconds: Double?,
    @SerializedName("stale_threshold_s") val staleThresholdSeconds: Double?,
    @SerializedName("served_at")        val servedAt: String?,
)
