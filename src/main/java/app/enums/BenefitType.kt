/*
 * Gson maps each benefit to its number as a string, so Boost travels as "3" and has value 3.
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * value travels in the "ProfileReactionBenefit" intent extra; code is the same number.
 */
enum class BenefitType(@JvmField val value: Int) {
	@SerializedName("0") Like(0),
	@SerializedName("1") SuperLike(1),
	@SerializedName("2") Undo(2),
	@SerializedName("3") Boost(3),
	@SerializedName("4") Diamonds(4);

	val code: Int get() = value
}
