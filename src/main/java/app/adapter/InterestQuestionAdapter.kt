/*
 * Renders a list of interest questions, one row each, with every possible answer laid out as a
 * tappable chip inside the row's answer layout. The adapter gives each row the full question and
 * the whole list of questions the seeker has already answered, and the row matches the two by
 * question id to decide which chips start picked. Each chip's picked state lives in a BooleanRef
 * box that is handed to the chip's click listener together with the holder and the question, so
 * any toggling after binding happens in those listeners. A trailing "none" chip is appended to
 * every row after the real answers.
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
import app.binding.QuestionAnswerBinding
import app.listeners.ProfileInterestListener
import app.ui.InterestAnswerHandler

import com.briroza.kenalan.Models.InterestAnswerModel
import com.briroza.kenalan.Models.InterestQuestionModel
import com.briroza.kenalan.Models.SeekerInterestAnswerModel
import com.briroza.kenalan.Models.SeekerInterestQuestionModel
import com.briroza.kenalan.R
import com.google.android.flexbox.FlexboxLayout

import kotlin.jvm.internal.Ref

class InterestQuestionAdapter(_listModelInterestQuestion: List<InterestQuestionModel>,
                              _listModelSeekerInterestQuestionAnswered: List<SeekerInterestQuestionModel>,
                              val resources: Resources,
                              interestAnswerHandler: InterestAnswerHandler) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val interestQuestions: List<InterestQuestionModel> = _listModelInterestQuestion
    val seekerQuestions: List<SeekerInterestQuestionModel> = _listModelSeekerInterestQuestionAnswered
    /**
     * This value never changes and reaches every holder as isSeeker, so every row shows the
     * question's seeker wording rather than the dream-person wording.
     */
    val isEditable = true
    val listener: ProfileInterestListener = interestAnswerHandler

    override fun getItemCount(): Int = interestQuestions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InterestQuestionViewHolder).bind(interestQuestions[position],
                seekerQuestions, resources)
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The row is inflated without attaching because RecyclerView attaches it itself; the
        // binding root is then cast to LinearLayout, so the layout's root must be one or the cast
        // throws ClassCastException.
        val rootLayout = inflater.inflate(R.layout.item_question_profile, parent, false)
        val bindingItemQuestionProfile = QuestionAnswerBinding.bind(rootLayout)
        return InterestQuestionViewHolder(bindingItemQuestionProfile.root as LinearLayout, bindingItemQuestionProfile, isEditable, listener)
    }

    class InterestQuestionViewHolder(container: LinearLayout,
                                     val binding: QuestionAnswerBinding,
                                     val isSeeker: Boolean,
                                     _listener: ProfileInterestListener) : RecyclerView.ViewHolder(container) {

        val container: View = container
        @JvmField val listener: ProfileInterestListener = _listener

        fun bind(modelInterestQuestion: InterestQuestionModel,
                 listModelSeekerInterestQuestionAnswered: List<SeekerInterestQuestionModel>,
                 resources: Resources) {
            //FIRST, SET THE QUESTION TEXT
            val profileInterestQuestionText: String? = if (isSeeker)
                modelInterestQuestion.textForSeeker else modelInterestQuestion.textForDreamPerson
            binding.textView.text = profileInterestQuestionText

            //SECOND, SET ICON
            when (modelInterestQuestion.id) {
                // Only question ids 2, 4, 6 and 7 set a leading icon; any other id sets no
                // compound drawable here.
                2 ->
                    binding.textView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_style, null), null, null, null)
                4 ->
                    binding.textView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_movie, null), null, null, null)
                6 ->
                    binding.textView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_sports, null), null, null, null)
                7 ->
                    binding.textView.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_food, null), null, null, null)
            }

            //THIRD, SET THE ANSWER
            binding.answerLayout.removeAllViews()
            //THERE'S 2 CASES HERE, FIRST: NO COMPATIBILITY DATA YET
            val seekerInterestQuestion: SeekerInterestQuestionModel? = listModelSeekerInterestQuestionAnswered.find { item -> item.interestQuestionID == modelInterestQuestion.id }
            // The seeker has no saved entry for this question. find returns the first entry with a
            // matching id, so later duplicates are ignored. In this case every answer chip starts
            // unpicked and the none chip starts picked; for example, three answers and no entry
            // give four chips with only the last one picked. The layout is cleared before this
            // because holders are reused, and chips from the previously bound question would
            // otherwise remain.
            if (seekerInterestQuestion == null) {
                // The !! throws NullPointerException when the question carries no answer list; an
                // empty list yields only the none chip.
                modelInterestQuestion.getListModelInterestAnswer()!!.forEach { interestAnswer ->
                    val answerView = createAnswerView(interestAnswer, modelInterestQuestion, false)
                    binding.answerLayout.addView(answerView)
                }
                //ADD THE "NONE" ANSWER
                val answerView = createAnswerView(null, modelInterestQuestion, true)
                binding.answerLayout.addView(answerView)
                return
            }

            //SECOND, HAVE THE COMPATIBILITY DATA
            modelInterestQuestion.getListModelInterestAnswer()!!.forEach { interestAnswer ->
                val seekerInterestAnswers = seekerInterestQuestion.listModelSeekerInterestAnswer!!
                // An answer is picked when its id appears among the seeker's saved answer ids. The
                // saved list's !! runs inside the loop, so a null saved list throws only when the
                // question has at least one answer. Example: answers 10, 11 and 12 with saved ids
                // [11] pick only 11.
                val isSelected = seekerInterestAnswers.any { item: SeekerInterestAnswerModel -> item.interestAnswerID == interestAnswer.id }
                val answerView = createAnswerView(interestAnswer, modelInterestQuestion, isSelected)
                binding.answerLayout.addView(answerView)
            }
            //ADD THE "NONE" ANSWER
            val answerView = createAnswerView(null, modelInterestQuestion, false)
            // Once saved data exists, the none chip always starts unpicked. If the saved list is
            // empty, no chip in the row is picked at all.
            binding.answerLayout.addView(answerView)
        }

        /**
         * Builds one unattached chip, and the caller adds it to the layout. A null answer means
         * the none chip; the text, the starting colours and the click listener all follow from
         * answer and selected.
         */
        fun createAnswerView(answer: InterestAnswerModel?, question: InterestQuestionModel, selected: Boolean): TextView {
            val bindingItemAnswer = ItemAnswerBinding.inflate(LayoutInflater.from(container.context))
            // shared with the click listeners set below
            val isSelected = Ref.BooleanRef()
            // Only this starting value is read for the styling below; later changes to the box are
            // left to the click listeners.
            isSelected.element = selected
            val view = bindingItemAnswer.root
            // The view was inflated without a parent, so its margins come from these explicitly
            // built Flexbox params: wrap-content size with SPACE_LITTLE above and to the right.
            val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = container.context!!.resources.getDimensionPixelSize(R.dimen.SPACE_LITTLE)
            layoutParams.rightMargin = container.context!!.resources.getDimensionPixelSize(R.dimen.SPACE_LITTLE)
            view.layoutParams = layoutParams

            val textView = bindingItemAnswer.subtitleView

            // A picked chip gets the pick background with QUINARY text, and an unpicked chip gets
            // the unpick background with EDITTEXTBORDER text.
            if (isSelected.element) {
                textView.background = ResourcesCompat.getDrawable(view.context.resources, R.drawable.background_answer_pick, view.context.theme)
                textView.setTextColor(view.context.resources.getColor(R.color.THEME_GENERAL_QUINARY, view.context.theme))
            } else {
                textView.background = ResourcesCompat.getDrawable(view.context.resources, R.drawable.background_answer_unpick, view.context.theme)
                textView.setTextColor(view.context.resources.getColor(R.color.THEME_GENERAL_EDITTEXTBORDER, view.context.theme))
            }
            if (answer == null) {
                textView.text = view.resources.getString(R.string.LABEL_INTEREST_ANSWER_NONE)
                // The none chip's listener receives neither the binding nor the view, unlike the
                // listener on an answer chip.
                view.setOnClickListener(InterestPickListener(isSelected, this, question))
            } else {
                textView.text = answer.text
                view.setOnClickListener(InterestAnswerClickListener(isSelected, bindingItemAnswer, view, this, answer, question))
            }
            return view
        }

    }
}
