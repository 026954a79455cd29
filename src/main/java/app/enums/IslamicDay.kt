/*
 * The seven weekdays of a weton, each with the string id of its label; Gson's "0" is Ahad and "6"
 * is Sabtu.
 */
package app.enums

import com.briroza.kenalan.R
import com.google.gson.annotations.SerializedName

/**
 * The seven-day week of a weton, Sunday (Ahad) first; the annotation values equal the ordinals.
 */
enum class IslamicDay {
	@SerializedName("0") Ahad,
	@SerializedName("1") Senin,
	@SerializedName("2") Selasa,
	@SerializedName("3") Rabu,
	@SerializedName("4") Kamis,
	@SerializedName("5") Jumat,
	@SerializedName("6") Sabtu;

	// The day's name as the card detail screen shows it
	val labelRes: Int
		get() = when (this) {
			// The when is exhaustive, so a new day without a label will not compile.
			Ahad -> R.string.FIELD_WETON_AHAD
			Senin -> R.string.FIELD_WETON_SENIN
			Selasa -> R.string.FIELD_WETON_SELASA
			Rabu -> R.string.FIELD_WETON_RABU
			Kamis -> R.string.FIELD_WETON_KAMIS
			Jumat -> R.string.FIELD_WETON_JUMAT
			Sabtu -> R.string.FIELD_WETON_SABTU
		}
}
