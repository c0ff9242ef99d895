/*
 * Holds per-pollutant scale limits and turns a sensor reading into a 0–500 index from its worst
 * pollutant-to-maximum ratio, plus a three-level category from the warn and danger thresholds.
 */
package com.seltatia.enactmonitor

object AqiLimits {

    data class Limit(val max: Double, val warn: Double, val danger: Double)

    val CO   = Limit(max = 50.0,   warn = 9.0,   danger = 35.0)   // ppm
    val SO2  = Limit(max = 500.0,  warn = 75.0,  danger = 185.0)  // ppb
    val O3   = Limit(max = 300.0,  warn = 55.0,  danger = 155.0)  // ppb
    val NO2  = Limit(max = 300.0,  warn = 54.0,  danger = 155.0)  // ppb
    val PM25 = Limit(max = 150.0,  warn = 35.0,  danger = 75.0)
    val PM10 = Limit(max = 300.0,  warn = 54.0,  danger = 155.0)

    fun computeAqi(s: SensorData?): Int {
        s ?: return 0
        val ratios = listOf(
            (s.coPpm ?: 0.0) / CO.max,
            (s.so2Ppb ?: 0.0) / SO2.max,
            (s.o3Ppb ?: 0.0) / O3.max,
            (s.no2Ppb ?: 0.0) / NO2.max,
            (s.pm25 ?: 0.0) / PM25.max,
            (s.pm10 ?: 0.0) / PM10.max,
        )
        /**
         * The worst ratio is scaled by 300, truncated, then clamped; for example, PM2.5 of 75
         * gives 75/150 = 0.5, so 150. Missing readings count as 0.
         */
        return (ratios.max() * 300).toInt().coerceIn(0, 500)
    }

    /**
     * For example, CO at 20 sits between 9 and 35, so it gives 1.
     */
    fun gasCat(value: Double, limit: Limit): Int = when {
        value < limit.warn   -> 0  // safe
        value < limit.danger -> 1  // warn
        else                 -> 2  // danger
    }
}
