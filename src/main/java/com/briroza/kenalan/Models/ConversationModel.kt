/*
 * Represents one conversation between two seekers as paired From/To fields (user, seeker and like
 * IDs, seeker models, notification states, chat notification values, block flags and block/unblock
 * dates), plus a shared ID and conversation state. setModelSeekerFrom and setModelSeekerTo keep
 * the ID fields in line with the attached seeker model. swapParticipantsIfNotSeeker flips every
 * paired field so that a chosen seeker sits on the From side. Two copy methods pull state from a
 * ConversationNotificationModel, either almost all of it or only the notification and block
 * fields. writeToParcel and CREATOR.createFromParcel must write and read the same fields in the
 * same order, with nested SeekerModels written inline.
 */
package com.briroza.kenalan.Models

import android.os.Parcel
import android.os.Parcelable

import com.briroza.kenalan.Models.Bases.BaseModel

import app.enums.ChatTargetType
import app.enums.NotificationState

import java.util.Date

class ConversationModel(
    id: Int? = null,
    userIDFrom: Int? = null,
    userIDTo: Int? = null,
    seekerIDFrom: Int? = null,
    seekerIDTo: Int? = null,
    likeIDFrom: Int? = null,
    likeIDTo: Int? = null,
    modelSeekerFrom: SeekerModel? = null,
    modelSeekerTo: SeekerModel? = null,
    notificationStateFrom: NotificationState? = null,
    notificationStateTo: NotificationState? = null,
    chatNotificationFrom: Int? = null,
    chatNotificationTo: Int? = null,
    conversationState: ChatTargetType? = null,
    blockBySeekerIDFrom: Boolean? = null,
    blockBySeekerIDTo: Boolean? = null,
    blockOnSeekerIDFrom: Date? = null,
    blockOnSeekerIDTo: Date? = null,
    unblockOnSeekerIDFrom: Date? = null,
    unblockOnSeekerIDTo: Date? = null
) : BaseModel() {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var id: Int?
        get() = ID
        set(value) { ID = value }
    /**
     * The JvmName renames on these four properties prevent clashes with the explicit
     * getConversationState, getNotificationStateFrom, getBlockBySeekerIDFrom and
     * getChatNotificationFrom functions (and their setters where present) below, which compile to
     * the same JVM names.
     */
    var conversationState: ChatTargetType?
        @JvmName("conversationStateValue") get() = ConversationState
        @JvmName("conversationStateValue") set(value) { ConversationState = value }
    var notificationStateFrom: NotificationState?
        @JvmName("notificationStateFromValue") get() = NotificationStateFrom
        @JvmName("notificationStateFromValue") set(value) { NotificationStateFrom = value }
    var blockBySeekerIDFrom: Boolean?
        @JvmName("blockBySeekerIDFromValue") get() = BlockBySeekerIDFrom
        @JvmName("blockBySeekerIDFromValue") set(value) { BlockBySeekerIDFrom = value }
    var chatNotificationFrom: Int?
        @JvmName("chatNotificationFromValue") get() = ChatNotificationFrom
        @JvmName("chatNotificationFromValue") set(value) { ChatNotificationFrom = value }

    private var ID: Int? = null
    private var UserIDFrom: Int? = null
    private var UserIDTo: Int? = null
    private var SeekerIDFrom: Int? = null
    private var SeekerIDTo: Int? = null
    private var LikeIDFrom: Int? = null
    private var LikeIDTo: Int? = null
    /**
     * There is no getter for the From seeker model; it changes only through the constructor,
     * setModelSeekerFrom, copyFromNotification or a swap.
     */
    private var modelSeekerFrom: SeekerModel? = null
    /**
     * The getter is renamed because getModelSeekerTo() below already uses that JVM name. The
     * setter is private, so outside code goes through setModelSeekerTo, which also updates the To
     * IDs.
     */
    var modelSeekerTo: SeekerModel? = null
        @JvmName("modelSeekerToValue") get
        private set
    private var NotificationStateFrom: NotificationState? = null
    private var NotificationStateTo: NotificationState? = null
    private var ChatNotificationFrom: Int? = null
    private var ChatNotificationTo: Int? = null
    private var ConversationState: ChatTargetType? = null
    private var BlockBySeekerIDFrom: Boolean? = null
    private var BlockBySeekerIDTo: Boolean? = null
    private var BlockOnSeekerIDFrom: Date? = null
    private var BlockOnSeekerIDTo: Date? = null
    private var UnblockOnSeekerIDFrom: Date? = null
    private var UnblockOnSeekerIDTo: Date? = null
    fun getID(): Int? {
        return ID
    }

    /**
     * Attaching a seeker also overwrites SeekerIDFrom and UserIDFrom from that seeker's getID()
     * and userID. This keeps the ID fields consistent with the model that is written to the
     * parcel.
     */
    fun setModelSeekerFrom(modelSeekerFrom: SeekerModel) {
        SeekerIDFrom = modelSeekerFrom.getID()
        UserIDFrom = modelSeekerFrom.userID
        this.modelSeekerFrom = modelSeekerFrom
    }

    fun getModelSeekerTo(): SeekerModel? {
        return modelSeekerTo
    }

    /**
     * This is the To-side mirror of setModelSeekerFrom: it updates SeekerIDTo and UserIDTo
     * together with the model.
     */
    fun setModelSeekerTo(modelSeekerTo: SeekerModel) {
        SeekerIDTo = modelSeekerTo.getID()
        UserIDTo = modelSeekerTo.userID
        this.modelSeekerTo = modelSeekerTo
    }

    fun getNotificationStateFrom(): NotificationState? {
        return NotificationStateFrom
    }

    fun getChatNotificationFrom(): Int? {
        return ChatNotificationFrom
    }

    fun getConversationState(): ChatTargetType? {
        return ConversationState
    }

    fun getBlockBySeekerIDFrom(): Boolean? {
        return BlockBySeekerIDFrom
    }

    /**
     * Replaces the conversation ID, both seeker IDs, both seeker models, the conversation state
     * and all notification and block fields with the notification's values. UserIDFrom/To and
     * LikeIDFrom/To keep their previous values, so they can refer to different seekers than the
     * newly copied models.
     */
    fun copyFromNotification(modelConversationNotification: ConversationNotificationModel) {
        ID = modelConversationNotification.ConversationID
        SeekerIDFrom = modelConversationNotification.SeekerIDFrom
        SeekerIDTo = modelConversationNotification.SeekerIDTo
        modelSeekerFrom = modelConversationNotification.modelSeekerFrom
        modelSeekerTo = modelConversationNotification.modelSeekerTo
        NotificationStateFrom = modelConversationNotification.NotificationStateFrom
        NotificationStateTo = modelConversationNotification.NotificationStateTo
        ChatNotificationFrom = modelConversationNotification.ChatNotificationFrom
        ChatNotificationTo = modelConversationNotification.ChatNotificationTo
        ConversationState = modelConversationNotification.ConversationState
        BlockBySeekerIDFrom = modelConversationNotification.BlockBySeekerIDFrom
        BlockBySeekerIDTo = modelConversationNotification.BlockBySeekerIDTo
        BlockOnSeekerIDFrom = modelConversationNotification.BlockOnSeekerIDFrom
        BlockOnSeekerIDTo = modelConversationNotification.BlockOnSeekerIDTo
        UnblockOnSeekerIDFrom = modelConversationNotification.UnblockOnSeekerIDFrom
        UnblockOnSeekerIDTo = modelConversationNotification.UnblockOnSeekerIDTo
    }

    fun setConversationState(conversationState: ChatTargetType?) {
        this.ConversationState = conversationState
    }

    // Orients the conversation so that the given seeker is on the "From" side
    fun swapParticipantsIfNotSeeker(model: SeekerModel) {
        // The swap runs whenever SeekerIDFrom differs from the seeker's id, and SeekerIDTo is not
        // checked. If both ids are null they compare equal and nothing moves. Example: From=7,
        // To=9 and seeker 9 give From=9, To=7, with every paired field moved along. ID and
        // ConversationState belong to both sides and are not touched.
        if (!(SeekerIDFrom == model.getID())) {
            val tmpUserIDFrom = UserIDFrom
            UserIDFrom = UserIDTo
            UserIDTo = tmpUserIDFrom
            val tmpSeekerIDFrom = SeekerIDFrom
            SeekerIDFrom = SeekerIDTo
            SeekerIDTo = tmpSeekerIDFrom
            val tmpNotificationStateFrom = NotificationStateFrom
            NotificationStateFrom = NotificationStateTo
            NotificationStateTo = tmpNotificationStateFrom
            val tmpLikeIDFrom = LikeIDFrom
            LikeIDFrom = LikeIDTo
            LikeIDTo = tmpLikeIDFrom
            val tmpModelSeekerFrom = modelSeekerFrom
            modelSeekerFrom = modelSeekerTo
            modelSeekerTo = tmpModelSeekerFrom
            val tmpChatNotificationFrom = ChatNotificationFrom
            ChatNotificationFrom = ChatNotificationTo
            ChatNotificationTo = tmpChatNotificationFrom
            val tmpBlockBySeekerIDFrom = BlockBySeekerIDFrom
            BlockBySeekerIDFrom = BlockBySeekerIDTo
            BlockBySeekerIDTo = tmpBlockBySeekerIDFrom
            val tmpBlockOnSeekerIDFrom = BlockOnSeekerIDFrom
            BlockOnSeekerIDFrom = BlockOnSeekerIDTo
            BlockOnSeekerIDTo = tmpBlockOnSeekerIDFrom
            val tmpUnblockOnSeekerIDFrom = UnblockOnSeekerIDFrom
            UnblockOnSeekerIDFrom = UnblockOnSeekerIDTo
            UnblockOnSeekerIDTo = tmpUnblockOnSeekerIDFrom
        }
    }

    fun setID(id: Int?) {
        this.ID = id
    }

    fun setNotificationStateFrom(notificationStateFrom: NotificationState?) {
        this.NotificationStateFrom = notificationStateFrom
    }

    /**
     * Refreshes only the notification, chat notification and block fields. Unlike
     * copyFromNotification, it keeps the ID, the seeker IDs and models, and ConversationState.
     */
    fun copyNotificationStatus(model: ConversationNotificationModel) {
        NotificationStateFrom = model.NotificationStateFrom
        NotificationStateTo = model.NotificationStateTo
        ChatNotificationFrom = model.ChatNotificationFrom
        ChatNotificationTo = model.ChatNotificationTo
        BlockBySeekerIDFrom = model.BlockBySeekerIDFrom
        BlockBySeekerIDTo = model.BlockBySeekerIDTo
        BlockOnSeekerIDFrom = model.BlockOnSeekerIDFrom
        BlockOnSeekerIDTo = model.BlockOnSeekerIDTo
        UnblockOnSeekerIDFrom = model.UnblockOnSeekerIDFrom
        UnblockOnSeekerIDTo = model.UnblockOnSeekerIDTo
    }

    /**
     * Each nullable Int, Boolean or enum gets a presence flag (0 absent, 1 present), followed by
     * the value only when present. A Boolean is stored as 1 or 0 and an enum by name. Example:
     * BlockBySeekerIDFrom = false writes 1, 0, while null writes just 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (ID == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(ID!!)
        }
        if (UserIDFrom == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(UserIDFrom!!)
        }
        if (UserIDTo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(UserIDTo!!)
        }
        if (SeekerIDFrom == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(SeekerIDFrom!!)
        }
        if (SeekerIDTo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(SeekerIDTo!!)
        }
        if (LikeIDFrom == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(LikeIDFrom!!)
        }
        if (LikeIDTo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(LikeIDTo!!)
        }
        // Nested seekers go into the same parcel, so SeekerModel.CREATOR must consume exactly what
        // SeekerModel.writeToParcel produces, or every field read after it shifts.
        if (modelSeekerFrom == null) dest.writeInt(0) else {
            dest.writeInt(1)
            modelSeekerFrom!!.writeToParcel(dest, flags)
        }
        if (modelSeekerTo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            modelSeekerTo!!.writeToParcel(dest, flags)
        }
        if (NotificationStateFrom == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(NotificationStateFrom!!.name)
        }
        if (NotificationStateTo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(NotificationStateTo!!.name)
        }
        if (ChatNotificationFrom == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(ChatNotificationFrom!!)
        }
        if (ChatNotificationTo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(ChatNotificationTo!!)
        }
        if (ConversationState == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(ConversationState!!.name)
        }
        if (BlockBySeekerIDFrom == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (BlockBySeekerIDFrom!!) 1 else 0)
        }
        if (BlockBySeekerIDTo == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (BlockBySeekerIDTo!!) 1 else 0)
        }
        // Dates go through writeSerializable with no flag; Parcel records null itself and
        // readSerializable returns null for it.
        dest.writeSerializable(BlockOnSeekerIDFrom)
        dest.writeSerializable(BlockOnSeekerIDTo)
        dest.writeSerializable(UnblockOnSeekerIDFrom)
        dest.writeSerializable(UnblockOnSeekerIDTo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationModel> =
            object : Parcelable.Creator<ConversationModel> {
                override fun createFromParcel(source: Parcel): ConversationModel {
                    // The arguments are read left to right in constructor parameter order, which
                    // must match the write order field for field. Booleans come back as readInt()
                    // != 0, so 1 gives true and 0 gives false. An enum name unknown to valueOf
                    // throws.
                    val conversationModel = ConversationModel(
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else SeekerModel.CREATOR
                            .createFromParcel(source),
                        if (source.readInt() == 0) null else SeekerModel.CREATOR.createFromParcel(
                            source
                        ),
                        if (source.readInt() == 0) null else NotificationState.valueOf(
                            source.readString()!!
                        ),
                        if (source.readInt() == 0) null else NotificationState.valueOf(
                            source.readString()!!
                        ),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else source.readInt(),
                        if (source.readInt() == 0) null else ChatTargetType.valueOf(
                            source.readString()!!
                        ),
                        (if (source.readInt() == 0) null else source.readInt() != 0),
                        (if (source.readInt() == 0) null else source.readInt() != 0),
                        source.readSerializable() as Date?,
                        source.readSerializable() as Date?,
                        source.readSerializable() as Date?,
                        source.readSerializable() as Date?
                    )
                    return conversationModel
                }

                override fun newArray(size: Int): Array<ConversationModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Kotlin runs property initializers and init blocks in text order, so this block, placed after
     * the = null declarations, is what leaves the constructor values in place.
     */
    init {
        this.ID = id
        this.UserIDFrom = userIDFrom
        this.UserIDTo = userIDTo
        this.SeekerIDFrom = seekerIDFrom
        this.SeekerIDTo = seekerIDTo
        this.LikeIDFrom = likeIDFrom
        this.LikeIDTo = likeIDTo
        // Unlike setModelSeekerFrom/To, the constructor stores the seeker models as given and does
        // not derive SeekerID or UserID from them.
        this.modelSeekerFrom = modelSeekerFrom
        this.modelSeekerTo = modelSeekerTo
        this.NotificationStateFrom = notificationStateFrom
        this.NotificationStateTo = notificationStateTo
        this.ChatNotificationFrom = chatNotificationFrom
        this.ChatNotificationTo = chatNotificationTo
        this.ConversationState = conversationState
        this.BlockBySeekerIDFrom = blockBySeekerIDFrom
        this.BlockBySeekerIDTo = blockBySeekerIDTo
        this.BlockOnSeekerIDFrom = blockOnSeekerIDFrom
        this.BlockOnSeekerIDTo = blockOnSeekerIDTo
        this.UnblockOnSeekerIDFrom = unblockOnSeekerIDFrom
        this.UnblockOnSeekerIDTo = unblockOnSeekerIDTo
    }
}
