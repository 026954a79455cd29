/*
 * Gson maps NotSeen to "0" and Seen to "1".
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * Whether a seeker has seen a conversation's notification.
 */
enum class NotificationState {
	@SerializedName("0") NotSeen,
	@SerializedName("1") Seen
}
