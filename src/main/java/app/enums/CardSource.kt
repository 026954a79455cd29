/*
 * Gson writes each source as its number in quotes, matching value, so Match is "1" and 1.
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * Where a card detail was opened from; value travels in the "CardDetailType" intent extra, and
 * Card (0) is the default when the extra is missing.
 */
enum class CardSource(@JvmField val value: Int) {
	@SerializedName("0") Card(0),
	@SerializedName("1") Match(1),
	@SerializedName("2") Activity(2)
}
