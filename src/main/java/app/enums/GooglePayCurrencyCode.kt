/*
 * Gson writes the one currency, IDR, under its own code.
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * ISO 4217 currency code of a Google Pay transaction.
 */
enum class GooglePayCurrencyCode {
	@SerializedName("IDR") IDR
}
