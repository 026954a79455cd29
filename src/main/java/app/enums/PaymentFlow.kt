/*
 * stringType duplicates each entry's Gson name, so code can send the same text without Gson.
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class PaymentFlow(val stringType: String) {
	@b_2("DEFAULT") Default("DEFAULT"),
	@b_2("COMPLETE_IMMEDIATE_PURCHASE") CompleteImmediatePurchase("COMPLETE_IMMEDIATE_PURCHASE")
}
