/*
 * Turns a coordinate into a readable address by wrapping the callback-based Baidu reverse geocoder
 * in a suspending function. A fresh GeoCoder is created for each call. Its listener resumes the
 * coroutine, and the request is sent only after the listener is attached.
 */
package com.solneto.mapmark.utils

import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun latlngToAddress(latlng: LatLng): String? {
    return suspendCoroutine { continuation ->
        val geoCoder = GeoCoder.newInstance()
        geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult) {
                continuation.resume(result.address + "（$result）")
            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult) {
                geoCoder.destroy()
                // Any search error gives null. On success the result is the address followed by
                // its semantic description in full-width brackets, so address A with description B
                // gives A（B）.
                if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                    continuation.resume(null)
                } else {
                    continuation.resume(result.address + "（${result.sematicDescription}）")
                }
            }
        })
        geoCoder.reverseGeoCode(ReverseGeoCodeOption().location(latlng))
    }
}
