package app.enums

import com.briroza.kenalan.R
import com.google.gson.annotations.SerializedName as b_2

/**
 * textResId holds a string resource id, not a numeric rank. Each annotation value matches the
 * entry's ordinal.
 */
enum class EducationLevel(val textResId: Int) {
	@b_2("0") ElementarySchool(R.string.FIELD_EDUCATION_ELEMENTARYSCHOOL),
	@b_2("1") JuniorHighSchool(R.string.FIELD_EDUCATION_JUNIORHIGHSCHOOL),
	@b_2("2") SeniorHighSchool(R.string.FIELD_EDUCATION_SENIORHIGHSCHOOL),
	@b_2("3") AssociateDegree(R.string.FIELD_EDUCATION_ASSOCIATEDEGREE),
	@b_2("4") BachelorDegree(R.string.FIELD_EDUCATION_BACHELORDEGREE),
	@b_2("5") MasterDegree(R.string.FIELD_EDUCATION_MASTERDEGREE),
	@b_2("6") DoctoralDegree(R.string.FIELD_EDUCATION_DOCTORALDEGREE)
}
