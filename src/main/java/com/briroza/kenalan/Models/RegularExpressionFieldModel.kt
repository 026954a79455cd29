/*
 * Parcels a regular-expression field record: an optional int ID behind a presence flag, then three
 * strings, read back by the creator in the same order. All four fields are private, so within this
 * class they are only stored, parcelled and unparcelled.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class RegularExpressionFieldModel(
    private val ID: Int? = null,
    private val RegularExpressionID: String? = null,
    private val Field: String? = null,
    private val Culture: String? = null
) : BaseModel(0) {

    override fun writeToParcel(out: Parcel, flag: Int) {
        // Presence flag (0 = null, 1 = present) followed by the value
        if (ID == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ID)
        }
        out.writeString(RegularExpressionID)
        out.writeString(Field)
        out.writeString(Culture)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegularExpressionFieldModel> = RegularExpressionFieldModelCreator()
    }

    class RegularExpressionFieldModelCreator : Parcelable.Creator<RegularExpressionFieldModel> {

        override fun createFromParcel(parcel: Parcel): RegularExpressionFieldModel {

            // A null string written by writeString comes back as null from readString, so
            // RegularExpressionID, Field and Culture need no separate flags.
            return RegularExpressionFieldModel(
                ID = if(parcel.readInt() == 0) null else parcel.readInt(),
                RegularExpressionID = parcel.readString(),
                Field = parcel.readString(),
                Culture = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegularExpressionFieldModel?> {
            return arrayOfNulls(size)
        }
    }
}
