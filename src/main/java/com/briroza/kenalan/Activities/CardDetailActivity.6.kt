package com.briroza.kenalan.Activities

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.SeekerCompatibilityAdapter
import app.base.FragmentPagerActivity
import app.binding.MainScreenBinding
import app.enums.EducationPriority
import app.enums.ReligionPriority
import app.enums.Sex
import com.android.billingclient.api.PurchasesUpdatedListener
import com.briroza.kenalan.Models.SeekerInterestQuestionModel
import com.briroza.kenalan.Models.SeekerModel
import com.briroza.kenalan.R

/**
 * Fills the interest, education and religion sections of a card detail screen from SeekerModel
 * data.
 */
class CardDetailActivity : FragmentPagerActivity(), PurchasesUpdatedListener {
    lateinit var _bindingActivityCardDetail: MainScreenBinding

    fun bindInterestComparison(choice: SeekerModel, theirChoice: SeekerModel) {
        val choiceInterestQuestions = choice.listModelSeekerInterestQuestion
        val theirChoiceInterestQuestions = theirChoice.listModelSeekerInterestQuestion
        val choiceInterestQuestionsLeft = arrayListOf<SeekerInterestQuestionModel>()
        val theirChoiceInterestQuestionsLeft = arrayListOf<SeekerInterestQuestionModel>()
        // isOldMan must be non-null. The !! throws before any view is changed.
        val isOldMan = theirChoice.isOldMan!!

        // If choice has a null or empty question list, the whole interest card is hidden and no
        // adapter is set.
        if(choiceInterestQuestions.isNullOrEmpty()){
            // hide this card
            _bindingActivityCardDetail.layoutInterest.visibility = View.GONE
        }
        else{
            _bindingActivityCardDetail.recyclerViewInterest.visibility = View.VISIBLE

            if(isOldMan){
                _bindingActivityCardDetail.layoutInterestLegend.visibility = View.VISIBLE
                val someoneText =
                    if(choice.sex == Sex.Female)
                        getString(R.string.LABEL_HER)
                    else getString(R.string.LABEL_HIM)

                _bindingActivityCardDetail.textViewInterestLegendSomeone.text = someoneText
                _bindingActivityCardDetail.textViewInterestLegend.text = getString(R.string.LABEL_LEGEND_INTEREST, getString(R.string.LABEL_YOU), someoneText)
                _bindingActivityCardDetail.layoutInterest.visibility = View.VISIBLE

                // For isOldMan, questions that choice left unanswered, with a null or empty answer
                // list, are collected so they are removed before the adapter is built.
                for (choiceInterestQuestion in choiceInterestQuestions){
                    if(choiceInterestQuestion.listModelSeekerInterestAnswer.isNullOrEmpty())
                        choiceInterestQuestionsLeft.add(choiceInterestQuestion)
                }
            }
            else{
                // Outside the isOldMan case, the card also needs questions from theirChoice.
                // Otherwise it is hidden.
                if(theirChoiceInterestQuestions.isNullOrEmpty()){
                    // hide this card
                    _bindingActivityCardDetail.layoutInterest.visibility = View.GONE
                }
                else{
                    _bindingActivityCardDetail.layoutInterestLegend.visibility = View.VISIBLE

                    val someoneText =
                        if(choice.sex == Sex.Female)
                            getString(R.string.LABEL_HER)
                        else getString(R.string.LABEL_HIM)

                    _bindingActivityCardDetail.textViewInterestLegendSomeone.text = someoneText
                    _bindingActivityCardDetail.textViewInterestLegend.text = getString(R.string.LABEL_LEGEND_INTEREST, getString(R.string.LABEL_YOU), someoneText)
                    _bindingActivityCardDetail.layoutInterest.visibility = View.VISIBLE

                    for (theirChoiceInterestQuestion in theirChoiceInterestQuestions){
                        for (choiceInterestQuestion in choiceInterestQuestions){
                            if(theirChoiceInterestQuestion.interestQuestionID == choiceInterestQuestion.interestQuestionID) {
                                if(!theirChoiceInterestQuestion.listModelSeekerInterestAnswer.isNullOrEmpty()){
                                    if(!choiceInterestQuestion.listModelSeekerInterestAnswer.isNullOrEmpty()){
                                        for (theirChoiceInterestAnswer in theirChoiceInterestQuestion.listModelSeekerInterestAnswer!!){
                                            for (choiceInterestAnswer in choiceInterestQuestion.listModelSeekerInterestAnswer!!){
                                                if(theirChoiceInterestAnswer.interestAnswerID == choiceInterestAnswer.interestAnswerID){
                                                    // matching answers are compared but not collected
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The visibility of layoutInterest tells whether any branch above chose to show the card.
        // It is only set to VISIBLE after choiceInterestQuestions was found non-empty, so the !!
        // on that list below holds here.
        if(_bindingActivityCardDetail.layoutInterest.visibility == View.VISIBLE){
            if(theirChoiceInterestQuestionsLeft.isNotEmpty()) {
                // removeAll is called on the list read from theirChoice's model, not on a copy
                // made in this method.
                theirChoiceInterestQuestions!!.removeAll(theirChoiceInterestQuestionsLeft)

                // For each question left by theirChoice, the question with the same ID in choice
                // is also queued for removal, so neither adapter list keeps it. Only the first ID
                // match is taken.
                for (theirChoiceInterestQuestionLeft in theirChoiceInterestQuestionsLeft){
                    val findQuestion = choiceInterestQuestions!!.firstOrNull {
                        it.interestQuestionID == theirChoiceInterestQuestionLeft.interestQuestionID
                    }
                    if(findQuestion != null){
                        choiceInterestQuestionsLeft.add(findQuestion)
                    }
                }
            }
            if(choiceInterestQuestionsLeft.isNotEmpty()){
                choiceInterestQuestions!!.removeAll(choiceInterestQuestionsLeft)
            }

            // The adapter gets the pruned lists, so rows for removed questions never appear.
            val adapter = SeekerCompatibilityAdapter(choiceInterestQuestions!!, theirChoiceInterestQuestions!!, isOldMan,
                resources)

            _bindingActivityCardDetail.recyclerViewInterest.adapter = adapter

            val llm = LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL,
                false)

            _bindingActivityCardDetail.recyclerViewInterest.layoutManager = llm
        }
    }

    /**
     * Picks the pronoun resource used by both sections. A null sex, or a value other than Female
     * or Male, falls back to LABEL_SHE and leaves textViewSomeone as it was.
     */
    fun bindEducationAndReligion(choice: SeekerModel){
        // education & religion
        val someoneTextEduReligion =
            if(choice.sex != null) {
                when (choice.sex) {
                    Sex.Female -> {
                        val textHer = getString(R.string.LABEL_HER)
                        _bindingActivityCardDetail.textViewSomeone.text = textHer
                        R.string.LABEL_SHE
                    }
                    Sex.Male -> {
                        val textHim = getString(R.string.LABEL_HIM)
                        _bindingActivityCardDetail.textViewSomeone.text = textHim
                        R.string.LABEL_HE
                    }
                    else -> {
                        R.string.LABEL_SHE
                    }
                }
            }
            else{
                R.string.LABEL_SHE
            }

        // The education line needs a non-null priority. NotImportant shows it without a level. Any
        // other priority shows it only when educationLevel is set, otherwise it is hidden.
        if(choice.educationPriority != null){
            if(choice.educationPriority == EducationPriority.NotImportant){
                _bindingActivityCardDetail.textViewEducation.visibility = View.VISIBLE
                _bindingActivityCardDetail.textViewEducation.text =
                    resources.getString(
                        R.string.LABEL_EDUCATION_NOTIMPORTANT,
                        resources.getString(someoneTextEduReligion)
                    )
            }
            else{
                if(choice.educationLevel != null){
                    _bindingActivityCardDetail.textViewEducation.visibility = View.VISIBLE
                    if(choice.educationPriority == EducationPriority.NotReallyImportant){
                        _bindingActivityCardDetail.textViewEducation.text = resources.getString(
                            R.string.LABEL_EDUCATION_REALLYIMPORTANT,
                            resources.getString(someoneTextEduReligion),
                            resources.getString(choice.educationLevel!!.textResId)
                        )
                    }
                    else{
                        _bindingActivityCardDetail.textViewEducation.text = resources.getString(
                            R.string.LABEL_EDUCATION_NOTREALLYIMPORTANT,
                            resources.getString(someoneTextEduReligion),
                            resources.getString(choice.educationLevel!!.textResId)
                        )
                    }
                }
                else{
                    _bindingActivityCardDetail.textViewEducation.visibility = View.GONE
                }
            }
        }
        else{
            _bindingActivityCardDetail.textViewEducation.visibility = View.GONE
        }

        // The container follows its text view so an empty education section is never shown.
        if(_bindingActivityCardDetail.textViewEducation.visibility == View.VISIBLE){
            _bindingActivityCardDetail.layoutEducation.visibility = View.VISIBLE
        }
        else{
            _bindingActivityCardDetail.layoutEducation.visibility = View.GONE
        }

        if(choice.religionPriority != null){
            // Only ReallyImportant needs religionType, and without it the line is hidden. Every
            // other non-null priority shows the not-important text with no type.
            if(choice.religionPriority == ReligionPriority.ReallyImportant){
                if(choice.religionType != null){
                    _bindingActivityCardDetail.textViewReligion.visibility = View.VISIBLE
                    _bindingActivityCardDetail.textViewReligion.text =
                        resources.getString(
                            R.string.LABEL_RELIGION_IMPORTANT,
                            resources.getString(someoneTextEduReligion),
                            resources.getString(choice.religionType!!.textResId)
                        )
                }
                else{
                    _bindingActivityCardDetail.textViewReligion.visibility = View.GONE
                }
            }
            else{
                _bindingActivityCardDetail.textViewReligion.visibility = View.VISIBLE
                _bindingActivityCardDetail.textViewReligion.text =
                    resources.getString(
                        R.string.LABEL_RELIGION_NOTIMPORTANT,
                        resources.getString(someoneTextEduReligion)
                    )
            }
        }
        else{
            _bindingActivityCardDetail.textViewReligion.visibility = View.GONE
        }

        // The container follows its text view so an empty religion section is never shown.
        if(_bindingActivityCardDetail.textViewReligion.visibility == View.VISIBLE){
            _bindingActivityCardDetail.layoutReligion.visibility = View.VISIBLE
        }
        else{
            _bindingActivityCardDetail.layoutReligion.visibility = View.GONE
        }
    }
}
