package app.enums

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
	@SerializedName("6") Sabtu
}
