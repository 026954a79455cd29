/*
 * Gson writes the one country, ID, under its own code.
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * ISO 3166 country code of a Google Pay transaction.
 */
enum class GooglePayCountryCode {
	@SerializedName("ID") ID
}
