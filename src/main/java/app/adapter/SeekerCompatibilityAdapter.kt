/*
 * Shows one card per entry in questions, listing that question's answers as chips, and marks which
 * of those answers also appear in answeredQuestions. A card is paired with an entry in
 * answeredQuestions by interestQuestionID; within a pair, a chip gets the compatible background
 * when its interestAnswerID is among the paired entry's answers. The chips get no click listeners,
 * so the cards only display. isEditable and resources are fixed per adapter and copied into every
 * holder.
 */
package app.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemAnswerBinding
import app.binding.QuestionCardDetailBinding

import com.briroza.kenalan.Models.SeekerInterestAnswerModel
import com.briroza.kenalan.Models.SeekerInterestQuestionModel
import com.briroza.kenalan.R
import com.google.android.flexbox.FlexboxLayout

class SeekerCompatibilityAdapter(val questions: List<SeekerInterestQuestionModel>,
                                 val answeredQuestions: List<SeekerInterestQuestionModel>,
                                 val isEditable: Boolean,
                                 val resources: Resources) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = questions.size

    override fun onBindViewHolder(holderCompatibility: RecyclerView.ViewHolder, position: Int) {
        (holderCompatibility as SeekerCompatibilityViewHolder).bind(questions[position],
                answeredQuestions, resources)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bindingItemQuestionCardDetail = QuestionCardDetailBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SeekerCompatibilityViewHolder(bindingItemQuestionCardDetail.root, bindingItemQuestionCardDetail, isEditable, resources)
    }

    class SeekerCompatibilityViewHolder(container: LinearLayout,
                                        val binding: QuestionCardDetailBinding,
                                        val isEditable: Boolean,
                                        val resources: Resources) : RecyclerView.ViewHolder(container) {

        val container: View = container

        /**
         * Rebuilds the card for one question. It clears the old chips, adds one chip per answer,
         * then sets the title text and icon and makes the card visible. The resources parameter
         * shadows the holder's field, so the icons here come from whatever the adapter passes in.
         */
        fun bind(modelSeekerToInterestQuestion: SeekerInterestQuestionModel,
                 answeredQuestions: List<SeekerInterestQuestionModel>,
                 resources: Resources) {
            // Holders are reused, so chips left from the previously bound question must be removed
            // before the new ones are added.
            binding.answerLayout.removeAllViews()
            //FIRST SCENARIO: USER HAS NO COMPATIBILITY DATA YET
            val answeredQuestion: SeekerInterestQuestionModel? = answeredQuestions.find { item -> item.interestQuestionID == modelSeekerToInterestQuestion.interestQuestionID }
            // No entry shares this question id; find takes the first match, so later duplicates
            // are ignored. Every chip gets the plain pick style and nothing is highlighted. The !!
            // below throws NullPointerException when the question has no answer list, while an
            // empty list leaves the answer layout empty but still shows the title.
            if (answeredQuestion == null) {
                modelSeekerToInterestQuestion.listModelSeekerInterestAnswer!!.forEach { seekerInterestAnswer ->
                    val answerView = createAnswerView(seekerInterestAnswer, false)
                    binding.answerLayout.addView(answerView)
                }

                //SET THE VISIBILITY
                container.visibility = View.VISIBLE
                binding.container.visibility = View.VISIBLE

                // The title becomes null text when the nested question model is missing.
                val text = modelSeekerToInterestQuestion.modelInterestQuestion?.textForSeeker
                binding.questionText.text = text

                // Only ids 2, 4, 6 and 7 set a leading icon; other ids set none.
                when (modelSeekerToInterestQuestion.interestQuestionID) {
                    2 ->
                        binding.questionText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_style, null), null, null, null)
                    4 ->
                        binding.questionText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_movie, null), null, null, null)
                    6 ->
                        binding.questionText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_sports, null), null, null, null)
                    7 ->
                        binding.questionText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_food, null), null, null, null)
                }

                return
            }
            //SECOND SCENARIO: USER HAVE COMPATIBILITY DATA
            var isCompatible = false
            // Each answer is looked up by interestAnswerID among the paired entry's answers, and a
            // null answer list there makes every lookup return null. Example: answers A, B and C
            // with paired answers [B] give three chips, only B highlighted, and isCompatible ends
            // true.
            modelSeekerToInterestQuestion.listModelSeekerInterestAnswer!!.forEach { seekerInterestAnswer ->
                val userAnswer = answeredQuestion.listModelSeekerInterestAnswer
                        ?.find { item: SeekerInterestAnswerModel -> item.interestAnswerID == seekerInterestAnswer.interestAnswerID }
                // Once set, the flag stays true, so one shared answer is enough.
                if (userAnswer != null && !isCompatible) isCompatible = true
                // Whichever value isEditable holds, one chip is added per answer, highlighted
                // exactly when a match was found.
                if (isEditable) {
                    val answerView = createAnswerView(seekerInterestAnswer, userAnswer != null)
                    binding.answerLayout.addView(answerView)
                } else {
                    if (userAnswer != null) {
                        val answerView = createAnswerView(seekerInterestAnswer, userAnswer != null)
                        binding.answerLayout.addView(answerView)
                    } else {
                        val answerView = createAnswerView(seekerInterestAnswer, userAnswer != null)
                        binding.answerLayout.addView(answerView)
                    }
                }
            }
            // Visibility, title and icon are set the same way whatever isCompatible holds; the
            // only visible difference between compatible and incompatible cards lies in the chips'
            // backgrounds.
            if (isCompatible) {
                container.visibility = View.VISIBLE
                binding.container.visibility = View.VISIBLE

                val text = modelSeekerToInterestQuestion.modelInterestQuestion?.textForSeeker
                binding.questionText.text = text

                when (modelSeekerToInterestQuestion.interestQuestionID) {
                    2 ->
                        binding.questionText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_style, null), null, null, null)
                    4 ->
                        binding.questionText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_movie, null), null, null, null)
                    6 ->
                        binding.questionText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_sports, null), null, null, null)
                    7 ->
                        binding.questionText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_food, null), null, null, null)
                }
            } else {
                container.visibility = View.VISIBLE
                binding.container.visibility = View.VISIBLE

                val text = modelSeekerToInterestQuestion.modelInterestQuestion?.textForSeeker
                binding.questionText.text = text

                when (modelSeekerToInterestQuestion.interestQuestionID) {
                    2 ->
                        binding.questionText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_style, null), null, null, null)
                    4 ->
                        binding.questionText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_movie, null), null, null, null)
                    6 ->
                        binding.questionText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_sports, null), null, null, null)
                    7 ->
                        binding.questionText.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_food, null), null, null, null)
                }
            }
        }

        /**
         * Builds an unattached chip showing the answer's nested text, which is null when the
         * nested model is missing. Every chip starts with the pick background and QUINARY text; a
         * compatible chip swaps only the background and keeps the text colour.
         */
        fun createAnswerView(answer: SeekerInterestAnswerModel, isCompatible: Boolean): TextView {
            val bindingItemAnswer = ItemAnswerBinding.inflate(LayoutInflater.from(container.context))
            val view = bindingItemAnswer.root
            val text = answer.modelInterestAnswer?.text
            bindingItemAnswer.subtitleView.text = text
            // With no parent yet, the margins need explicitly built Flexbox params: wrap-content
            // in both directions plus SPACE_LITTLE on the top and right.
            val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = view.context!!.resources.getDimensionPixelSize(R.dimen.SPACE_LITTLE)
            layoutParams.rightMargin = view.context!!.resources.getDimensionPixelSize(R.dimen.SPACE_LITTLE)
            view.layoutParams = layoutParams

            val textView = bindingItemAnswer.subtitleView
            textView.background = ResourcesCompat.getDrawable(view.context.resources, R.drawable.background_answer_pick, view.context.theme)
            textView.setTextColor(view.context.resources.getColor(R.color.THEME_GENERAL_QUINARY, view.context.theme))
            if (isCompatible) {
                textView.background = ResourcesCompat.getDrawable(view.context.resources, R.drawable.background_answer_compatible, view.context.theme)
            }
            return view
        }

    }
}
