/*
 * Each plan's number is held three ways, value, code and type, all equal; Boost's purchase result
 * code is 3 + 112 = 115.
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * Purchase plan; value (also read as code and type) picks the plan page, and value + 112 is the result
 * code of its purchase.
 */
enum class PlanType(@JvmField val value: Int) {
	@SerializedName("0") Like(0),
	@SerializedName("1") SuperLike(1),
	@SerializedName("2") Undo(2),
	@SerializedName("3") Boost(3),
	@SerializedName("4") VIP(4),
	@SerializedName("5") Coin(5);

	val code: Int get() = value
	@JvmField val type: Int = value
}
