/*
 * The Gson names skip "3", so Production serializes as "4", not its ordinal.
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class Environment {
	@b_2("0") Local,
	@b_2("1") Development,
	@b_2("2") Staging,
	@b_2("4") Production
}
