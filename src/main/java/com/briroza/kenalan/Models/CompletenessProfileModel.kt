/*
 * Describes one profile section for a completeness check: its section type, a text, an image URL
 * and whether the section is completed. It is carried between Android components as a Parcelable,
 * and its write order must match its read order.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.ProfileSectionType
import com.briroza.kenalan.Models.Bases.BaseModel

class CompletenessProfileModel(
    profileSectionType: ProfileSectionType?,
    text: String?,
    imageURL: String?,
    isCompleted: Boolean?
) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var imageURL: String?
        @JvmName("imageURLValue") get() = ImageURL
        @JvmName("imageURLValue") set(value) { ImageURL = value }
    /**
     * isCompleted needs no JvmName, because Kotlin compiles it to isCompleted and setCompleted,
     * which do not clash with getIsCompleted below.
     */
    var isCompleted: Boolean?
        get() = IsCompleted
        set(value) { IsCompleted = value }
    var profileSectionType: ProfileSectionType?
        @JvmName("profileSectionTypeValue") get() = ProfileSectionType
        @JvmName("profileSectionTypeValue") set(value) { ProfileSectionType = value }
    var text: String?
        @JvmName("textValue") get() = Text
        @JvmName("textValue") set(value) { Text = value }

    private var ProfileSectionType: ProfileSectionType? = profileSectionType
    private var Text: String? = text
    private var ImageURL: String? = imageURL
    private var IsCompleted: Boolean? = isCompleted

    constructor() : this(null, null, null, null)

    fun getImageURL(): String? { return ImageURL }
    fun getIsCompleted(): Boolean? { return IsCompleted }
    fun getProfileSectionType(): ProfileSectionType? { return ProfileSectionType }
    fun getText(): String? { return Text }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CompletenessProfileModel> = object : Parcelable.Creator<CompletenessProfileModel> {
            override fun createFromParcel(parcel: Parcel): CompletenessProfileModel {
                // The section type is read as a presence int, then its enum name is passed to
                // valueOf, which throws IllegalArgumentException for an unknown name. Text and
                // ImageURL are plain strings with no presence int.
                return CompletenessProfileModel(
                    if (parcel.readInt() == 0) null else ProfileSectionType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<CompletenessProfileModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (ProfileSectionType == null) { out.writeInt(0) } else { out.writeInt(1); out.writeString(ProfileSectionType!!.name) }
        out.writeString(Text)
        out.writeString(ImageURL)
        // IsCompleted is written as 0 alone for null, 1 then 1 for true, or 1 then 0 for false.
        if (IsCompleted == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(if (IsCompleted!!) 1 else 0) }
    }

}
