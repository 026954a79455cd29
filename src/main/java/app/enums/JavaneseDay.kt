/*
 * The five market days of a weton with their label ids; Gson's "0" is Legi and "4" is Kliwon.
 */
package app.enums

import com.briroza.kenalan.R
import com.google.gson.annotations.SerializedName

/**
 * The five-day Javanese market week of a weton; the annotation values equal the ordinals.
 */
enum class JavaneseDay {
	@SerializedName("0") Legi,
	@SerializedName("1") Pahing,
	@SerializedName("2") Pon,
	@SerializedName("3") Wage,
	@SerializedName("4") Kliwon;

	// The day's name as the card detail screen shows it
	val labelRes: Int
		get() = when (this) {
			// The when covers all five days, so a new day must get a label to compile.
			Legi -> R.string.FIELD_WETON_LEGI
			Pahing -> R.string.FIELD_WETON_PAHING
			Pon -> R.string.FIELD_WETON_PON
			Wage -> R.string.FIELD_WETON_WAGE
			Kliwon -> R.string.FIELD_WETON_KLIWON
		}
}
