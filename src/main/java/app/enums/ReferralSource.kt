/*
 * Each entry carries a survey string resource id and its answer number as text. Gson reads and
 * writes the ordinal as a string.
 */
package app.enums

import com.briroza.kenalan.R
import com.google.gson.annotations.SerializedName as b_2

enum class ReferralSource(@JvmField val intSurveyAnswer: Int, val stringAnswerNumeric: String) {
	/**
	 * stringAnswerNumeric runs one above the Gson name, so Store serializes as "0" but answers
	 * "1". intSurveyAnswer is a resource id, not a number.
	 */
	@b_2("0") Store(R.string.FIELD_SURVEY_ANSWER1, "1"),
	@b_2("1") Advertisement(R.string.FIELD_SURVEY_ANSWER2, "2"),
	@b_2("2") Website(R.string.FIELD_SURVEY_ANSWER3, "3"),
	@b_2("3") Friends(R.string.FIELD_SURVEY_ANSWER4, "4"),
	@b_2("4") Facebook(R.string.FIELD_SURVEY_ANSWER5, "5"),
	@b_2("5") Instagram(R.string.FIELD_SURVEY_ANSWER6, "6"),
	@b_2("6") TikTok(R.string.FIELD_SURVEY_ANSWER7, "7"),
	@b_2("7") YouTube(R.string.FIELD_SURVEY_ANSWER8, "8"),
	@b_2("8") Others(R.string.FIELD_SURVEY_ANSWER9, "9"),
}
