/*
 * Gson numbers sign-up kinds in order: app e-mail "0", phone "1", Google "2", Line "3".
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * How a user signed up: with the app's own e-mail or mobile phone sign-in, or a social account.
 */
enum class ContactType {
	@SerializedName("0") KenalanEmail,
	@SerializedName("1") KenalanMobilePhone,
	@SerializedName("2") Google,
	@SerializedName("3") Line
}
