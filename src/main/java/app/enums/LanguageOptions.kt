/*
 * Shared option lists that live as long as the object; all are mutable array lists, so screens can
 * add entries at run time.
 */
package app.enums

import com.briroza.kenalan.Models.CountryModel
import com.briroza.kenalan.Models.ProvinceModel

/**
 * Options offered on the sign-in and phone screens. countryCodes are the dialling codes of a
 * mobile phone number, each with its leading "+".
 */
object LanguageOptions {
	val countryCodes = arrayListOf("+62")
	// The regions a located seeker is matched against; none is shipped with the app
	val countries = arrayListOf<CountryModel>()
	/**
	 * Empty like countries until entries are added.
	 */
	val provinces = arrayListOf<ProvinceModel>()
	// Words kept in their own spelling when a workplace is shown (edit profile, profile completion)
	val languages = arrayListOf("PT", "CV", "Tbk")
}
