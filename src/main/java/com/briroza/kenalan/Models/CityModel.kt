/*
 * Holds a city's code, name, coordinates, registered seeker count and province, and moves it
 * between Android components as a Parcelable. writeToParcel and createFromParcel must list the
 * fields in the same order, and the province is written inline inside the city's parcel.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class CityModel(
    id: Int?,
    code: String?,
    name: String?,
    provinceID: Int?,
    province: ProvinceModel?,
    latitude: kotlin.Double?,
    longitude: kotlin.Double?,
    seekerRegistered: Int?
) : BaseModel() {

    private var ID: Int? = id
    private var Code: String? = code
    private var Name: String? = name
    private var ProvinceID: Int? = provinceID
    private var modelProvince: ProvinceModel? = province
    private var Latitude: kotlin.Double? = latitude
    private var Longitude: kotlin.Double? = longitude
    private var SeekerRegistered: Int?= seekerRegistered

    constructor() : this(null, null, null, null, null, null, null, null)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CityModel> = object : Parcelable.Creator<CityModel> {
            // Mirrors writeToParcel: each nullable number is read as a presence int followed by
            // the value. A Latitude of -6.2 therefore arrives as 1 then -6.2, and a null Latitude
            // arrives as a lone 0.
            override fun createFromParcel(parcel: Parcel): CityModel {
                return CityModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else ProvinceModel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CityModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (ID == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(ID!!) }
        out.writeString(Code)
        out.writeString(Name)
        if (ProvinceID == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(ProvinceID!!) }
        // The province is written by calling its own writeToParcel rather than writeParcelable, so
        // no class name enters the parcel. The reader must therefore call ProvinceModel.CREATOR
        // directly at this same position.
        if (modelProvince == null) { out.writeInt(0) } else { out.writeInt(1); modelProvince!!.writeToParcel(out, flags) }
        if (Latitude == null) { out.writeInt(0) } else { out.writeInt(1); out.writeDouble(Latitude!!) }
        if (Longitude == null) { out.writeInt(0) } else { out.writeInt(1); out.writeDouble(Longitude!!) }
        if (SeekerRegistered == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(SeekerRegistered!!) }
    }

}
