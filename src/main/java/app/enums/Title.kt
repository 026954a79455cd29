/*
 * Gson maps the strings "0" to "2" onto these titles in declared order.
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class Title {
	@b_2("0") Miss,
	@b_2("1") Mr,
	@b_2("2") Mrs
}
