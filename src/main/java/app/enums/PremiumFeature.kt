/*
 * intReward equals both the ordinal and the Gson name read as a number, from 0 to 5.
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class PremiumFeature(val intReward: Int) {
	@b_2("0") Like(0),
	@b_2("1") SuperLike(1),
	@b_2("2") Undo(2),
	@b_2("3") Boost(3),
	@b_2("4") VIP(4),
	@b_2("5") LikeReceived(5)
}
