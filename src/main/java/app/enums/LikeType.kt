/*
 * Gson maps Like, SuperLike and LikeWithMessage to "0", "1" and "2".
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * The reaction a seeker sends; LikeWithMessage is a like that carries a message.
 */
enum class LikeType {
	@SerializedName("0") Like,
	@SerializedName("1") SuperLike,
	@SerializedName("2") LikeWithMessage
}
