/*
 * Gson maps the strings "0" to "3" onto these outcomes in declared order.
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class MatchStatus {
	@b_2("0") FoundMatchInside,
	@b_2("1") FoundMatchOutside,
	@b_2("2") NotMatchFound,
	@b_2("3") NotSatisfied
}
