/*
 * Parcels a regular expression together with its ID and name; the layout is the ID presence flag
 * and value, then the pattern string, then the name.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class RegularExpressionModel(
    private val RegularExpression: String? = null,
    private val ID: Int? = null,
    private val Name: String? = null
) : BaseModel(0) {

    override fun writeToParcel(out: Parcel, flag: Int) {
        // Presence flag (0 = null, 1 = present) followed by the value
        if (ID == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ID)
        }
        // The pattern goes after the ID even though it is declared first; the creator follows this
        // written order, not the order of the constructor parameters.
        out.writeString(RegularExpression)
        out.writeString(Name)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RegularExpressionModel> = RegularExpressionModelCreator()
    }

    class RegularExpressionModelCreator : Parcelable.Creator<RegularExpressionModel> {

        override fun createFromParcel(parcel: Parcel): RegularExpressionModel {

            // Named arguments let the reads run in parcel order while still binding each value to
            // the right parameter.
            return RegularExpressionModel(
                ID = if(parcel.readInt() == 0) null else parcel.readInt(),
                RegularExpression = parcel.readString(),
                Name = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegularExpressionModel?> {
            return arrayOfNulls(size)
        }
    }


}
