/*
 * Holds one question with two texts, one per audience, plus a group id and an optional list of
 * answers, and copies the whole tree through an Android Parcel. writeToParcel writes the scalar
 * fields first. It then writes the list as a flag, a count, and each answer's own writeToParcel
 * output back to back. createFromParcel mirrors this and rebuilds each answer with
 * InterestAnswerModel.CREATOR. Because the answers are inlined without type markers, any change to
 * the answer layout also changes this parcel.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class InterestQuestionModel(private var ID: Int?,
                            private var TextForSeeker: String?,
                            private var TextForDreamPerson: String?,
                            private var InterestGroupID: Int?,
                            private var listModelInterestAnswer: MutableList<InterestAnswerModel>?) : BaseModel()
{
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var id: Int?
        get() = ID
        set(value) { ID = value }
    var textForSeeker: String?
        @JvmName("textForSeekerValue") get() = TextForSeeker
        @JvmName("textForSeekerValue") set(value) { TextForSeeker = value }
    var textForDreamPerson: String?
        @JvmName("textForDreamPersonValue") get() = TextForDreamPerson
        @JvmName("textForDreamPersonValue") set(value) { TextForDreamPerson = value }
    constructor() : this(null, null, null, null, null)

    //region Getter methods
    fun getID(): Int? = this.ID
    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this question
     * and in what it later writes.
     */
    fun getListModelInterestAnswer(): MutableList<InterestAnswerModel>? = this.listModelInterestAnswer
    fun getTextForDreamPerson(): String? = this.TextForDreamPerson
    fun getTextForSeeker(): String? = this.TextForSeeker
    //endregion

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

        dest.writeString(TextForSeeker)
        dest.writeString(TextForDreamPerson)

        val iInterestGroupID = InterestGroupID
        if (iInterestGroupID == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(iInterestGroupID)
        }

        // A null list writes only 0, while an empty list writes 1 and then 0, so the reader gets
        // an empty list back rather than null. Example: two answers write 1 and 2, then the first
        // answer's flags, ids and text, then the second's.
        val lModelInterestAnswer = listModelInterestAnswer
        if (lModelInterestAnswer == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(lModelInterestAnswer.size)

            for (modelInterestAnswer: InterestAnswerModel in lModelInterestAnswer)
            {
                // Passes the same flags on. Each answer writes its fields straight into dest with
                // no class name, which is why the reader must already know the element type.
                modelInterestAnswer.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<InterestQuestionModel>
    {
        //region "Override" methods
        override fun createFromParcel(parcel: Parcel): InterestQuestionModel
        {
            return InterestQuestionModel(
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),

                    parcel.readString(),
                    parcel.readString(),

                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),

                    if (parcel.readInt() == 0)
                    {
                        null
                    }
                    else
                    {
                        // A negative count from a corrupt parcel makes the ArrayList constructor
                        // throw IllegalArgumentException.
                        val nSize = parcel.readInt()
                        val lModelInterestAnswer: MutableList<InterestAnswerModel> = ArrayList<InterestAnswerModel>(nSize)

                        for (nForIndex in 0 until nSize)
                        {
                            lModelInterestAnswer.add(InterestAnswerModel.CREATOR.createFromParcel(parcel))
                        }

                        lModelInterestAnswer
                    })
        }

        override fun newArray(size: Int): Array<InterestQuestionModel?>
        {
            return arrayOfNulls(size)
        }
    }
}
