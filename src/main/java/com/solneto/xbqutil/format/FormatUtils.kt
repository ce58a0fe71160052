package com.solneto.xbqutil.format

import java.util.Locale

object FormatUtils {

    private val UNITS = arrayOf("B", "KB", "MB", "GB", "TB")

    /**
     * A byte count for people: 0B, 512B, 1.5KB, 20.3MB.
     */
    fun formatFileSize(size: Long): String {
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < UNITS.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "${size}B" else String.format(Locale.US, "%.1f%s", value, UNITS[unit])
    }
}
