/*
 * Carries one comment tied to a seeker interest question and moves it across an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must walk the five fields in the same order, because
 * the Parcel holds no field names. Each nullable Int or enum goes as a 0 flag, or as a 1 flag
 * followed by the value.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.LikeType
import com.briroza.kenalan.Models.Bases.BaseModel

class SeekerInterestQuestionCommentModel(
    private var ID: Int? = null,
    private var LikeID: Int? = null,
    private var SeekerInterestQuestionID: Int? = null,
    private var Comment: String? = null,
    private var Type: LikeType? = null
) : BaseModel() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (ID == null) dest?.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(ID!!) }

        if (LikeID == null) dest?.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(LikeID!!) }

        if (SeekerInterestQuestionID == null) dest?.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(SeekerInterestQuestionID!!) }

        dest?.writeString(Comment)

        if (Type == null) dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            // The enum travels by its name, and LikeType.valueOf on read throws if the name no
            // longer matches a constant.
            dest?.writeString(Type!!.name)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild it.
     */
    companion object CREATOR : Parcelable.Creator<SeekerInterestQuestionCommentModel> {
        override fun createFromParcel(parcel: Parcel): SeekerInterestQuestionCommentModel {
            return  SeekerInterestQuestionCommentModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LikeType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SeekerInterestQuestionCommentModel?> {
            return arrayOfNulls(size)
        }
    }
}
