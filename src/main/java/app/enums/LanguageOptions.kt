package app.enums

/**
 * Options offered on the sign-in and phone screens. countryCodes are the dialling codes of a
 * mobile phone number, each with its leading "+".
 */
object LanguageOptions {
	val countryCodes = arrayListOf("+62")
	// Words kept in their own spelling when a workplace is shown (edit profile, profile completion)
	val languages = arrayListOf("PT", "CV", "Tbk")
}
