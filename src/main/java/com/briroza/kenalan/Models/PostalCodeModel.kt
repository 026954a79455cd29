/*
 * Holds a postal code with its ID, code, name, village ID and an optional nested village, and
 * copies it into and out of a Parcel. The nested VillageModel is written through its own
 * writeToParcel and read through VillageModel.CREATOR between the same flag checks. The orders of
 * both classes must therefore stay aligned.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class PostalCodeModel (
    private val ID: Int?,
    private val Code: String?,
    private val Name: String?,

    private val VillageID: Int?,

    private val modelVillage: VillageModel?
): BaseModel() {

    /**
     * All five fields start null.
     */
    constructor(): this(null, null, null, null, null)


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {

            if(ID == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ID)
            }

            writeString(Code)
            writeString(Name)

            if(VillageID == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(VillageID)
            }

            // When a village is present, the stream holds 1 followed by whatever VillageModel
            // writes. The reader hands the Parcel to VillageModel.CREATOR at exactly that
            // position.
            if(modelVillage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                modelVillage.writeToParcel(out, flags)
            }

        }
    }

    companion object CREATOR: Parcelable.Creator<PostalCodeModel> {
        override fun createFromParcel(source: Parcel): PostalCodeModel {
            return PostalCodeModel(
                if(source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),

                if(source.readInt() == 0) null else source.readInt(),
                when(source.readInt()) {
                    0 -> null
                    else -> VillageModel.CREATOR.createFromParcel(source)
                }
            )
        }

        override fun newArray(size: Int): Array<PostalCodeModel?> {
            return arrayOfNulls(size)
        }
    }

}
