/*
 * Gson reads and writes Regular as "0" and Traditional as "1".
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class CultureType {
	@b_2("0") Regular,
	@b_2("1") Traditional
}
