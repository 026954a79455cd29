/*
 * The Gson names are not contiguous: "0", "2", "3", "9" and "11".
 */
package app.enums

import com.google.gson.annotations.SerializedName as b_2

enum class ReportReason {
	@b_2("0") Inappropriate,
	@b_2("2") Fake,
	@b_2("3") Scam,
	@b_2("9") Underage,
	@b_2("11") Others
}
