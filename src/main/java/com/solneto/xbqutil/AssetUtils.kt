package com.solneto.xbqutil

/**
 * Turns a path inside the app's assets into a URL that a WebView or an image loader can open.
 */
fun getAssetFullPath(path: String): String = "file:///android_asset/$path"
