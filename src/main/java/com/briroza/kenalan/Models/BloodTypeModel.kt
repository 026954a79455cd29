package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

/**
 * The constructor order (Name, ID, Description) differs from the parcel order (ID, Name,
 * Description).
 */
class BloodTypeModel(var Name: String? = null,
                     var ID: Int? = null,
                     private var Description: String? = null
) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var name: String?
        @JvmName("nameValue") get() = Name
        @JvmName("nameValue") set(value) { Name = value }
    // The ID is written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ID?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(Name)
        parcel.writeString(Description)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BloodTypeModel> {
            override fun createFromParcel(parcel: Parcel) =
                BloodTypeModel(
                    ID = if (parcel.readInt() == 0) null else parcel.readInt(),
                    Name = parcel.readString(),
                    Description = parcel.readString()
                )

            override fun newArray(size: Int) = arrayOfNulls<BloodTypeModel?>(size)
        }
    }
}
