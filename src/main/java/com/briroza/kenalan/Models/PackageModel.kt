/*
 * Describes a package with a name, description, start and end dates, a list of options and one
 * chosen option, and flattens it into a Parcel. Options are written by
 * PackageOptionModel.writeToParcel on the same Parcel and read back with
 * PackageOptionModel.CREATOR, so this layout depends on that class keeping its own write and read
 * orders in step. Null ints, lists and nested options are marked by a leading 0 flag, present ones
 * by 1.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel
import java.util.ArrayList
import java.util.Date

class PackageModel (
    var ID: Int?,
    private val Name: String?,
    private val Description: String?,
    private val StartDate: Date?,
    private val EndDate: Date?,
    val listModelPackageOption: List<PackageOptionModel>?,
    var modelPackageOption: PackageOptionModel?
): BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    @JvmName("idOf") fun getID(): Int? = ID
    /**
     * Renamed JVM signatures keep these explicit accessors from clashing with the getters and
     * setters Kotlin already generates for the ID and modelPackageOption properties.
     */
    @JvmName("idTo") fun setID(value: Int?) { ID = value }
    @JvmName("modelPackageOptionOf") fun getModelPackageOption(): PackageOptionModel? = modelPackageOption
    @JvmName("modelPackageOptionTo") fun setModelPackageOption(value: PackageOptionModel?) { modelPackageOption = value }

    constructor(): this(null, null, null, null, null, null, null)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {

            if(ID == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ID!!)
            }
            writeString(Name)
            writeString(Description)

            // Parcel.writeSerializable encodes null by itself, so dates need no flag, and the
            // reader casts the result back to Date?.
            writeSerializable(StartDate)
            writeSerializable(EndDate)

            if(listModelPackageOption == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A list is laid out as flag, count, then each option in turn; two options give 1,
                // 2, option one, option two.
                writeInt(listModelPackageOption.size)
                for(list in listModelPackageOption) {
                    list.writeToParcel(out, flags)
                }
            }

            if(modelPackageOption == null) {
                writeInt(0)
            } else {
                writeInt(1)
                modelPackageOption!!.writeToParcel(out, flags)
            }

        }
    }




    companion object CREATOR: Parcelable.Creator<PackageModel> {
        override fun createFromParcel(source: Parcel): PackageModel {
            return PackageModel(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readSerializable() as Date?,
                source.readSerializable() as Date?,

                when (source.readInt()) {
                    0 -> null
                    else -> {
                        // This count sizes the list and bounds the loop, so it must be the value
                        // written right after the flag.
                        val listType: Int = source.readInt()
                        val list: MutableList<PackageOptionModel> = ArrayList(listType)
                        for(i in 0.until(listType)){
                            list.add(PackageOptionModel.CREATOR.createFromParcel(source))
                        }
                        list
                    }
                },
                when (source.readInt()) {
                    0 -> null
                    else -> PackageOptionModel.CREATOR.createFromParcel(source)
                }


            )
        }

        override fun newArray(size: Int): Array<PackageModel?> {
            return arrayOfNulls(size)
        }
    }


}
