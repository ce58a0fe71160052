/*
 * Carries one picture's file details; being Serializable lets a list of them ride in a result
 * Intent.
 */
package com.solneto.xbqimagepicker.bean

import java.io.Serializable

/**
 * A picture on the device: [path] is the local file, [addTime] its last-modified time in
 * milliseconds (the grid shows the newest first).
 */
data class ImageItem(
    val path: String,
    val name: String,
    val size: Long,
    val addTime: Long
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
