/*
 * Parcels a relationship type made of an optional ID, a name and a description, writing the ID
 * behind a presence flag and reading all three back in the same order.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class RelationshipTypeModel(
    private val Name: String? = null,
    private val ID: Int? = null,
    private val Description: String? = null
) : BaseModel(0) {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    val id: Int?
        @JvmName("idValue") get() = ID
    /**
     * Both camelCase properties carry JVM names because the explicit getId() and getName() below
     * already take those getter signatures.
     */
    val name: String?
        @JvmName("nameValue") get() = Name

    override fun writeToParcel(out: Parcel, flag: Int) {
        // Presence flag (0 = null, 1 = present) followed by the value
        if (ID == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(ID)
        }
        out.writeString(Name)
        out.writeString(Description)
    }

    /**
     * Java-facing getters over the private fields; Kotlin callers can use id and name, which
     * return the same values.
     */
    fun getId(): Int? {
        return ID
    }

    fun getName(): String? {
        return Name
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RelationshipTypeModel> = RelationshipTypeModelCreator()
    }

    class RelationshipTypeModelCreator : Parcelable.Creator<RelationshipTypeModel> {

        override fun createFromParcel(parcel: Parcel): RelationshipTypeModel {

            return RelationshipTypeModel(
                ID = if(parcel.readInt() == 0) null else parcel.readInt(),
                Name = parcel.readString(),
                Description = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RelationshipTypeModel?> {
            return arrayOfNulls(size)
        }
    }

}
