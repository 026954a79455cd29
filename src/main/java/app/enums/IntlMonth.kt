/*
 * Pairs each month with its two-digit text and its word's string id. Gson's values run 1 to 12
 * while ordinals run 0 to 11, so March is ordinal 2, serialized as "3", with text "03".
 */
package app.enums

import com.briroza.kenalan.R
import com.google.gson.annotations.SerializedName

/**
 * stringMonthNumber is the two-digit month of a "yyyy-MM-dd" date; intMonthWord is a string
 * resource id. The ordinal is Calendar.MONTH.
 */
enum class IntlMonth(val stringMonthNumber: String, val intMonthWord: Int) {
	/**
	 * Reordering entries changes the ordinals and so breaks the Calendar.MONTH match.
	 */
	@SerializedName("1") January("01", R.string.FIELD_MONTH_JANUARY),
	@SerializedName("2") February("02", R.string.FIELD_MONTH_FEBRUARY),
	@SerializedName("3") March("03", R.string.FIELD_MONTH_MARCH),
	@SerializedName("4") April("04", R.string.FIELD_MONTH_APRIL),
	@SerializedName("5") May("05", R.string.FIELD_MONTH_MAY),
	@SerializedName("6") June("06", R.string.FIELD_MONTH_JUNE),
	@SerializedName("7") July("07", R.string.FIELD_MONTH_JULY),
	@SerializedName("8") August("08", R.string.FIELD_MONTH_AUGUST),
	@SerializedName("9") September("09", R.string.FIELD_MONTH_SEPTEMBER),
	@SerializedName("10") October("10", R.string.FIELD_MONTH_OCTOBER),
	@SerializedName("11") November("11", R.string.FIELD_MONTH_NOVEMBER),
	@SerializedName("12") December("12", R.string.FIELD_MONTH_DECEMBER)
}
