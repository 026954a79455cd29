/*
 * Gson maps the strings "0" to "2" onto sizes from small to large.
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class Size2 {
	@b_2("0") Small,
	@b_2("1") Medium,
	@b_2("2") Large
}
