/*
 * Holds a like and super-like reaction result and moves it through Android Parcels. writeToParcel
 * emits the fields in declaration order, with int presence flags before nullable counts and
 * Serializable encoding for the dates, and ReactionModelCreator reads them back in the identical
 * sequence. Several public properties and get functions expose the same private fields under
 * different names: likeCurrent, likeCount and getLikeCurrent() all return LikeCurrent, and
 * seekerMatched returns Data.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel
import java.util.Date

class ReactionModel(
    private val LikeCurrent: Int? = null,
    private val DailyFirstLikeOn: Date? = null,
    private val LastLikeOn: Date? = null,
    private val SuperLikeCurrent: Int? = null,
    private val DailyFirstSuperLikeOn: Date? = null,
    private val LastSuperLikeOn: Date? = null,
    private val Data: String? = null,
    private val SuperLikeRemaining: Int? = null,
    private val Message: String? = null,
    private val CoinWallet: Int? = null
) : BaseModel(0) {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    val data: String?
        @JvmName("dataValue") get() = Data
    /**
     * Renamed on the JVM because the explicit getLikeCurrent() below would otherwise share its
     * getter signature; data and superLikeRemaining are renamed for the same reason.
     */
    val likeCurrent: Int?
        @JvmName("likeCurrentValue") get() = LikeCurrent
    val superLikeRemaining: Int?
        @JvmName("superLikeRemainingValue") get() = SuperLikeRemaining
    /**
     * These aliases need no rename, since getLikeCount() and getSuperLikeCount() are not claimed
     * by any other member.
     */
    val likeCount: Int?
        get() = LikeCurrent
    val superLikeCount: Int?
        get() = SuperLikeCurrent
    val seekerMatched: String?
        get() = Data

    override fun writeToParcel(out: Parcel, flag: Int) {
        // Each nullable number is preceded by a presence flag (0 = null, 1 = present)
        if (LikeCurrent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(LikeCurrent)
        }
        // writeSerializable accepts null, so the dates need no presence flag; the reader casts the
        // result back with as Date?, which also yields null.
        out.writeSerializable(DailyFirstLikeOn)
        out.writeSerializable(LastLikeOn)
        if (SuperLikeCurrent == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(SuperLikeCurrent)
        }
        out.writeSerializable(DailyFirstSuperLikeOn)
        out.writeSerializable(LastSuperLikeOn)
        out.writeString(Data)
        if (SuperLikeRemaining == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(SuperLikeRemaining)
        }
        out.writeString(Message)
        if (CoinWallet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(CoinWallet)
        }
    }


    /**
     * Explicit getters over the private fields; they coexist with the camelCase properties only
     * because those carry different JVM names.
     */
    fun getCoinWallet(): Int? {
        return CoinWallet
    }

    fun getData(): String? {
        return Data
    }

    fun getLikeCurrent(): Int? {
        return LikeCurrent
    }

    fun getMessage(): String? {
        return Message
    }

    fun getSuperLikeRemaining(): Int? {
        return SuperLikeRemaining
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReactionModel> = ReactionModelCreator()
    }

    class ReactionModelCreator : Parcelable.Creator<ReactionModel> {

        override fun createFromParcel(parcel: Parcel): ReactionModel {

            // The order of these reads must stay identical to writeToParcel; swapping two date
            // reads would silently put the first-like and last-like timestamps into the wrong
            // fields.
            return ReactionModel(
                LikeCurrent = if (parcel.readInt() == 0) null else parcel.readInt(),
                DailyFirstLikeOn = parcel.readSerializable() as Date?,
                LastLikeOn = parcel.readSerializable() as Date?,
                SuperLikeCurrent = if (parcel.readInt() == 0) null else parcel.readInt(),
                DailyFirstSuperLikeOn = parcel.readSerializable() as Date?,
                LastSuperLikeOn = parcel.readSerializable() as Date?,
                Data = parcel.readString(),
                SuperLikeRemaining = if (parcel.readInt() == 0) null else parcel.readInt(),
                Message = parcel.readString(),
                CoinWallet = if (parcel.readInt() == 0) null else parcel.readInt()

            )
        }

        override fun newArray(size: Int): Array<ReactionModel?> {
            return arrayOfNulls(size)
        }
    }

}
