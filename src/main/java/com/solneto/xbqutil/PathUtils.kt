package com.solneto.xbqutil

import android.content.Context
import com.blankj.utilcode.util.Utils
import java.io.File

object PathUtils {

    /**
     * The app's folder for temporary files (photos taken, files prepared for upload). It lies
     * outside the cache folders, so it is counted and cleared on its own.
     */
    fun getTempDir(context: Context?): File {
        val dir = File((context ?: Utils.getApp()).filesDir, "temp")
        dir.mkdirs()
        return dir
    }
}
