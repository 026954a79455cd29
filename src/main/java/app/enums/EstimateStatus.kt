/*
 * Gson maps these values to upper snake-case names such as "FINAL".
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class EstimateStatus {
	@b_2("NOT_CURRENTLY_KNOWN") NotCurrentlyKnown,
	@b_2("ESTIMATED") Estimated,
	@b_2("FINAL") Final
}
