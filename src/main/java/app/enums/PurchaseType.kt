/*
 * stringType matches each entry's Gson name, which is "MIN" or "FULL".
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class PurchaseType(val stringType: String) {
	@b_2("MIN") Minimum("MIN"),
	@b_2("FULL") Full("FULL")
}
