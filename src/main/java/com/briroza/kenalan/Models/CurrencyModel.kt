/*
 * Holds a currency's ID, code, name and symbol and writes them to an Android parcel as a flagged
 * ID followed by three strings. CountryModel nests this layout inside its own parcel.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class CurrencyModel(
    val ID: Int? = null,
    val Code: String? = null,
    val Name: String? = null,
    val Symbol: String? = null
) : BaseModel() {

    companion object CREATOR : Parcelable.Creator<CurrencyModel> {
        override fun createFromParcel(parcel: Parcel): CurrencyModel {
            return CurrencyModel(
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CurrencyModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            if(ID == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(ID)
            }
            // The three strings keep this order because createFromParcel reads them back by
            // position into Code, Name and Symbol, and writeString handles null without a flag.
            writeString(Code)
            writeString(Name)
            writeString(Symbol)
        }
    }
}
