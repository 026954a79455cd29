/*
 * Popup kinds numbered "0" to "8" for Gson in declared order; General, InActive and NewRegister
 * come first, so NoAboutMe is "8".
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * Kind of notification popup; each missing-profile kind leads to the screen that completes it.
 */
enum class NotificationType {
	@SerializedName("0") General,
	@SerializedName("1") InActive,
	@SerializedName("2") NewRegister,
	@SerializedName("3") HaveOnePhoto,
	@SerializedName("4") NoVerifyPhoto,
	@SerializedName("5") NoInterestAnswer,
	@SerializedName("6") NoProfileAnswer,
	@SerializedName("7") NoDreamPerson,
	@SerializedName("8") NoAboutMe
}
