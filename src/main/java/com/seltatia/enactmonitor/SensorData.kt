package com.seltatia.enactmonitor

import com.google.gson.annotations.SerializedName

// ── Data models ───────────────────────────────────────────────────────────────

data class SensorData(
    // Sensor Board
    @SerializedName("portA_CO_ppm")          val coPpm: Double?,
    @SerializedName("portB_SO2_ppb")         val so2Ppb: Double?,
    @SerializedName("portC_O3_ppb")          val o3Ppb: Double?,
    @SerializedName("portF_NO2_ppb")         val no2Ppb: Double?,
    // PM Sensor
    @SerializedName("portD_PM1_std_ugm3")    val pm1: Double?,
    @SerializedName("portD_PM25_std_ugm3")   val pm25: Double?,
    @SerializedName("portD_PM10_std_ugm3")   val pm10: Double?,
    @SerializedName("portD_cnt_0_3um")       val bin03: Int?,
    @SerializedName("portD_cnt_0_5um")       val bin05: Int?,
    @SerializedName("portD_cnt_1_0um")       val bin10: Int?,
    @SerializedName("portD_cnt_2_5um")       val bin25: Int?,
    @SerializedName("portD_cnt_5_0um")       val bin50: Int?,
    @SerializedName("portD_cnt_10um")        val bin100: Int?,
    // Climate / Weather Sensor
    @SerializedName("portE_temp_C")          val tempC: Double?,
    @SerializedName("portE_humidity_pct")    val humidityPct: Double?,
    @SerializedName("portE_pressure_hPa")    val pressureHpa: Double?,
)
