/*
 * Records one seeker's answer to a profile question, with optional nested seeker, question and
 * answer models, and serializes all ten fields to a Parcel. The write order in writeToParcel is
 * the read order in createFromParcel: four flagged Ints, the nested seeker, the question text, two
 * nested models, then two strings. Nested models are written by their own writeToParcel and read
 * by their own creator after a 1 flag.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class SeekerProfileAnswerModel(
    private var ID: Int? = null,
    private var SeekerID: Int? = null,
    var ProfileQuestionID: Int? = null,
    var ProfileAnswerID: Int? = null,
    private var modelSeeker: SeekerModel? = null,
    var ProfileQuestionText: String? = null,
    var modelProfileQuestion: ProfileQuestionModel? = null,
    private var modelProfileAnswer: ProfileAnswerModel? = null,
    private var ProfileAnswer: String? = null,
    var TextProfileAnswer: String? = null) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var profileAnswerID: Int?
        @JvmName("profileAnswerIDValue") get() = ProfileAnswerID
        /**
         * These accessors are renamed on the JVM so they don't clash with the getters and setters
         * generated for the PascalCase properties of the same name.
         */
        @JvmName("profileAnswerIDValue") set(value) { ProfileAnswerID = value }
    var profileQuestionID: Int?
        @JvmName("profileQuestionIDValue") get() = ProfileQuestionID
        @JvmName("profileQuestionIDValue") set(value) { ProfileQuestionID = value }
    var textProfileAnswer: String?
        @JvmName("textProfileAnswerValue") get() = TextProfileAnswer
        @JvmName("textProfileAnswerValue") set(value) { TextProfileAnswer = value }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (ID == null) dest?.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(ID!!) }

        if (SeekerID == null) dest?.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(SeekerID!!) }

        if (ProfileQuestionID == null) dest?.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(ProfileQuestionID!!) }

        if (ProfileAnswerID == null) dest?.writeInt(0)
        else { dest.writeInt(1); dest.writeInt(ProfileAnswerID!!) }

        // A null nested model writes only 0, so the reader skips its creator entirely. A present
        // one writes 1 and then whatever its own writer emits.
        if (modelSeeker == null) dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            modelSeeker!!.writeToParcel(dest, flags)
        }

        // writeString stores null as well, so plain strings need no flag.
        dest?.writeString(ProfileQuestionText)

        if (modelProfileQuestion == null) dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            modelProfileQuestion!!.writeToParcel(dest, flags)
        }

        if (modelProfileAnswer == null) dest?.writeInt(0)
        else {
            dest?.writeInt(1)
            modelProfileAnswer!!.writeToParcel(dest, flags)
        }

        dest?.writeString(ProfileAnswer)
        dest?.writeString(TextProfileAnswer)
    }

    companion object CREATOR : Parcelable.Creator<SeekerProfileAnswerModel> {
        override fun createFromParcel(parcel: Parcel): SeekerProfileAnswerModel {
            // The arguments are evaluated left to right, which lets this single constructor call
            // consume the Parcel in the written order. Reordering them would misread every field
            // after the change.
            return SeekerProfileAnswerModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else SeekerModel.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ProfileQuestionModel.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ProfileAnswerModel.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SeekerProfileAnswerModel?> {
            return arrayOfNulls(size)
        }
    }
}
