/*
 * Gson maps the strings "0" and "1" to these two states.
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class ActiveState {
	@b_2("0") Active,
	@b_2("1") Inactive
}
