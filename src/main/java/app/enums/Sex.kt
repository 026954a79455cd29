/*
 * Gson reads and writes Female as "0" and Male as "1".
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class Sex {
	@b_2("0") Female,
	@b_2("1") Male
}
