/*
 * Gson model for derived values, holding the composite AQI when present.
 */
package com.seltatia.enactmonitor

import com.google.gson.annotations.SerializedName

data class DerivedData(
    @SerializedName("aqi_composite") val aqiComposite: Int?
)
