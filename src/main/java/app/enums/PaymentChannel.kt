/*
 * stringType repeats each entry's Gson name, so both give the same text.
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class PaymentChannel(val stringType: String) {
	@b_2("PAYMENT_GATEWAY") PaymentGateway("PAYMENT_GATEWAY"),
	@b_2("DIRECT") Direct("DIRECT")
}
