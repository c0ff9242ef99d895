/*
 * Checks that the AQI is the highest pollutant figure, capped at 500 and 0 when there is no data,
 * and where gas readings change category.
 */
package com.seltatia.enactmonitor

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class AqiLimitsTest {
    private fun sensors(json: String) = Gson().fromJson(json, SensorData::class.java)

    @Test fun computeAqiTakesTheHighestRatioCapped() {
        assertEquals(0, AqiLimits.computeAqi(null))
        assertEquals(150, AqiLimits.computeAqi(sensors("""{"portC_O3_ppb": 150, "portD_PM25_std_ugm3": 30}""")))
        assertEquals(500, AqiLimits.computeAqi(sensors("""{"portA_CO_ppm": 500}""")))
    }

    @Test fun gasCatBands() {
        val limit = AqiLimits.CO
        // Each band starts at its own boundary: 8.9 is category 0, 9.0 and 34.9 are 1, and 35.0 is
        // 2.
        assertEquals(listOf(0, 1, 1, 2), listOf(8.9, 9.0, 34.9, 35.0).map { AqiLimits.gasCat(it, limit) })
    }
}
