/*
 * Gson's values equal code, so DreamPerson travels as "2" and selects section dialog 2.
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * Section of the profile to complete; code (also read as value) is the id the section dialog is
 * selected with.
 */
enum class ProfileSectionType(val code: Int) {
	@SerializedName("0") AboutMe(0),
	@SerializedName("1") Interests(1),
	@SerializedName("2") DreamPerson(2);

	val value: Int get() = code
}
