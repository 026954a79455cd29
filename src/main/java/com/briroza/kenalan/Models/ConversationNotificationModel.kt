/*
 * Holds one conversation's per-side notification states, chat notification values, block flags and
 * block/unblock dates, stored as mirrored From/To pairs, and carries them across Android parcels.
 * The PascalCase properties and the camelCase accessors read and write the same backing fields.
 * swapSeekerSides changes this object in place so that a chosen seeker sits on the From side.
 * CREATOR.createFromParcel rebuilds an instance from exactly the sequence writeToParcel writes, so
 * adding, removing or reordering a field means changing both together.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable
import app.enums.ChatTargetType
import app.enums.NotificationState
import com.briroza.kenalan.Models.Bases.BaseModel
import java.util.Date

/**
 * Every parameter defaults to null, so an instance can be built from any subset of fields. ID is
 * private, and in this class only writeToParcel reads it.
 */
class ConversationNotificationModel(
    private val ID: Int? = null,
    var ConversationID: Int? = null,
    var SeekerIDFrom: Int? = null,
    var SeekerIDTo: Int? = null,
    var modelSeekerFrom: SeekerModel? = null,
    var modelSeekerTo: SeekerModel? = null,
    var NotificationStateFrom: NotificationState? = null,
    var NotificationStateTo: NotificationState? = null,
    var ChatNotificationFrom: Int? = null,
    var ChatNotificationTo: Int? = null,
    var ConversationState: ChatTargetType? = null,
    var BlockBySeekerIDFrom: Boolean? = null,
    var BlockBySeekerIDTo: Boolean? = null,
    var BlockOnSeekerIDFrom: Date? = null,
    var BlockOnSeekerIDTo: Date? = null,
    var UnblockOnSeekerIDFrom: Date? = null,
    var UnblockOnSeekerIDTo: Date? = null
) :
    BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var conversationID: Int?
        @JvmName("conversationIDValue") get() = ConversationID
        @JvmName("conversationIDValue") set(value) { ConversationID = value }
    var seekerIDFrom: Int?
        @JvmName("seekerIDFromValue") get() = SeekerIDFrom
        @JvmName("seekerIDFromValue") set(value) { SeekerIDFrom = value }
    var seekerIDTo: Int?
        @JvmName("seekerIDToValue") get() = SeekerIDTo
        @JvmName("seekerIDToValue") set(value) { SeekerIDTo = value }
    var notificationStateFrom: NotificationState?
        @JvmName("notificationStateFromValue") get() = NotificationStateFrom
        @JvmName("notificationStateFromValue") set(value) { NotificationStateFrom = value }
    var notificationStateTo: NotificationState?
        @JvmName("notificationStateToValue") get() = NotificationStateTo
        @JvmName("notificationStateToValue") set(value) { NotificationStateTo = value }
    var chatNotificationFrom: Int?
        @JvmName("chatNotificationFromValue") get() = ChatNotificationFrom
        @JvmName("chatNotificationFromValue") set(value) { ChatNotificationFrom = value }
    var chatNotificationTo: Int?
        @JvmName("chatNotificationToValue") get() = ChatNotificationTo
        @JvmName("chatNotificationToValue") set(value) { ChatNotificationTo = value }
    var conversationState: ChatTargetType?
        @JvmName("conversationStateValue") get() = ConversationState
        @JvmName("conversationStateValue") set(value) { ConversationState = value }
    var blockBySeekerIDFrom: Boolean?
        @JvmName("blockBySeekerIDFromValue") get() = BlockBySeekerIDFrom
        @JvmName("blockBySeekerIDFromValue") set(value) { BlockBySeekerIDFrom = value }
    var blockBySeekerIDTo: Boolean?
        @JvmName("blockBySeekerIDToValue") get() = BlockBySeekerIDTo
        @JvmName("blockBySeekerIDToValue") set(value) { BlockBySeekerIDTo = value }
    var blockOnSeekerIDFrom: Date?
        @JvmName("blockOnSeekerIDFromValue") get() = BlockOnSeekerIDFrom
        @JvmName("blockOnSeekerIDFromValue") set(value) { BlockOnSeekerIDFrom = value }
    var blockOnSeekerIDTo: Date?
        @JvmName("blockOnSeekerIDToValue") get() = BlockOnSeekerIDTo
        @JvmName("blockOnSeekerIDToValue") set(value) { BlockOnSeekerIDTo = value }
    var unblockOnSeekerIDFrom: Date?
        @JvmName("unblockOnSeekerIDFromValue") get() = UnblockOnSeekerIDFrom
        @JvmName("unblockOnSeekerIDFromValue") set(value) { UnblockOnSeekerIDFrom = value }
    var unblockOnSeekerIDTo: Date?
        @JvmName("unblockOnSeekerIDToValue") get() = UnblockOnSeekerIDTo
        @JvmName("unblockOnSeekerIDToValue") set(value) { UnblockOnSeekerIDTo = value }

    // Swaps every From/To pair so that the given seeker ends up on the From side.
    fun swapSeekerSides(model: SeekerModel) {
        // Nothing changes when SeekerIDFrom already equals the seeker's ID. Otherwise each pair is
        // exchanged: From=5, To=9 with a seeker whose ID is 9 gives From=9, To=5, and the seeker
        // objects, states, chat notification values, block flags and dates move with their IDs.
        // ConversationState and ID have no sides and are left alone. If the seeker was on the To
        // side, a second call finds the match and does nothing.
        if (SeekerIDFrom != model.getID()) {
            val seekerIDFromTemp = SeekerIDFrom
            SeekerIDFrom = SeekerIDTo
            SeekerIDTo = seekerIDFromTemp

            val modelSeekerFromTemp = modelSeekerFrom
            modelSeekerFrom = modelSeekerTo
            modelSeekerTo = modelSeekerFromTemp

            val notificationStateFromTemp = NotificationStateFrom
            NotificationStateFrom = NotificationStateTo
            NotificationStateTo = notificationStateFromTemp

            val chatNotificationFromTemp = ChatNotificationFrom
            ChatNotificationFrom = ChatNotificationTo
            ChatNotificationTo = chatNotificationFromTemp

            val blockBySeekerIDFromTemp = BlockBySeekerIDFrom
            BlockBySeekerIDFrom = BlockBySeekerIDTo
            BlockBySeekerIDTo = blockBySeekerIDFromTemp

            val blockOnSeekerIDFromTemp = BlockOnSeekerIDFrom
            BlockOnSeekerIDFrom = BlockOnSeekerIDTo
            BlockOnSeekerIDTo = blockOnSeekerIDFromTemp

            val unblockOnSeekerIDFromTemp = UnblockOnSeekerIDFrom
            UnblockOnSeekerIDFrom = UnblockOnSeekerIDTo
            UnblockOnSeekerIDTo = unblockOnSeekerIDFromTemp
        }
    }

    /**
     * Each nullable Int, nested model, enum and Boolean is read as a 0/1 presence flag followed by
     * its value. The four dates come last through readSerializable and have no flag.
     */
    companion object CREATOR : Parcelable.Creator<ConversationNotificationModel> {
        override fun createFromParcel(parcel: Parcel): ConversationNotificationModel {
            // Kotlin evaluates positional arguments left to right, so the reads run in
            // constructor-parameter order, and swapping two lines would misalign every field after
            // them. Inside each if, the flag is read first, so a 0 consumes only the flag.
            return ConversationNotificationModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else SeekerModel.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else SeekerModel.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else NotificationState.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else NotificationState.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else ChatTargetType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?,
                parcel.readSerializable() as Date?
            )

        }

        override fun newArray(size: Int): Array<ConversationNotificationModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Fields are written in constructor order so the reader can take them back by position. flags
     * is passed unchanged to the nested seeker models.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // ID is a val, so Kotlin smart-casts it after the null check. The var fields below
            // cannot be smart-cast and need !! even right after their own check.
            if (ID == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(ID)
            }
            if (ConversationID == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(ConversationID!!)
            }
            if (SeekerIDFrom == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(SeekerIDFrom!!)
            }
            if (SeekerIDTo == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(SeekerIDTo!!)
            }
            // The nested seeker's bytes are written inline after its flag, so
            // SeekerModel.createFromParcel must consume exactly what this write produced, or every
            // later field shifts.
            if (modelSeekerFrom == null)
                writeInt(0)
            else {
                writeInt(1)
                modelSeekerFrom!!.writeToParcel(this, flags)
            }
            if (modelSeekerTo == null)
                writeInt(0)
            else {
                writeInt(1)
                modelSeekerTo!!.writeToParcel(this, flags)
            }
            // Enums travel as their constant name and are restored with valueOf, which throws
            // IllegalArgumentException for a name that has no matching constant.
            if (NotificationStateFrom == null)
                writeInt(0)
            else {
                writeInt(1)
                writeString(NotificationStateFrom!!.name)
            }
            if (NotificationStateTo == null)
                writeInt(0)
            else {
                writeInt(1)
                writeString(NotificationStateTo!!.name)
            }
            if (ChatNotificationFrom == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(ChatNotificationFrom!!)
            }
            if (ChatNotificationTo == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(ChatNotificationTo!!)
            }
            if (ConversationState == null)
                writeInt(0)
            else {
                writeInt(1)
                writeString(ConversationState!!.name)
            }
            // A present Boolean is written as two ints: the flag 1, then 1 for true or 0 for
            // false. Null is written as a single 0, which is how the reader tells null apart from
            // false.
            if (BlockBySeekerIDFrom == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(if (BlockBySeekerIDFrom!!) 1 else 0)
            }
            if (BlockBySeekerIDTo == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(if (BlockBySeekerIDTo!!) 1 else 0)
            }
            // writeSerializable accepts null itself, so the dates need no flag. They must stay
            // last and in this order, because each readSerializable result is cast to Date?.
            writeSerializable(BlockOnSeekerIDFrom)
            writeSerializable(BlockOnSeekerIDTo)
            writeSerializable(UnblockOnSeekerIDFrom)
            writeSerializable(UnblockOnSeekerIDTo)
        }
    }

}
