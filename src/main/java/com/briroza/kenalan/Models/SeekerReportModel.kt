/*
 * Holds a report with a sender and target seeker id, a text, a ReportReason and an optional
 * gallery, and passes it between Android components as a Parcel. writeToParcel writes a 0/1 flag
 * before each nullable number, enum and nested model. The private constructor reads the same
 * sequence back, so the two must always change together. buildResultModel checks the reason and
 * the target id and turns the outcome into a localized success or failure message.
 */
package com.briroza.kenalan.Models

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable

import com.briroza.kenalan.Models.Bases.BaseModel
import com.briroza.kenalan.R

import app.enums.MessageType
import app.enums.ReportReason

class SeekerReportModel(private var ID: Int? = null,
                        private var SeekerIDFrom: Int? = null ,
                        private var SeekerIDTo: Int? = null,
                        private var Text: String? = null,
                        private var Type: ReportReason? = null,
                        private var modelGallery: GalleryModel? = null,
                        private var GalleryID: Int? = null)
    : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var type: ReportReason?
        @JvmName("typeValue") get() = Type
        /**
         * JvmName keeps this property's accessors from compiling to the same JVM signatures as the
         * explicit getType and setType below.
         */
        @JvmName("typeValue") set(value) { Type = value }
    /**
     * Kotlin evaluates these arguments left to right, so each flag-then-value read lines up with
     * one field of writeToParcel. A 0 flag consumes a single int and yields null. Text has no flag
     * because writeString records null itself.
     */
    private constructor(inParcel: Parcel) : this(
            if(inParcel.readInt() == 0) null else inParcel.readInt(),
            if(inParcel.readInt() == 0) null else inParcel.readInt(),
            if(inParcel.readInt() == 0) null else inParcel.readInt(),
            inParcel.readString(),
            if(inParcel.readInt() == 0) null else ReportReason.valueOf(inParcel.readString()!!),
            if(inParcel.readInt() == 0) null else GalleryModel.CREATOR.createFromParcel(inParcel),
            if(inParcel.readInt() == 0) null else inParcel.readInt())

    /**
     * After this, writeToParcel writes only a 0 flag for the sender id.
     */
    fun clearSeekerIDFrom(){
        SeekerIDFrom = null
    }
    fun getType(): ReportReason? {
        return Type
    }
    fun setSeekerIDTo(integer: Int?) {
        SeekerIDTo = integer
    }
    fun setType(reportReason: ReportReason?) {
        Type = reportReason
    }

    /**
     * Checks Type first and then SeekerIDTo, stops at the first problem, and fills the
     * ResponseModel with title and content strings from the activity's resources. No other field
     * is checked. For example, with Type null and SeekerIDTo 0, only the type-required message is
     * returned.
     */
    fun buildResultModel(activity: Activity): ResponseModel {
        val model = ResponseModel()

        if(Type == null){
            model.setMessageTitle(activity.resources.getString(R.string.TITLE_SEEKERREPORT_FAIL))
            model.setMessageContent(activity.resources.getString(R.string.CONTENT_SEEKERREPORTTYPE_REQUIRED))
            model.setState(MessageType.Fail)
            return model
        }
        // A zero id counts as missing, the same as null.
        if(SeekerIDTo == null || SeekerIDTo == 0){
            model.setMessageTitle(activity.resources.getString(R.string.TITLE_SEEKERREPORT_FAIL))
            model.setMessageContent(activity.resources.getString(R.string.CONTENT_SEEKERREPORTREPORTEDID_REQUIRED))
            model.setState(MessageType.Fail)
            return model
        }
        model.setMessageTitle(activity.resources.getString(R.string.TITLE_SEEKERREPORT_SUCCESS))
        model.setMessageContent(activity.resources.getString(R.string.CONTENT_SEEKERREPORTTYPE_SUCCESS))
        model.setState(MessageType.Success)
        return model
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<SeekerReportModel> = SeekerReportCreator()
    }

    /**
     * The layout is ID, SeekerIDFrom and SeekerIDTo as flag plus int, then Text as a bare string,
     * Type as flag plus enum name, modelGallery as flag plus its own fields inline, and finally
     * GalleryID. For example, ID 5 with all else null writes 1, 5, 0, 0, a null string, 0, 0, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if(ID == null){ out.writeInt(0) }else{ out.writeInt(1); out.writeInt(ID!!) }
        if(SeekerIDFrom == null){ out.writeInt(0) }else{ out.writeInt(1); out.writeInt(SeekerIDFrom!!) }
        if(SeekerIDTo == null){ out.writeInt(0) }else{ out.writeInt(1); out.writeInt(SeekerIDTo!!) }
        out.writeString(Text)
        if(Type == null){
            out.writeInt(0)
        }else
        {
            out.writeInt(1)
            // The enum is stored by name, so on reading, ReportReason.valueOf throws if the name
            // is not one of its constants.
            out.writeString(Type?.name)
        }

        if(modelGallery == null){
            out.writeInt(0)
        }else
        {
            out.writeInt(1)
            // The gallery writes straight into this parcel after the 1 flag, which is where the
            // constructor hands the parcel to GalleryModel.CREATOR.
            modelGallery?.writeToParcel(out, flags)
        }

        if(GalleryID == null){ out.writeInt(0) }else{ out.writeInt(1); out.writeInt(GalleryID!!) }

    }

    class SeekerReportCreator: Parcelable.Creator<SeekerReportModel>{
        override fun createFromParcel(inParcel: Parcel): SeekerReportModel {
            return SeekerReportModel(inParcel)
        }

        /**
         * Returns an all-null array of the requested size, as the Creator contract expects.
         */
        override fun newArray(size: Int): Array<SeekerReportModel?> {
            return arrayOfNulls(size)
        }
    }
}
