/*
 * Two priorities with label ids; Gson's "0" and "1" match the ordinals, so ReallyImportant is
 * spinner position 1.
 */
package app.enums

import com.briroza.kenalan.R
import com.google.gson.annotations.SerializedName

/**
 * Spinner positions are the ordinals, so keep this order. textResId is a string resource id.
 */
enum class ReligionPriority(val textResId: Int) {
	@SerializedName("0") NotImportant(R.string.FIELD_RELIGIONPRIORITY_NOTIMPORTANT),
	@SerializedName("1") ReallyImportant(R.string.FIELD_RELIGIONPRIORITY_REALLYIMPORTANT)
}
