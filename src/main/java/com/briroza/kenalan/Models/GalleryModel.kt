/*
 * Describes one gallery photo of a seeker and serializes it to an Android Parcel. It holds the
 * photo's location (URL, name, local File), size, order and report reason, plus the results of
 * photo verification and scanning. The camelCase properties read and write the same storage as the
 * PascalCase fields. urlOrDefault, hasWarning and getScanPhotoNoteOrWarning derive display values
 * from the URL and the scan fields. writeToParcel and CREATOR must keep the same field order and
 * flag scheme, since a Parcel is read back position by position.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.ReportReason
import app.ui2.replaceApiPlaceholder
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.Bases.BaseModel
import com.briroza.kenalan.R
import java.io.File
import java.util.Date

class GalleryModel(
    var ID:Int?,
    var SeekerID:Int?,
    var Caption:String?,
    var URL:String?,
    var Name: String?,
    var File: File?,
    var Type: String?,
    var Order: Int?,
    var Width: Int?,
    var Height: Int?,
    var ReportType: ReportReason?,
    var VerificationPhotoState: Boolean?,
    var VerificationPhotoNote: String?,
    var VerifiedPhotoOn: Date?,
    var VerifiedPhotoBy: Int?,
    var ScanPhotoState: Boolean?,
    var ScanPhotoNote: String?,
    var ScannedPhotoOn: Date?,
    var ScannedPhotoBy: Int?
    ) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var scanPhotoState: Boolean?
        @JvmName("scanPhotoStateValue") get() = ScanPhotoState
        @JvmName("scanPhotoStateValue") set(value) { ScanPhotoState = value }
    var file: File?
        @JvmName("fileValue") get() = File
        @JvmName("fileValue") set(value) { File = value }
    var name: String?
        @JvmName("nameValue") get() = Name
        @JvmName("nameValue") set(value) { Name = value }
    var order: Int?
        @JvmName("orderValue") get() = Order
        @JvmName("orderValue") set(value) { Order = value }
    var type: String?
        @JvmName("typeValue") get() = Type
        @JvmName("typeValue") set(value) { Type = value }
    var url: String?
        get() = URL
        set(value) { URL = value }
    var seekerID: Int?
        @JvmName("seekerIDValue") get() = SeekerID
        @JvmName("seekerIDValue") set(value) { SeekerID = value }

    /**
     * Builds a photo with every field null, to be filled in afterwards through the var properties.
     */
    constructor():this(
        ID = null,
        SeekerID = null,
        Caption = null,
        URL = null,
        Name = null,
        File = null,
        Type = null,
        Order = null,
        Width = null,
        Height = null,
        ReportType = null,
        VerificationPhotoState = null,
        VerificationPhotoNote = null,
        VerifiedPhotoOn = null,
        VerifiedPhotoBy = null,
        ScanPhotoState = null,
        ScanPhotoNote = null,
        ScannedPhotoOn = null,
        ScannedPhotoBy = null
    )

    // Always clears the ID; the argument is ignored
    fun clearID(idSeeker: Int?) {
        this.ID = null
    }

    /**
     * The getter is exposed to the JVM as getURLOrDefault instead of the default getUrlOrDefault.
     */
    @get:JvmName("getURLOrDefault")
    val urlOrDefault:String
        get(){
            // A null, empty or whitespace-only URL yields the fixed default photo path. Any other
            // URL is passed through replaceApiPlaceholder before being returned.
            return if(URL.isNullOrBlank() || URL.isNullOrEmpty()) "seeker.api.app.example/Photo/photo_user_default.jpg" else URL!!.replaceApiPlaceholder()
        }

    /**
     * True only when VerificationPhotoState is true; both false and null read as false.
     */
    val isVerificationPhotoState:Boolean
        get() = VerificationPhotoState == true

    /**
     * The same rule applies to the scan result, so unlike hasWarning this cannot tell a flagged
     * photo from an unscanned one.
     */
    val isScanPhotoState:Boolean
        get() = ScanPhotoState == true

    // A photo the scan flagged (ScanPhotoState false) carries a warning; null means not scanned
    fun hasWarning(): Boolean = ScanPhotoState == false

    /**
     * Both checks must hold, so the localized CONTENT_WARNING_PHOTO text is used only for a null
     * or empty note. A whitespace-only note is returned unchanged.
     */
    fun getScanPhotoNoteOrWarning(activity: MainActivity):String
    {
        return if(ScanPhotoNote.isNullOrEmpty() && ScanPhotoNote.isNullOrBlank()) activity.getString(R.string.CONTENT_WARNING_PHOTO) else ScanPhotoNote!!
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GalleryModel> = object : Parcelable.Creator<GalleryModel> {
            override fun createFromParcel(source: Parcel): GalleryModel {
                // Arguments are read left to right in writeToParcel's order. A flagged boolean
                // arrives as a flag followed by 0 or 1: for example, 1, 0 gives false, and a lone
                // 0 gives null. A ReportReason name that matches no constant makes valueOf throw.
                return GalleryModel(
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readSerializable() as File?,
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else ReportReason.valueOf(source.readString()!!),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString(),
                    source.readSerializable() as Date?,
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    source.readString(),
                    source.readSerializable() as Date?,
                    if (source.readInt() == 0) null else source.readInt(),
                )
            }

            override fun newArray(size: Int): Array<GalleryModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable number, flag or enum is preceded by a 0/1 flag telling whether it is present
        val id = ID
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        val seekerID = SeekerID
        if (seekerID == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(seekerID)
        }
        // Strings carry no presence flag, because writeString encodes null itself.
        dest.writeString(Caption)
        dest.writeString(URL)
        dest.writeString(Name)
        // File and the Date fields go through Java serialization without a flag, since
        // writeSerializable records null on its own.
        dest.writeSerializable(File)
        dest.writeString(Type)
        val order = Order
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order)
        }
        val width = Width
        if (width == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(width)
        }
        val height = Height
        if (height == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(height)
        }
        val reportType = ReportType
        if (reportType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum travels by its name, so reading it back depends on ReportReason.valueOf
            // recognising that name.
            dest.writeString(reportType.name)
        }
        val verificationPhotoState = VerificationPhotoState
        if (verificationPhotoState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After the presence flag, the boolean is written as 1 or 0, so true is stored as 1, 1
            // and false as 1, 0.
            dest.writeInt(if (verificationPhotoState) 1 else 0)
        }
        dest.writeString(VerificationPhotoNote)
        dest.writeSerializable(VerifiedPhotoOn)
        val verifiedPhotoBy = VerifiedPhotoBy
        if (verifiedPhotoBy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(verifiedPhotoBy)
        }
        val scanPhotoState = ScanPhotoState
        if (scanPhotoState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (scanPhotoState) 1 else 0)
        }
        dest.writeString(ScanPhotoNote)
        dest.writeSerializable(ScannedPhotoOn)
        val scannedPhotoBy = ScannedPhotoBy
        if (scannedPhotoBy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(scannedPhotoBy)
        }
    }
}
