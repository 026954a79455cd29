/*
 * Gson maps SingleChoice to "0" and MultipleChoice to "1".
 */
package app.enums

import com.google.gson.annotations.SerializedName

/**
 * Whether a profile question takes one answer or several.
 */
enum class QuestionType {
	@SerializedName("0") SingleChoice,
	@SerializedName("1") MultipleChoice
}
