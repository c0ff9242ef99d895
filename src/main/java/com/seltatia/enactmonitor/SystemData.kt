/*
 * Device status mapped from JSON by Gson; either field may be null.
 */
package com.seltatia.enactmonitor

import com.google.gson.annotations.SerializedName

data class SystemData(
    @SerializedName("battery_pct") val batteryPct: Double?,
    @SerializedName("rssi_dbm") val rssiDbm: Int?
)
