/*
 * Gson maps Credit to "0" and Debit to "1".
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * Debit takes coins from the wallet, Credit adds them.
 */
enum class CoinTransactionType {
	@SerializedName("0") Credit,
	@SerializedName("1") Debit
}
