/*
 * Holds a village record with its code, name, parent sub-district ID and, optionally, the full
 * sub-district, and parcels it. The nested SubDistrictModel is written inline into the same parcel
 * after a presence flag. Reading therefore depends on SubDistrictModel's own writer and CREATOR
 * agreeing on its layout.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class VillageModel (
    private var ID: Int?,
    private var Code: String?,
    private var Name: String?,
    private var SubDistrictID: Int?,
    private var modelSubDistrict: SubDistrictModel?
): BaseModel(){
    constructor() : this(null, null, null, null,null)
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(ID == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(ID!!)
        }
        out.writeString(Code)
        out.writeString(Name)
        if(SubDistrictID==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(SubDistrictID!!)
        }
        // No type header is written for the child, and createFromParcel calls
        // SubDistrictModel.CREATOR directly, so the child is always read back as exactly that
        // type.
        if (modelSubDistrict == null) out.writeInt(0) else {
            out.writeInt(1)
            modelSubDistrict!!.writeToParcel(out,flags)
        }
    }
    class ParcelCreator : Parcelable.Creator<VillageModel> {
        override fun createFromParcel(`in`: Parcel): VillageModel {
            return VillageModel(
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readInt(),
                if (`in`.readInt() == 0) null else SubDistrictModel.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(size: Int): Array<VillageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VillageModel> = ParcelCreator()
    }
}
