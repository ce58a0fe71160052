/*
 * A place passed between screens as a Parcelable. writeToParcel and the private parcel constructor
 * must use the same order: address, then latitude, then longitude.
 */
package com.solneto.mapmark.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A picked place: its address and coordinates (bd09ll).
 */
class LocationBean(val address: String, val latitude: Double, val longitude: Double) : Parcelable {

    /**
     * A null address read from the parcel becomes an empty string.
     */
    private constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readDouble(), parcel.readDouble())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LocationBean> {
        override fun createFromParcel(parcel: Parcel) = LocationBean(parcel)

        override fun newArray(size: Int) = arrayOfNulls<LocationBean>(size)
    }
}
