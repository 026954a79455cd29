/*
 * Gson maps "0" to Primary and "1" to Second, and the constructor takes no arguments.
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class NumberSlot() {
	@b_2("0") Primary,
	@b_2("1") Second
}
