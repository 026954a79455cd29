/*
 * Gson maps the four states to "0" to "3", so Read travels as "2".
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * A chat message moves from Send to Delivered to Read; Fail when it could not be sent.
 */
enum class MessageStatus {
	@SerializedName("0") Send,
	@SerializedName("1") Delivered,
	@SerializedName("2") Read,
	@SerializedName("3") Fail
}
