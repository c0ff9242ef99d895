/*
 * Holds one log line's text and timestamp, compared by value.
 */
package com.seltatia.enactmonitor

data class LogMessage(val timestamp: Long, val text: String)
