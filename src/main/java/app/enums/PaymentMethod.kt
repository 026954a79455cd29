/*
 * stringType equals each entry's Gson name, which is "CARD" or "PAYPAL".
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class PaymentMethod(val stringType: String) {
	@b_2("CARD") Card("CARD"),
	@b_2("PAYPAL") Paypal("PAYPAL")
}
