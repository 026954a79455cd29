/*
 * Holds one like between two parties and copies it through an Android Parcel. It stores a record
 * id, seeker and user ids for the sending and receiving sides, a comment, a like type, the
 * receiver's gallery folder and a message. Callers can set the type, the folder and the seeker ids
 * through either the camelCase properties or the explicit setters, which write the same fields.
 * clearIdentifiers wipes the four party ids and keeps everything else, and the parcel then records
 * those ids as absent.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.LikeType
import com.briroza.kenalan.Models.Bases.BaseModel

/**
 * All five ids are Int?, so the writer, the reader and this parameter order must agree exactly.
 * The write order is ID, SeekerIDFrom, UserIDFrom, UserIDTo, SeekerIDTo, which matches these
 * parameters. A mismatch would swap values silently rather than fail.
 */
class LikeModel(private var ID: Int?,
                private var SeekerIDFrom: Int?,
                private var UserIDFrom: Int?,
                private var UserIDTo: Int?,
                private var SeekerIDTo: Int?,
                private var Comment: String?,
                private var Type: LikeType?,
                private var SeekerGalleryFolderTo: String?,
                private var Message: String?) : BaseModel()
{
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var type: LikeType?
        @JvmName("typeValue") get() = Type
        @JvmName("typeValue") set(value) { Type = value }
    var seekerGalleryFolderTo: String?
        @JvmName("seekerGalleryFolderToValue") get() = SeekerGalleryFolderTo
        @JvmName("seekerGalleryFolderToValue") set(value) { SeekerGalleryFolderTo = value }
    var seekerIDFrom: Int?
        @JvmName("seekerIDFromValue") get() = SeekerIDFrom
        @JvmName("seekerIDFromValue") set(value) { SeekerIDFrom = value }
    var seekerIDTo: Int?
        @JvmName("seekerIDToValue") get() = SeekerIDTo
        @JvmName("seekerIDToValue") set(value) { SeekerIDTo = value }
    constructor() : this(null, null, null, null, null, null, null, null, null)

    //region Public methods
    fun clearIdentifiers()
    {
        // ID, Comment, Type, the folder and Message are kept. After this call, writeToParcel emits
        // a lone 0 flag for each of the four ids, so a reader gets them back as null.
        this.SeekerIDFrom = null
        this.UserIDFrom = null
        this.SeekerIDTo = null
        this.UserIDTo = null
    }

    //region Getter methods
    fun getType(): LikeType? = this.Type
    //endregion

    //region Setter methods
    fun setMessage(value: String?)
    {
        this.Message = value
    }

    /**
     * The explicit setters for SeekerGalleryFolderTo, SeekerIDFrom, SeekerIDTo and Type have the
     * same JVM signatures as the setters the properties above would generate. That is why those
     * properties carry JvmName renames.
     */
    fun setSeekerGalleryFolderTo(value: String?)
    {
        this.SeekerGalleryFolderTo = value
    }

    fun setSeekerIDFrom(value: Int?)
    {
        this.SeekerIDFrom = value
    }

    fun setSeekerIDTo(value: Int?)
    {
        this.SeekerIDTo = value
    }

    fun setType(value: LikeType?)
    {
        this.Type = value
    }
    //endregion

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

        val iSeekerIDFrom = SeekerIDFrom
        if (iSeekerIDFrom == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(iSeekerIDFrom)
        }

        val iUserIDFrom = UserIDFrom
        if (iUserIDFrom == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(iUserIDFrom)
        }

        val iUserIDTo = UserIDTo
        if (iUserIDTo == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(iUserIDTo)
        }

        val iSeekerIDTo = SeekerIDTo
        if (iSeekerIDTo == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(iSeekerIDTo)
        }

        dest.writeString(this.Comment)

        // Type is stored by its constant name after a 1 flag. On the reading side, valueOf throws
        // IllegalArgumentException for any name that is not a LikeType constant.
        val eType = this.Type
        if (eType == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeString(eType.name)
        }

        dest.writeString(this.SeekerGalleryFolderTo)
        dest.writeString(this.Message)
    }
    //endregion

    companion object CREATOR : Parcelable.Creator<LikeModel>
    {

        //region "Override" methods
        override fun createFromParcel(parcelIn: Parcel): LikeModel
        {
            // Each of the five int fields reads a flag and then, only when the flag is 1, the
            // value. Example: a like with ID 9 after clearIdentifiers is read as flag 1 and value
            // 9, then four 0 flags, giving null for all four party ids.
            return LikeModel(
                    if (parcelIn.readInt() == 0)
                        null
                    else
                        parcelIn.readInt(),

                    if (parcelIn.readInt() == 0)
                        null
                    else
                        parcelIn.readInt(),

                    if (parcelIn.readInt() == 0)
                        null
                    else
                        parcelIn.readInt(),

                    if (parcelIn.readInt() == 0)
                        null
                    else
                        parcelIn.readInt(),

                    if (parcelIn.readInt() == 0)
                        null
                    else
                        parcelIn.readInt(),

                    parcelIn.readString(),

                    if (parcelIn.readInt() == 0)
                        null
                    else
                        LikeType.valueOf(parcelIn.readString()!!),

                    parcelIn.readString(),
                    parcelIn.readString())
        }

        override fun newArray(size: Int): Array<LikeModel?>
        {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
