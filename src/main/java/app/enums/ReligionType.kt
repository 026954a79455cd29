/*
 * Six religions with their label string ids; Gson's values "0" to "5" equal the ordinals, so Hindu
 * is ordinal 3, serialized as "3", and spinner position 3.
 */
package app.enums

import com.briroza.kenalan.R
import com.google.gson.annotations.SerializedName

/**
 * Spinner positions are the ordinals, so keep this order. textResId is a string resource id.
 */
enum class ReligionType(val textResId: Int) {
	@SerializedName("0") Islam(R.string.FIELD_RELIGION_ISLAM),
	@SerializedName("1") Protestant(R.string.FIELD_RELIGION_PROTESTANT),
	@SerializedName("2") Catholic(R.string.FIELD_RELIGION_CATHOLIC),
	@SerializedName("3") Hindu(R.string.FIELD_RELIGION_HINDU),
	@SerializedName("4") Buddhist(R.string.FIELD_RELIGION_BUDDHIST),
	@SerializedName("5") Confucian(R.string.FIELD_RELIGION_CONFUCIAN)
}
