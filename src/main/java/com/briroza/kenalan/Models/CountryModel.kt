/*
 * Holds one country's code, name, currency, coordinates and SeekerRegistered count, with a
 * read-only camelCase view of ID, Name and Code, and flattens it into an Android parcel.
 * writeToParcel and CREATOR.createFromParcel share one positional layout, so both must change
 * together.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class CountryModel(
    val ID: Int? = null,
    val Code: String? = null,
    val Name: String? = null,
    val CurrencyID: Int? = null,
    val modelCurrency: CurrencyModel? = null,
    val Latitude: Double? = null,
    val Longitude: Double? = null,
    val SeekerRegistered: Int? = null
) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    val id: Int?
        get() = ID
    val name: String?
        @JvmName("nameValue") get() = Name
    val code: String?
        @JvmName("codeValue") get() = Code

    companion object CREATOR : Parcelable.Creator<CountryModel> {
        override fun createFromParcel(parcel: Parcel): CountryModel {
            return CountryModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else CurrencyModel.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CountryModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            if (ID == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(ID)
            }
            // writeString records null itself, so Code and Name have no presence flag and are read
            // back with a bare readString.
            writeString(Code)
            writeString(Name)
            if (CurrencyID == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(CurrencyID)
            }
            if(modelCurrency == null)
                writeInt(0)
            else {
                writeInt(1)
                // The currency's bytes follow its flag inline and are read back at the same
                // position by CurrencyModel.createFromParcel. Here out is the same parcel as the
                // run receiver.
                modelCurrency.writeToParcel(out, flags)
            }
            if (Latitude == null)
                writeInt(0)
            else {
                writeInt(1)
                writeDouble(Latitude)
            }
            if (Longitude == null)
                writeInt(0)
            else {
                writeInt(1)
                writeDouble(Longitude)
            }
            if(SeekerRegistered == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(SeekerRegistered)
            }
        }
    }
}
