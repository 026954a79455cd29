/*
 * Gson reads and writes ThirdParty as the string "0".
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * Source of an advertising card; only third-party cards are handed to the ad network.
 */
enum class AdsType {
	@SerializedName("0") ThirdParty
}
