/*
 * Every field is mutable and has a default, so a form can fill the request field by field before
 * sending. For example, three map names joined as "a,b,c" go with feature "MAPMARK_THREE". Unset
 * coordinates stay 0.0.
 */
package com.solneto.xbqnet.mapmark.dto

/**
 * A shop's request to be marked: maps holds the map names joined by commas, feature the
 * FeatureEnum name that matches their count, imageIds the uploaded storefront photos.
 */
class RequestMapMarkDto {
    var storeName: String = ""
    var phone: String = ""
    var storeCategory: String = ""
    var businessPhone: String = ""
    var businessHours: String = ""
    var address: String = ""
    var houseNumber: String = ""
    var description: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var maps: String = ""
    var feature: String = ""
    var imageIds: List<Long> = emptyList()
}
