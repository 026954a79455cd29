package app.enums

/**
 * Options offered on the sign-in and phone screens. countryCodes are the dialling codes of a
 * mobile phone number, each with its leading "+".
 */
object LanguageOptions {
	val countryCodes = arrayListOf("+62")
}
