/*
 * Gson model of a frame's node, board and network metadata. SerializedName maps snake_case keys,
 * and every field is nullable for absent keys.
 */
package com.seltatia.enactmonitor

import com.google.gson.annotations.SerializedName

data class FrameMeta(
    val node: String?,
    val board: String?,
    @SerializedName("sensor_board") val sensorBoard: String?,
    @SerializedName("wifi_module") val wifiModule: String?,
    val ssid: String?,
    @SerializedName("sample_interval_s") val sampleIntervalS: Int?,
    @SerializedName("received_at") val receivedAt: String?,
    @SerializedName("client_ip") val clientIp: String?
)
