package app.enums

import com.google.gson.annotations.SerializedName as b_2

/**
 * intReward, the annotation value and the ordinal all agree, from 0 for Locked to 2 for Claimed.
 */
enum class RewardState(val intReward: Int) {
	@b_2("0") Locked(0), //Not Unlocked Reward
	@b_2("1") Unlocked(1), //Have Unlocked Reward
	@b_2("2") Claimed(2) //Received
}
