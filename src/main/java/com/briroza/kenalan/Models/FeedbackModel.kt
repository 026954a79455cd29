/*
 * Holds one feedback entry (an id, the sender's seeker id, its text and a MatchStatus type) and
 * copies it to and from an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle
 * the fields in the same order with the same presence flags, because a Parcel is read back purely
 * by position.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.MatchStatus
import com.briroza.kenalan.Models.Bases.BaseModel

class FeedbackModel(
    var ID: Int?,
    var SeekerIDFrom: Int?,
    var Text: String?,
    var Type: MatchStatus?
) : BaseModel() {
    constructor() : this(
        null,
        null,
        null,
        null
    )

    companion object {
        // @JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
        // machinery looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackModel> = object : Parcelable.Creator<FeedbackModel> {
            override fun createFromParcel(source: Parcel): FeedbackModel {

                // Kotlin evaluates the arguments left to right, so each flag is read before its
                // value. For example, a parcel holding 1, 7, 0, ... gives ID 7 and a null
                // SeekerIDFrom. If the stored Type name matches no MatchStatus constant, valueOf
                // throws.
                return FeedbackModel(
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() != 0) MatchStatus.valueOf(source.readString()!!) else null
                )
            }

            override fun newArray(size: Int): Array<FeedbackModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a 0/1 flag telling whether it is present
        val id = ID
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        val seekerIDFrom = SeekerIDFrom
        if (seekerIDFrom == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(seekerIDFrom)
        }
        dest.writeString(Text)
        val type = Type
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(type.name)
        }
    }
}
