/*
 * Draws a value clamped to 0–500 as a half-circle gauge: setAqiValue stores it and requests a
 * redraw, then onDraw paints the full grey track and a coloured arc over it sized to the value.
 */
package com.seltatia.enactmonitor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/** The composite AQI (0 to 500) drawn as an arc over a grey track. */
class GaugeView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var aqi = 0
    private val track = stroke(Color.LTGRAY)
    private val arc = stroke(ContextCompat.getColor(context, R.color.enact_green))
    private val box = RectF()

    private fun stroke(color: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 12 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        this.color = color
    }

    fun setAqiValue(value: Int) {
        aqi = value.coerceIn(0, 500)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Radius fits the half-circle within both the width and twice the height, inset by the
        // stroke width.
        val r = minOf(width, height * 2) / 2f - track.strokeWidth
        // The box is centred on the bottom edge, so only its upper half shows.
        box.set(width / 2f - r, height - r, width / 2f + r, height + r)
        canvas.drawArc(box, 180f, 180f, false, track)
        // Sweep is linear, e.g. 250 gives 180 * 250 / 500 = 90 degrees, half the track.
        canvas.drawArc(box, 180f, 180f * aqi / 500, false, arc)
    }
}
