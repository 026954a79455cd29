/*
 * Holds a web service entry of ID, URL, name and description and parcels it. The ID goes behind a
 * presence flag and the three strings are written as they are; ParcelCreator reads them in the
 * same order.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class WebServiceModel (
    private var ID: Int?,
    private var URL: String?,
    private var Name: String?,
    private var Description: String?
) : BaseModel(){
    constructor() : this(null, null, null, null)

    override fun writeToParcel(out: Parcel, flags: Int) {
        // 0 when absent, otherwise a 1 flag followed by the value
        out.writeInt(if(ID == null) 0 else {
            // The if-expression is the argument to the outer writeInt, so it runs first. For ID 42
            // the inner call writes 1 and the outer call writes 42; a null ID writes only 0.
            out.writeInt(1)
            ID!!
        })
        out.writeString(URL)
        out.writeString(Name)
        out.writeString(Description)
    }

    class ParcelCreator : Parcelable.Creator<WebServiceModel> {
        override fun createFromParcel(`in`: Parcel): WebServiceModel {
            return WebServiceModel(
                if (`in`.readInt() == 0) null else `in`.readInt(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString()
            )
        }

        override fun newArray(size: Int): Array<WebServiceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebServiceModel> = ParcelCreator()
    }
}
