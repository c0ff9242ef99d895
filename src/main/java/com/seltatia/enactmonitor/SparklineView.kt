/*
 * Draws a list of numbers as a polyline: setData replaces the list and requests a redraw, and
 * onDraw rescales the values so the lowest sits at the bottom and the highest at the top.
 */
package com.seltatia.enactmonitor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat

/** A reading's recent history drawn as a line scaled to its own range. */
class SparklineView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var values: List<Double> = emptyList()
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.enact_green)
    }

    fun setData(data: List<Double>) {
        values = data
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (values.isEmpty()) return
        val min = values.min()
        // A flat series has zero range; using 1.0 avoids dividing by zero and puts the line along
        // the bottom.
        val range = (values.max() - min).takeIf { it > 0 } ?: 1.0
        val pad = paint.strokeWidth
        val h = height - 2 * pad
        // Points spread evenly across the width, e.g. 5 values over 400 px step 100 px.
        val step = width.toFloat() / maxOf(values.size - 1, 1)
        path.reset()
        values.forEachIndexed { i, v ->
            val y = pad + h - ((v - min) / range * h).toFloat()
            if (i == 0) path.moveTo(0f, y) else path.lineTo(i * step, y)
        }
        canvas.drawPath(path, paint)
    }
}
