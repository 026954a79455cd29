/*
 * intType equals each entry's Gson name read as a number, 0 through 3.
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class VerificationType(val intType: Int) {
	@b_2("0") Profile(0),
	@b_2("1") IdentityCard(1),
	@b_2("2") SelfieWithIdentityCard(2),
	@b_2("3") SelfieWithHandGesture(3)
}
