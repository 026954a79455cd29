/*
 * Gson maps Match to and from the string "0".
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * State of a conversation's other side; only a Match opens the chat.
 */
enum class ChatTargetType {
	@SerializedName("0") Match
}
