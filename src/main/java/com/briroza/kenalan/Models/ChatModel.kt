/*
 * Holds one chat message with its sender and receiver IDs, text, status and a timestamp for each
 * status change, and carries it between Android components as a Parcelable. Callers can use either
 * the getX methods or the camelCase properties, and both reach the same private PascalCase fields.
 * The status decides which timestamp getStatusDateText and getStatusDateFull format, so any code
 * that sets a status must also set the matching date. writeToParcel and CREATOR.createFromParcel
 * share one fixed field order.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.MessageStatus
import app.ui2.formatDate
import app.ui2.formatTime
import com.briroza.kenalan.Models.Bases.BaseModel
import java.util.Date

class ChatModel(
    id: Int?,
    conversationID: Int?,
    userIDFrom: Int?,
    seekerIDFrom: Int?,
    userIDTo: Int?,
    seekerIDTo: Int?,
    text: String?,
    sendOn: Date?,
    failedOn: Date?,
    deliveredOn: Date?,
    readOn: Date?,
    status: MessageStatus?,
    blockBySeekerIDFrom: Boolean?,
    blockBySeekerIDTo: Boolean?,
) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var userIDFrom: Int?
        @JvmName("userIDFromValue") get() = UserIDFrom
        /**
         * The JvmName renames stop these accessors from clashing on the JVM with the explicit
         * getUserIDFrom, getStatus, getText and setText functions below, which have the same
         * signatures.
         */
        @JvmName("userIDFromValue") set(value) { UserIDFrom = value }
    var status: MessageStatus?
        @JvmName("statusValue") get() = Status
        @JvmName("statusValue") set(value) { Status = value }
    var text: String?
        @JvmName("textValue") get() = Text
        @JvmName("textValue") set(value) { Text = value }

    private var ID: Int? = id
    private var ConversationID: Int? = conversationID
    private var UserIDFrom: Int? = userIDFrom
    private var SeekerIDFrom: Int? = seekerIDFrom
    private var UserIDTo: Int? = userIDTo
    private var SeekerIDTo: Int? = seekerIDTo
    private var Text: String? = text
    private var SendOn: Date? = sendOn
    private var FailedOn: Date? = failedOn
    private var DeliveredOn: Date? = deliveredOn
    private var ReadOn: Date? = readOn
    private var Status: MessageStatus? = status
    private var BlockBySeekerIDFrom: Boolean? = blockBySeekerIDFrom
    private var BlockBySeekerIDTo: Boolean? = blockBySeekerIDTo

    /**
     * The no-argument constructor leaves every field null, so getStatusDateText or
     * getStatusDateFull throws on such an object until SendOn is set, for example by markSent.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null)

    fun getID(): Int? { return ID }
    fun getConversationID(): Int? { return ConversationID }
    fun getUserIDFrom(): Int? { return UserIDFrom }
    fun getSeekerIDTo(): Int? { return SeekerIDTo }
    fun getText(): String? { return Text }
    fun getStatus(): MessageStatus? { return Status }

    // Formats the date that belongs to the current status; other statuses fall back to the send date
    fun getStatusDateText(): String {
        return when (Status) {
            MessageStatus.Read -> {
                formatDate(ReadOn!!)
            }
            MessageStatus.Delivered -> {
                formatDate(DeliveredOn!!)
            }
            MessageStatus.Fail -> {
                formatDate(FailedOn!!)
            }
            else -> {
                formatDate(SendOn!!)
            }
        }
    }
    /**
     * Picks the date the same way getStatusDateText does but passes it to formatTime, so keep both
     * when blocks in step. Each branch asserts its date with !!, so a Delivered message whose
     * DeliveredOn is null throws NullPointerException rather than falling back to SendOn.
     */
    fun getStatusDateFull(): String {
        return when (Status) {
            MessageStatus.Read -> {
                formatTime(ReadOn!!)
            }
            MessageStatus.Delivered -> {
                formatTime(DeliveredOn!!)
            }
            MessageStatus.Fail -> {
                formatTime(FailedOn!!)
            }
            else -> {
                formatTime(SendOn!!)
            }
        }
    }

    /**
     * SendOn is set along with Send, and Send falls into the else branch of the date helpers, so
     * those helpers then find a non-null date.
     */
    fun markSent() {
        this.SendOn = Date()
        this.Status = MessageStatus.Send
    }

    /**
     * CreatedBy takes the current UserIDFrom before the participant IDs are reset to 0, and
     * reordering these lines would make CreatedBy 0. For example, a UserIDFrom of 15 leaves
     * CreatedBy at 15 and UserIDFrom at 0.
     */
    fun initFromChat(model: ChatModel) {
        this.ConversationID = model.getConversationID()
        this.CreatedOn = Date()
        this.CreatedBy = this.UserIDFrom
        this.SeekerIDFrom = 0
        this.SeekerIDTo = 0
        this.UserIDFrom = 0
        this.UserIDTo = 0
    }

    /**
     * Unlike initFromChat, this takes the conversation's own ID and leaves the participant IDs
     * unchanged. CreatedBy copies the existing UserIDFrom.
     */
    fun initFromConversation(model: ConversationModel) {
        this.ConversationID = model.getID()
        this.CreatedOn = Date()
        this.CreatedBy = this.UserIDFrom
    }

    fun setText(text: String?) {
        this.Text = text
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ChatModel> = object : Parcelable.Creator<ChatModel> {
            // Reads fields in exactly the order writeToParcel writes them. A presence int comes
            // before each nullable number, flag or status, so an ID of 7 arrives as 1 then 7, and
            // a null ID arrives as a lone 0. Status is rebuilt from its name with valueOf, which
            // throws for any name that is not a MessageStatus constant.
            override fun createFromParcel(parcel: Parcel): ChatModel {
                return ChatModel(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) null else MessageStatus.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ChatModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Strings and dates are written without a presence int, because writeString and
     * writeSerializable accept null. A Boolean becomes a presence int followed by 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (ID == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(ID!!) }
        if (ConversationID == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(ConversationID!!) }
        if (UserIDFrom == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(UserIDFrom!!) }
        if (SeekerIDFrom == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(SeekerIDFrom!!) }
        if (UserIDTo == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(UserIDTo!!) }
        if (SeekerIDTo == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(SeekerIDTo!!) }
        if (Text == null) { out.writeString(null) } else { out.writeString(Text) }
        if (SendOn == null) { out.writeSerializable(null) } else { out.writeSerializable(SendOn) }
        if (FailedOn == null) { out.writeSerializable(null) } else { out.writeSerializable(FailedOn) }
        if (DeliveredOn == null) { out.writeSerializable(null) } else { out.writeSerializable(DeliveredOn) }
        if (ReadOn == null) { out.writeSerializable(null) } else { out.writeSerializable(ReadOn) }
        if (Status == null) { out.writeInt(0) } else { out.writeInt(1); out.writeString(Status!!.name) }
        if (BlockBySeekerIDFrom == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(if (BlockBySeekerIDFrom!!) 1 else 0) }
        if (BlockBySeekerIDTo == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(if (BlockBySeekerIDTo!!) 1 else 0) }
    }

}
