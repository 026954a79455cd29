/*
 * Gson maps the strings "0" to "2" onto these values in declared order.
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class Gender {
	@b_2("0") Female,
	@b_2("1") Male,
	@b_2("2") Universal
}
