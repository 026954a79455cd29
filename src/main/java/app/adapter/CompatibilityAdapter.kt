/*
 * Shows one card per question in an insertion-ordered map, with that question's answers on the
 * card. getItemCount reports the number of keys. onCreateViewHolder inflates a card through the
 * activity's inflater, and onBindViewHolder fills it by position. The holder keeps both the root
 * view and the binding, so binding code can reach the generated child views. All answers to a
 * question are joined into one comma-separated text view.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemProfilequestionCarddetailBinding
import com.briroza.kenalan.Models.SeekerProfileAnswerModel
import com.briroza.kenalan.R
import com.google.android.flexbox.FlexboxLayout

/**
 * Adapter Of [CompatibilityViewHolder]
 * ========================================================================================================================================
 */
internal class CompatibilityAdapter(
    _activity: Activity,
    _listModelSeekerToProfileAnswer: LinkedHashMap<String, List<SeekerProfileAnswerModel>>): RecyclerView.Adapter<CompatibilityAdapter.CompatibilityViewHolder>() {

    /**
     * Holds the card's LinearLayout root and the binding it came from.
     */
    class CompatibilityViewHolder(root : LinearLayout, binding : ItemProfilequestionCarddetailBinding) : RecyclerView.ViewHolder(root) {
        public val root : View = root
        public val binding : ItemProfilequestionCarddetailBinding = binding
    }

    /**
     * Stored as a Map, but it keeps the LinkedHashMap's insertion order, and that order decides
     * which question each position shows.
     */
    private val answersByQuestion: Map<String, List<SeekerProfileAnswerModel>> = _listModelSeekerToProfileAnswer
    private val activity = _activity
    override fun getItemCount(): Int {
        return answersByQuestion.size
    }

    override fun onBindViewHolder(holder: CompatibilityViewHolder, position: Int) {
        // Position n maps to the n-th key in insertion order. For example, keys [Hobby, Food] at
        // position 1 give question Food and its answer list.
        val (question, answers) = ArrayList(answersByQuestion.keys)[position] to answersByQuestion[ArrayList(answersByQuestion.keys)[position]]
        // Keys whose answer list is null or empty skip every view update.
        if (!answers.isNullOrEmpty()) {
            holder.root.visibility = View.VISIBLE
            holder.binding.run {
                tagContainer.visibility = View.VISIBLE
                textViewProfileQuestionCardDetail.text = question

                // Holders are recycled, and each bind adds a view, so answers from an earlier bind
                // are cleared first.
                layoutProfileQuestionAnswerCardDetail.removeAllViews()
                // All answers become a single tag, so one view is inflated per question. For
                // example, the texts Tea and Coffee give "Tea, Coffee".
                answers
                    .map { it.textProfileAnswer }
                    .joinToString(separator = ", ")
                    .let { tag ->
                    val shapeView = LayoutInflater.from(holder.root.context)
                        .inflate(R.layout.item_profilequestion_answer, null, false)
                        .apply {
                            (this as TextView).text = tag
                            // Full width with wrapped height makes the joined tag span the
                            // container's width.
                            layoutParams = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        }
                    layoutProfileQuestionAnswerCardDetail.addView(shapeView)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompatibilityViewHolder {
        // Passing parent supplies layout params, and attachToParent is false because RecyclerView
        // attaches the view itself.
        val binding = ItemProfilequestionCarddetailBinding.inflate(LayoutInflater.from(activity), parent, false)
        return CompatibilityViewHolder(binding.root, binding)
    }
}
