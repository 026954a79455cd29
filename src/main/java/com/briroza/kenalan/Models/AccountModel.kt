/*
 * Holds an account's name, description, numeric limits, Boolean feature flags, start and end dates
 * and its account options, and flattens them into a Parcel. writeToParcel writes every field in
 * one fixed order and CREATOR.createFromParcel reads them back in that same order, handing nested
 * options to AccountOptionModel's own parcel code. Nullable numbers and Booleans travel as a
 * presence flag followed by the value.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel
import java.util.Date

/**
 * Only ID is mutable; listModelAccountOption is a public val, and every other constructor value is
 * private and read only by writeToParcel.
 */
class AccountModel(
    ID: Int?,

    private val Name: String?,
    private val Description: String?,
    private val LikeLimit: Int?,
    private val SuperLikeLimit: Int?,
    private val LikeSentUnlock: Boolean?,
    private val LikeReceivedUnlock: Boolean?,
    private val UndoLimit: Int?,
    private val StartDate: Date?,
    private val EndDate: Date?,
    private val LastSeenChat: Boolean?,
    private val InterestAnswer: Boolean?,
    private val InvisibleChat: Boolean?,
    private val ReadChat: Boolean?,

    listModelAccountOption: List<AccountOptionModel>?,
    private val modelAccountOption: AccountOptionModel?

) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    @JvmName("idOf") fun getID(): Int? = ID
    /**
     * The JVM name idTo keeps this setter from clashing with the setID accessor that the var ID
     * already generates; idOf does the same for the getter.
     */
    @JvmName("idTo") fun setID(value: Int?) { ID = value }

    var ID: Int? = ID

    val listModelAccountOption = listModelAccountOption

    /**
     * Every field starts null, so parceling such an object writes only zero flags, null strings
     * and null serializables.
     */
    constructor() : this(null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,null){}

    /**
     * This order is the wire format: any field added, removed or moved must change
     * createFromParcel identically, or every later value is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An ID of 42 writes int 1 then 42; a null ID writes a single 0 and nothing more.
        if (ID == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // ID is a mutable property, so the null check does not smart cast it and !! is needed
            // to read it as Int.
            parcel.writeInt(ID!!)
        }

        parcel.writeString(Name)
        parcel.writeString(Description)

        if (LikeLimit == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(LikeLimit)
        }

        if (SuperLikeLimit == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(SuperLikeLimit)
        }

        // Booleans add a second int after the flag: false becomes 1, 0 and true becomes 1, 1, so
        // null, false and true stay distinct.
        if (LikeSentUnlock == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (LikeSentUnlock) 1 else 0)
        }

        if (LikeReceivedUnlock == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (LikeReceivedUnlock) 1 else 0)
        }

        if (UndoLimit == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(UndoLimit)
        }

        // Strings and Dates carry null themselves through writeString and writeSerializable, so
        // they take no presence flag.
        parcel.writeSerializable(StartDate)
        parcel.writeSerializable(EndDate)

        if (LastSeenChat == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (LastSeenChat) 1 else 0)
        }

        if (InterestAnswer == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (InterestAnswer) 1 else 0)
        }

        if (InvisibleChat == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (InvisibleChat) 1 else 0)
        }

        if (ReadChat == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (ReadChat) 1 else 0)
        }

        // Two options write 1, then 2, then each option's full field sequence back to back; an
        // empty list writes 1 then 0.
        if (listModelAccountOption == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(listModelAccountOption!!.count())
            listModelAccountOption!!.forEach { it.writeToParcel(parcel,flags) }
        }

        if (modelAccountOption == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            modelAccountOption.writeToParcel(parcel,flags)
        }
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field Android looks up to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AccountModel> {
        override fun createFromParcel(parcel: Parcel): AccountModel {
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = parcel.readString()
            val description = parcel.readString()
            val likeLimit = if (parcel.readInt() == 0) null else parcel.readInt()
            val superLikeLimit = if (parcel.readInt() == 0) null else parcel.readInt()
            // Any nonzero stored value becomes true, so the writer's 1 and 0 map back to true and
            // false.
            val likeSentUnlock = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val likeReceivedUnlock = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val undoLimit = if (parcel.readInt() == 0) null else parcel.readInt()
            val startDate = parcel.readSerializable() as Date?
            val endDate = parcel.readSerializable() as Date?
            val lastSeenChat = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val interestAnswer = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val invisibleChat = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val readChat = if (parcel.readInt() == 0) null else parcel.readInt() != 0

            // Items are written one after another without a per-item null flag
            val listModelAccountOption = if (parcel.readInt() == 0) null else {
                // The stored count sets both the list capacity and how many options are read; a
                // count of zero yields an empty list, not null.
                val size = parcel.readInt()
                val list = ArrayList<AccountOptionModel>(size)
                for (i in 0 until size) {
                    list.add(AccountOptionModel.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val modelAccountOption = if (parcel.readInt() == 0) null else AccountOptionModel.CREATOR.createFromParcel(parcel)

            return AccountModel(
                id,
                name,
                description,
                likeLimit,
                superLikeLimit,
                likeSentUnlock,
                likeReceivedUnlock,
                undoLimit,
                startDate,
                endDate,
                lastSeenChat,
                interestAnswer,
                invisibleChat,
                readChat,
                listModelAccountOption,
                modelAccountOption
            )
        }

        override fun newArray(size: Int): Array<AccountModel?> {
            return arrayOfNulls(size)
        }
    }
}
