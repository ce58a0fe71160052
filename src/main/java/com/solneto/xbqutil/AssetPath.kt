package com.solneto.xbqutil
fun getAssetFullPath(path: String): String = "file:///android_asset/$path"
