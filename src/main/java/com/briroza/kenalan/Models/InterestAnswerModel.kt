/*
 * Holds one answer: its own id, the id of the question it belongs to, and its text, and copies
 * them through an Android Parcel. Both ids are nullable ints, written as a 0/1 flag followed by
 * the value, and the text is a plain string. InterestQuestionModel writes and reads answers inline
 * by calling these same methods. This layout is therefore also part of the question's parcel
 * layout.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class InterestAnswerModel(private var ID: Int?,
                          private var InterestQuestionID: Int?,
                          private var Text: String?) : BaseModel()
{
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var text: String?
        @JvmName("textValue") get() = Text
        @JvmName("textValue") set(value) { Text = value }
    /**
     * No JvmName is needed here, because the generated getId and setId differ in case from the
     * explicit getID below, so their JVM names do not clash.
     */
    var id: Int?
        get() = ID
        set(value) { ID = value }
    constructor() : this(null, null, null)

    fun getID(): Int? = this.ID
    fun getText(): String? = this.Text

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

        val iInterestQuestionID = InterestQuestionID
        if (iInterestQuestionID == null)
        {
            dest.writeInt(0)
        }
        else
        {
            dest.writeInt(1)
            dest.writeInt(iInterestQuestionID)
        }

        dest.writeString(Text)
    }

    companion object CREATOR : Parcelable.Creator<InterestAnswerModel>
    {
        //region "Override" methods
        override fun createFromParcel(parcel: Parcel): InterestAnswerModel
        {
            return InterestAnswerModel(
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),

                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt(),

                    parcel.readString())
        }

        override fun newArray(size: Int): Array<InterestAnswerModel?>
        {
            return arrayOfNulls(size)
        }
    }
}
