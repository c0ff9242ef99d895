package com.seltatia.enactmonitor

fun Double?.fmt(dp: Int): String =
    if (this != null && !isNaN()) "%.${dp}f".format(this) else "--"

fun formatInterval(s: Int): String =
    if (s < 60) "${s}s" else "${s / 60}min"
