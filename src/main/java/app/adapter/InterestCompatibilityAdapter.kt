/*
 * Lists interest questions as cards, each showing the question text, an optional icon chosen by
 * question id, and one chip view per answer. onCreateViewHolder inflates the card binding and
 * hands the holder the compatibility flag and resources. onBindViewHolder clears the card's answer
 * layout, asks the holder's createAnswerView for a chip per answer, and adds them in list order
 * before setting the question text and icon. The holder keeps the binding, so binds reach the
 * card's views directly.
 */
package app.adapter

import android.app.Activity
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemAnswerBinding
import app.binding.QuestionCardDetailBinding
import com.briroza.kenalan.Models.SeekerInterestAnswerModel
import com.briroza.kenalan.Models.SeekerInterestQuestionModel
import com.briroza.kenalan.R
import com.google.android.flexbox.FlexboxLayout

class InterestCompatibilityAdapter(
    val activity: Activity,
    val questions: List<SeekerInterestQuestionModel?>,
    val compatibilityMode: Boolean,
    val resources: Resources
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, index: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(activity)
        val binding = QuestionCardDetailBinding.inflate(inflater, parent)

        val root = binding.rootLayout
        return InterestCompatibilityViewHolder(root, binding, compatibilityMode, resources)
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val viewHolder = holder as InterestCompatibilityViewHolder
        // A null entry in questions returns at once and leaves the holder as it was. A non-null
        // question must have a non-null answer list, or the !! throws.
        val model = questions[index] ?: return
        val answers = model.listModelSeekerInterestAnswer!!
        val binding = viewHolder.binding

        // Clearing first keeps a reused holder from stacking the previous question's answers on
        // top of the new ones.
        binding.answerLayout.removeAllViews()
        for (interestAnswer in answers) {
            if (viewHolder.compatibilityMode) {
                val answer = viewHolder.createAnswerView(interestAnswer)
                binding.answerLayout.addView(answer)
            } else {
                val answer = viewHolder.createAnswerView(interestAnswer)
                binding.answerLayout.addView(answer)
            }
        }
        viewHolder.root.visibility = View.VISIBLE
        binding.container.visibility = View.VISIBLE

        val modelInterestQuestion = model.modelInterestQuestion
        val textForSeeker = modelInterestQuestion?.textForSeeker
        val questionText = binding.questionText
        questionText.text = textForSeeker

        // A missing interestQuestionID becomes -1. Only ids 2, 4, 6 and 7 set a left icon below,
        // so -1 or any other id leaves the question text's compound drawables as they were.
        val questionId = model.interestQuestionID?: -1
        val resources = viewHolder.resources
        // Question ids select the icon shown next to the question text
        when (questionId) {
            2 -> {
                val iconResId = ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_style, null)
                questionText.setCompoundDrawablesWithIntrinsicBounds(iconResId, null, null, null)
            }
            7 -> {
                val iconResId = ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_food, null)
                questionText.setCompoundDrawablesWithIntrinsicBounds(iconResId, null, null, null)
            }
            4 -> {
                val iconResId = ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_movie, null)
                questionText.setCompoundDrawablesWithIntrinsicBounds(iconResId, null, null, null)
            }
            6 -> {
                val iconResId = ResourcesCompat.getDrawable(resources, R.drawable.icon_interest_sports, null)
                questionText.setCompoundDrawablesWithIntrinsicBounds(iconResId, null, null, null)
            }
        }
    }

    /**
     * Holds the card binding plus the mode flag and resources passed from the adapter, so binding
     * and chip creation need no reference back to the adapter.
     */
    class InterestCompatibilityViewHolder(
        val root: View,
        val binding: QuestionCardDetailBinding,
        val compatibilityMode: Boolean,
        val resources: Resources
    ) : RecyclerView.ViewHolder(root) {

        /**
         * Builds one answer chip by inflating a fresh ItemAnswerBinding. It writes the answer's
         * text into subtitleView (null if modelInterestAnswer or its text is missing), along with
         * the pick background and the quinary text color. It returns titleView carrying
         * wrap-content FlexboxLayout params with SPACE_LITTLE top and right margins, which space
         * neighbouring chips apart.
         */
        fun createAnswerView(answerModel: SeekerInterestAnswerModel): TextView {
            val inflater = LayoutInflater.from(root.context)
            val binding = ItemAnswerBinding.inflate(inflater)
            val titleView = binding.titleView
            val modelInterestAnswer = answerModel.modelInterestAnswer
            val answer = modelInterestAnswer?.text
            val subtitleView = binding.subtitleView

            subtitleView.text = answer
            val layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = titleView.context.resources.getDimensionPixelSize(R.dimen.SPACE_LITTLE)
                rightMargin = titleView.context.resources.getDimensionPixelSize(R.dimen.SPACE_LITTLE)
            }
            titleView.layoutParams = layoutParams

            val resources = titleView.context.resources
            val theme = titleView.context.theme
            subtitleView.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.background_answer_pick,
                theme
            )
            // Resources.getColor with a theme argument resolves themed colors and requires API 23
            // or later.
            subtitleView.setTextColor(
                titleView.context.resources.getColor(
                    R.color.THEME_GENERAL_QUINARY,
                    titleView.context.theme
                )
            )
            return titleView
        }
    }

}
