/*
 * Gson maps Seeker to "0" and Ads to "1".
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * A card in the swipe stack is either a seeker or an advertising card.
 */
enum class CardType {
	@SerializedName("0") Seeker,
	@SerializedName("1") Ads
}
