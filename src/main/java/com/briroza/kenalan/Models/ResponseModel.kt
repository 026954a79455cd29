/*
 * Holds a service reply: HTTP and service codes, a title and message for the user, a JSON Data
 * payload and a MessageType state. The set… helpers fill it for client-side outcomes, reading only
 * strings from activity.resources and writing them, with a MessageType, into this object. Any
 * field a helper does not assign keeps its earlier value. The camelCase properties and the get/set
 * functions only forward to the PascalCase fields. writeToParcel and CREATOR.createFromParcel move
 * the whole object between components in one fixed field order.
 */
package com.briroza.kenalan.Models

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable

import com.briroza.kenalan.Activities.CameraActivity
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.R

import app.base.BaseActivity
import app.base.FragmentPagerActivity

import com.google.gson.Gson
import app.enums.HttpStatusCode
import app.enums.MessageType

class ResponseModel @JvmOverloads constructor(

    var ID: Int? = null,
    var HTTPResponseCode: HttpStatusCode? = null,
    var ServiceResponseCode: String? = null,
    var MessageTitle: String? = null,
    var MessageContent: String? = null,
    var Data: String? = null,
    var State: MessageType? = MessageType.Nothing
) : Parcelable {
    // camelCase forms that callers use; the PascalCase fields stay the JSON names
    var serviceResponseCode: String?
        @JvmName("serviceResponseCodeValue") get() = ServiceResponseCode
        /**
         * ServiceResponseCode and serviceResponseCode map to the same JVM accessor names, so the
         * camelCase accessors are renamed; the four properties below need the same renaming for
         * the same reason.
         */
        @JvmName("serviceResponseCodeValue") set(value) { ServiceResponseCode = value }
    var data: String?
        @JvmName("dataValue") get() = Data
        @JvmName("dataValue") set(value) { Data = value }
    var state: MessageType?
        @JvmName("stateValue") get() = State
        @JvmName("stateValue") set(value) { State = value }
    var messageTitle: String?
        @JvmName("messageTitleValue") get() = MessageTitle
        @JvmName("messageTitleValue") set(value) { MessageTitle = value }
    var messageContent: String?
        @JvmName("messageContentValue") get() = MessageContent
        @JvmName("messageContentValue") set(value) { MessageContent = value }
    /**
     * title and message are plain aliases of MessageTitle and MessageContent; their JVM accessors
     * getTitle/getMessage collide with nothing, so no JvmName is needed.
     */
    var title: String?
        get() = MessageTitle
        set(value) { MessageTitle = value }
    var message: String?
        get() = MessageContent
        set(value) { MessageContent = value }
    /**
     * These functions repeat the property accessors under explicit names. Each JvmName keeps its
     * JVM signature apart from the getData, setState-style accessors that the PascalCase
     * properties already generate.
     */
    @JvmName("dataOf") fun getData(): String? = Data
    @JvmName("serviceResponseCodeOf") fun getServiceResponseCode(): String? = ServiceResponseCode
    @JvmName("stateOf") fun getState(): MessageType? = State
    @JvmName("messageContentTo") fun setMessageContent(value: String?) { MessageContent = value }
    @JvmName("messageTitleTo") fun setMessageTitle(value: String?) { MessageTitle = value }
    @JvmName("stateTo") fun setState(value: MessageType?) { State = value }
    /**
     * Decodes the Data string as JSON into an instance of type with the supplied Gson; nothing
     * here checks that the payload actually matches that class.
     */
    fun <T> fromJson(gson: Gson, type: Class<T>): T = gson.fromJson(Data, type)

    /**
     * The billing helpers mark the reply Fail and, except setBillingProductEmptyFailure, share the
     * TITLE_GOOGLEBILLING_RESPONSEFAIL title. Otherwise they differ only in the message resource
     * they load.
     */
    fun setBillingEmptyResponse(activity: FragmentPagerActivity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_GOOGLEBILLING_RESPONSEFAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_GOOGLEBILLING_EMPTY)
        this@ResponseModel.State = MessageType.Fail
    }

    fun setBillingServiceDisconnected(activity: FragmentPagerActivity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_GOOGLEBILLING_RESPONSEFAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_GOOGLEBILLING_SERVICEDISCONNECTED)
        this@ResponseModel.State = MessageType.Fail
    }

    fun setBillingServiceUnavailable(activity: FragmentPagerActivity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_GOOGLEBILLING_RESPONSEFAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_GOOGLEBILLING_SERVICEUNAVAILABLE)
        this@ResponseModel.State = MessageType.Fail
    }

    /**
     * Marks the reply Information instead of Fail, as do the two permission helpers and
     * setCameraServiceFailure.
     */
    fun setLocationServiceFailure(activity: MainActivity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_SERVICE_FAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_LOCATION_SERVICE)
        this@ResponseModel.State = MessageType.Information
    }

    fun setPaymentBuyFailure(activity: FragmentPagerActivity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_PAYMENTBUY_FAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_PAYMENTBUY_EMPTY)
        this@ResponseModel.State = MessageType.Fail
    }

    /**
     * Accepts any BaseActivity, while the location variant below requires MainActivity; both read
     * only activity.resources, so the parameter type limits who can call rather than what is used.
     */
    fun setCameraPermissionFailure(activity: BaseActivity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_PERMISSION_FAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_LOCATION_PERMISSIONCAMERAWITHREMEMBERDIALOG)
        this@ResponseModel.State = MessageType.Information
    }

    fun setLocationPermissionFailure(activity: MainActivity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_PERMISSION_FAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_LOCATION_PERMISSIONLOCATIONWITHREMEMBERDIALOG)
        this@ResponseModel.State = MessageType.Information
    }

    /**
     * setLostConnectionFailure and setServerDownFailure share the TITLE_LOST_CONNECTION title and
     * differ only in the message text.
     */
    fun setLostConnectionFailure(activity: Activity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_LOST_CONNECTION)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_LOST_CONNECTION)
        this@ResponseModel.State = MessageType.Fail
    }

    fun setServerDownFailure(activity: Activity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_LOST_CONNECTION)
        this@ResponseModel.MessageContent = activity.resources.getString(R.string.CONTENT_SERVER_DOWN)
        this@ResponseModel.State = MessageType.Fail
    }

    fun setContentTooLargeFailure(activity: Activity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_SERVICE_FAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_WEBSERVICE_CONTENTTOOLARGE_FAIL)
        this@ResponseModel.State = MessageType.Fail
    }

    /**
     * Also sets HTTPResponseCode to Unauthorized, as do setWebSocketSessionFailure and the two
     * WebSocket security helpers. Every other helper leaves HTTPResponseCode as it was, so a
     * reused object can still carry a code from an earlier reply.
     */
    fun setWebServiceSessionFailure(activity: Activity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_WEBSERVICE_SESSION_FAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_WEBSERVICE_SESSION_FAIL)
        this@ResponseModel.HTTPResponseCode = HttpStatusCode.Unauthorized
        this@ResponseModel.State = MessageType.Fail
    }

    fun setWebSocketSessionFailure(activity: Activity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_WEBSOCKET_SESSION_FAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_WEBSOCKET_SESSION_FAIL)
        this@ResponseModel.HTTPResponseCode = HttpStatusCode.Unauthorized
        this@ResponseModel.State = MessageType.Fail
    }

    /**
     * Writes the TITLE_PAYMENTCOIN_SUCCESS string into MessageContent and leaves MessageTitle
     * unchanged.
     */
    fun setPaymentCoinSuccess(activity: MainActivity) {
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.TITLE_PAYMENTCOIN_SUCCESS)
        this@ResponseModel.State = MessageType.Fail
    }

    fun setCameraSessionFailure(activity: CameraActivity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_SERVICE_FAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_CAMERA_SESSION)
        this@ResponseModel.State = MessageType.Fail
    }

    fun setCameraServiceFailure(activity: Activity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_SERVICE_FAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_CAMERA_SERVICE)
        this@ResponseModel.State = MessageType.Information
    }

    fun setCardRetrievedFailure(activity: Activity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_CARDRETRIEVED_FAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_CARDRETRIEVED_FAIL)
        this@ResponseModel.State = MessageType.Fail
    }

    /**
     * Sets only the title and State. MessageContent keeps whatever it held before, which is null
     * on a freshly built object.
     */
    fun setChatBlockSuccess(activity: FragmentPagerActivity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_CHATBLOCK_SUCCESS)
        this@ResponseModel.State = MessageType.Information
    }

    fun setChatUnblockSuccess(activity: MainActivity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_CHATUNBLOCK_SUCCESS)
        this@ResponseModel.State = MessageType.Information
    }

    /**
     * Uses the same CONTENT_TRANSMITIONDATA_PROBLEM message as setTransmissionDataFailure, but
     * with the generic TITLE_SERVICE_FAIL title.
     */
    fun setNotificationTokenFailure(activity: Activity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_SERVICE_FAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_TRANSMITIONDATA_PROBLEM)
        this@ResponseModel.State = MessageType.Fail
    }

    fun setTransmissionDataFailure(activity: Activity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_TRANSMITIONDATA_FAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_TRANSMITIONDATA_PROBLEM)
        this@ResponseModel.State = MessageType.Fail
    }

    /**
     * The decryption and encryption helpers share TITLE_WEBSOCKET_SECURITY_FAIL and, like the
     * session helpers, mark the reply Unauthorized.
     */
    fun setWebSocketDecryptionFailure(activity: Activity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_WEBSOCKET_SECURITY_FAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_WEBSOCKET_DECRYPTION_FAIL)
        this@ResponseModel.HTTPResponseCode = HttpStatusCode.Unauthorized
        this@ResponseModel.State = MessageType.Fail
    }

    fun setWebSocketEncryptionFailure(activity: Activity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_WEBSOCKET_SECURITY_FAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_WEBSOCKET_ENCRYPTION_FAIL)
        this@ResponseModel.HTTPResponseCode = HttpStatusCode.Unauthorized
        this@ResponseModel.State = MessageType.Fail
    }

    /**
     * Sets the same title, message and state as setBillingEmptyResponse, but takes a MainActivity
     * instead of a FragmentPagerActivity.
     */
    fun setBillingResponseFailure(activity: MainActivity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_GOOGLEBILLING_RESPONSEFAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_GOOGLEBILLING_EMPTY)
        this@ResponseModel.State = MessageType.Fail
    }

    fun setBillingUnavailableFailure(activity: FragmentPagerActivity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_GOOGLEBILLING_RESPONSEFAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_GOOGLEBILLING_BILLINGUNAVAILABLE)
        this@ResponseModel.State = MessageType.Fail
    }

    fun setBillingFeatureNotSupportedFailure(activity: FragmentPagerActivity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_GOOGLEBILLING_RESPONSEFAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_GOOGLEBILLING_FEATURENOTSUPPORTED)
        this@ResponseModel.State = MessageType.Fail
    }

    fun setBillingItemAlreadyOwnedFailure(activity: FragmentPagerActivity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_GOOGLEBILLING_RESPONSEFAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_GOOGLEBILLING_ITEMALREADYOWNED)
        this@ResponseModel.State = MessageType.Fail
    }

    fun setBillingItemNotOwnedFailure(activity: FragmentPagerActivity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_GOOGLEBILLING_RESPONSEFAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_GOOGLEBILLING_ITEMNOTOWNED)
        this@ResponseModel.State = MessageType.Fail
    }

    fun setBillingItemUnavailableFailure(activity: FragmentPagerActivity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_GOOGLEBILLING_RESPONSEFAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_GOOGLEBILLING_ITEMUNAVAILABLE)
        this@ResponseModel.State = MessageType.Fail
    }

    /**
     * Unlike the other setBilling helpers, uses TITLE_PAYMENTINTEGRATION_FAIL as its title.
     */
    fun setBillingProductEmptyFailure(activity: FragmentPagerActivity) {
        this@ResponseModel.MessageTitle =
            activity.resources.getString(R.string.TITLE_PAYMENTINTEGRATION_FAIL)
        this@ResponseModel.MessageContent =
            activity.resources.getString(R.string.CONTENT_GOOGLEBILLING_PRODUCTEMPTY)
        this@ResponseModel.State = MessageType.Fail
    }

    /**
     * Layout: flagged ID, flagged HTTPResponseCode name, four strings (ServiceResponseCode,
     * MessageTitle, MessageContent, Data), then flagged State name. A flag of 0 means null with no
     * value after it. For example, a reply with only State = Fail is written as 0, 0, four null
     * strings, 1, "Fail".
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (ID == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(ID!!)
        }
        if (HTTPResponseCode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(HTTPResponseCode!!.name)
        }
        parcel.writeString(ServiceResponseCode)
        parcel.writeString(MessageTitle)
        parcel.writeString(MessageContent)
        parcel.writeString(Data)
        if (State == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(State?.name)
        }
    }

    /**
     * Returning 0 declares that the flattened form holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reads mirror writeToParcel field by field, so adding or reordering a field in only one
     * of the two shifts every later read. A State flag of 0 gives null here, not
     * MessageType.Nothing, because the argument is passed explicitly.
     */
    companion object CREATOR : Parcelable.Creator<ResponseModel> {
        override fun createFromParcel(parcel: Parcel): ResponseModel {
            return ResponseModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else app.enums.HttpStatusCode.valueOf(parcel.readString()!!),
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), if (parcel.readInt() == 0) null else app.enums.MessageType.valueOf(
                    parcel.readString()!!
                )
            )
        }

        /**
         * The Parcel framework calls this to allocate arrays of this type; every entry starts as
         * null.
         */
        override fun newArray(size: Int): Array<ResponseModel?> {
            return arrayOfNulls(size)
        }
    }
}
