/*
 * The Gson names run from "0" to "4", and each equals the entry's ordinal.
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class MessageType {
	@b_2("0") Success,
	@b_2("1") Warning,
	@b_2("2") Fail,
	@b_2("3") Information,
	@b_2("4") Nothing
}
