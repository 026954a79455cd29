package app.enums

import com.google.gson.annotations.SerializedName

/**
 * The five-day Javanese market week of a weton; the annotation values equal the ordinals.
 */
enum class JavaneseDay {
	@SerializedName("0") Legi,
	@SerializedName("1") Pahing,
	@SerializedName("2") Pon,
	@SerializedName("3") Wage,
	@SerializedName("4") Kliwon
}
