/*
 * Holds a sub-district id, code, name and city id, optionally with the whole CityModel, and
 * parcels them in that order. The ints and the nested city each take a 0/1 presence flag. The
 * city's own fields follow its flag inline and are read back through CityModel.CREATOR.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable

import com.briroza.kenalan.Models.Bases.BaseModel

class SubDistrictModel(private var ID: Int? = null,
                       private var Code: String? = null,
                       private var Name: String? = null,
                       private var CityID: Int? = null,
                       private var modelCity: CityModel? = null)
    : BaseModel() {
    /**
     * The read order mirrors writeToParcel exactly. For example, an all-null model is stored as 0,
     * a null string, a null string, 0, 0.
     */
    private constructor(inParcel: Parcel) : this(
            if(inParcel.readInt() == 0) null else inParcel.readInt(),
            inParcel.readString(),
            inParcel.readString(),
            if(inParcel.readInt() == 0) null else inParcel.readInt(),
            if(inParcel.readInt() == 0) null else CityModel.CREATOR.createFromParcel(inParcel)
    )

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<SubDistrictModel> = SubDistrictCreator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if(ID == null){out.writeInt(0) }else{ out.writeInt(1); out.writeInt(ID!!) }
        out.writeString(Code)
        out.writeString(Name)
        if(CityID == null){out.writeInt(0) }else{ out.writeInt(1); out.writeInt(CityID!!) }
        // A null city writes just 0, and a 1 flag is followed by the city's parcel data, so this
        // flag must be read before any city field.
        if(modelCity == null){
            out.writeInt(0)
        }else
        {
            out.writeInt(1)
            modelCity?.writeToParcel(out, flags)
        }
    }

    class SubDistrictCreator: Parcelable.Creator<SubDistrictModel>{
        override fun createFromParcel(inParcel: Parcel): SubDistrictModel {
            return SubDistrictModel(inParcel)
        }

        override fun newArray(size: Int): Array<SubDistrictModel?> {
            return arrayOfNulls(size)
        }
    }
}
