/*
 * Holds one navigation entry and copies it through an Android Parcel. The entry has an id, a
 * parent entry id, text, a description, a link, an image URL, an image file and an order value.
 * Nullable ints use a 0/1 flag before the value, strings go through writeString, and the File goes
 * through Java serialization. createFromParcel reads the fields back in the same sequence.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel
import java.io.File

class NavigationModel(private var ID: Int?,
                      private var NavigationParentID: Int?,
                      private var Text: String?,
                      private var Description: String?,
                      private var Link: String?,
                      private var ImageURL: String?,
                      private var ImageFile: File?,
                      private var Order: Int?) : BaseModel()
{
    constructor() : this(null, null, null, null, null, null, null, null)

    //region Override methods
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        val iID = ID
        if (iID == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(iID)
        }

        val iNavigationParentID = NavigationParentID
        if (iNavigationParentID == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(iNavigationParentID)
        }

        dest.writeString(Text)
        dest.writeString(Description)
        dest.writeString(Link)
        dest.writeString(ImageURL)
        // java.io.File is Serializable, and writeSerializable also accepts null, so no flag
        // precedes this field. Each file is written as a full Java serialization record inside the
        // parcel.
        dest.writeSerializable(ImageFile)

        val iOrder = Order
        if (iOrder == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(iOrder)
        }
    }
    //endregion

    companion object CREATOR : Parcelable.Creator<NavigationModel>
    {

        //region Override methods
        override fun createFromParcel(parcel: Parcel): NavigationModel
        {
            // Example: ID 3, no parent and Order 2 read as 1 and 3, then 0, then the four strings
            // and the file, then 1 and 2. The as File? cast passes null through and throws
            // ClassCastException if the serialized object is not a File.
            return NavigationModel(
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),

                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),

                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as File?,

                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt())
        }

        override fun newArray(size: Int): Array<NavigationModel?>
        {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
