/*
 * Gson maps the strings "0" to "2" onto these roles in declared order.
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class AdminRole {
	@b_2("0") Administrator,
	@b_2("1") Staff,
	@b_2("2") Seeker
}
