/*
 * Gson maps "0" to Enabled and "1" to Disabled, not the reverse.
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class FeatureToggle {
	@b_2("0") Enabled,
	@b_2("1") Disabled
}
