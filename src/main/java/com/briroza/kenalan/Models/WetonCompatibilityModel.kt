/*
 * Holds a compatibility text entry keyed by a neptu total, with a title, content and culture, and
 * parcels it. The parcel order is ID, Title, Content, NeptuTotal, Culture, which differs from the
 * constructor order, so the creator reads into locals before building the object. Title and
 * Content are also exposed as camelCase properties and as explicit getters over the same fields.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import com.briroza.kenalan.Models.Bases.BaseModel

class WetonCompatibilityModel(
    private var ID: Int?,
    private var NeptuTotal : Int?,
    private var Title : String?,
    private var Content : String?,
    private var Culture : String?
) : BaseModel(){
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var content: String?
        @JvmName("contentValue") get() = Content
        /**
         * JvmName keeps these property accessors from clashing on the JVM with getContent and
         * getTitle, which are declared at the end of the class.
         */
        @JvmName("contentValue") set(value) { Content = value }
    var title: String?
        @JvmName("titleValue") get() = Title
        @JvmName("titleValue") set(value) { Title = value }
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (ID ==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(ID!!)
        }
        out.writeString(Title)
        out.writeString(Content)
        if (NeptuTotal==null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(NeptuTotal!!)
        }
        out.writeString(Culture)
    }
    constructor () : this(null,null,null,null,null)
    class ParcelCreator : Parcelable.Creator<WetonCompatibilityModel> {
        override fun createFromParcel(`in`: Parcel): WetonCompatibilityModel {
            // read in parcel order, which differs from the constructor order
            val id = if (`in`.readInt() == 0) null else `in`.readInt()
            val title = `in`.readString()
            val content = `in`.readString()
            val neptuTotal = if (`in`.readInt() == 0) null else `in`.readInt()
            val culture = `in`.readString()
            // Arguments here are positional and title and content are both String?, so swapping
            // them would silently exchange the two strings with no compile error.
            return WetonCompatibilityModel(
                id,
                neptuTotal,
                title,
                content,
                culture
            )
        }

        override fun newArray(size: Int): Array<WetonCompatibilityModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WetonCompatibilityModel> = ParcelCreator()
    }

    fun getContent()= Content
    fun getTitle() = Title
}
