/*
 * Holds a coordinate pair and a seeker count, and parcels them as two doubles and an Int.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class SeekerRegisteredModel(private var Longitude: Double, private var Latitude: Double, private var SeekerTotal: Int) : BaseModel() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // All three values are non-null primitives, so no flags are written. The reader takes
        // Longitude first, then Latitude, then SeekerTotal, matching the constructor order.
        dest!!.writeDouble(Longitude)
        dest?.writeDouble(Latitude)
        dest?.writeInt(SeekerTotal)
    }

    companion object CREATOR : Parcelable.Creator<SeekerRegisteredModel> {
        override fun createFromParcel(parcel: Parcel): SeekerRegisteredModel {
            return SeekerRegisteredModel(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SeekerRegisteredModel?> {
            return arrayOfNulls(size)
        }
    }
}
