/*
 * Lists profile questions. A question with no answers shows as a prompt button, and an answered
 * question shows as a block with the question and one view per answer. onCreateViewHolder inflates
 * a row and gives every holder the same ProfileQuestionSelectionListener. onBindViewHolder picks
 * the row's state and wires three click targets to that listener. Tapping the prompt button or the
 * answered block reports onQuestionSelected, and the image button reports onQuestionSubmit, each
 * with the question at that position.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemProfileQuestionFeatureBinding
import app.ui.ProfileQuestionSelectionListener
import com.briroza.kenalan.Models.ProfileQuestionModel
import com.briroza.kenalan.R

/**
 * Adapter Of [ItemProfileQuestionFeatureBinding]
 * ====================================================================================================================================================
 */
class ProfileQuestionAdapter(
    private val activity: Activity,
    private val questions: List<ProfileQuestionModel>,
    private val listener : ProfileQuestionSelectionListener
) : RecyclerView.Adapter<ProfileQuestionAdapter.ProfileQuestionViewHolder>() {

    /**
     * Carries the row binding and the listener that all click handlers report to.
     */
    class ProfileQuestionViewHolder(root : LinearLayout, binding: ItemProfileQuestionFeatureBinding,@JvmField val listener: ProfileQuestionSelectionListener)
        : RecyclerView.ViewHolder(root) {
        public val root : View = root
        public val binding : ItemProfileQuestionFeatureBinding = binding
    }

    override fun getItemCount(): Int {
        return questions.size
    }

    /**
     * Ids equal positions, so an id follows the row's place in the list, not the question itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position is its own view type. A pooled holder is only reused at a position with the
     * same type value, which is the same position, so each position inflates its own row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ProfileQuestionViewHolder, position: Int) {
        val model = questions[position]

        // Null and empty answer lists both select the unanswered state.
        val isEmptySelection = model.listModelProfileAnswer.isNullOrEmpty()
        holder.run {
            // The unanswered state hides the answered block and turns the question text into the
            // prompt button's label.
            if(isEmptySelection) {
                binding.run {
                    linearLayoutProfileQuestionSelectedAdapter.visibility = View.GONE
                    buttonProfileQuestionAdapter.apply {
                        visibility = View.VISIBLE
                        text = model.textQuestion
                    }
                }
            }
            else {
                // Clears answer views from an earlier bind before one view is added per answer.
                binding.layoutCreateAnswerAdapter.removeAllViews()
                // The !! holds because the empty check above already excluded null.
                model.listModelProfileAnswer!!.forEach { item ->
                    binding.apply {
                        linearLayoutProfileQuestionSelectedAdapter.visibility = View.VISIBLE
                        buttonProfileQuestionAdapter.visibility = View.GONE

                        textViewQuestionAdapter.text = model.textQuestion
                        // Inflated without a parent, so layout params are set by hand below. The
                        // layout's root must be a TextView, or the cast throws ClassCastException.
                        val listSelectedAnswerShapeView = LayoutInflater.from(root.context).inflate(R.layout.item_profilequestion_answeradapter, null, false)
                            .apply {
                                (this as TextView).text = item.textAnswer
                                // Each answer view spans the full width with a SPACE_LITTLE margin
                                // on its left and right.
                                val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                layoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.SPACE_LITTLE)
                                layoutParams.leftMargin = context.resources.getDimensionPixelSize(R.dimen.SPACE_LITTLE)
                                this.layoutParams = layoutParams
                            }
                        layoutCreateAnswerAdapter.addView(listSelectedAnswerShapeView)
                    }
                }
            }
        }

        // Listeners are set on every bind so they capture the model at the current position, not
        // one from an earlier bind.
        holder.binding.buttonProfileQuestionAdapter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                holder.listener.onQuestionSelected(model)
            }
        })
        // A click on this image button is reported to onQuestionSubmit with the row's question.
        holder.binding.imageButtonDeleteQuestionAdapter.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                holder.listener.onQuestionSubmit(model)
            }
        })
        // Tapping anywhere on the answered block reopens the question, the same as the prompt
        // button.
        holder.binding.linearLayoutProfileQuestionSelectedAdapter.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                holder.listener.onQuestionSelected(model)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileQuestionViewHolder {
        val binding =  ItemProfileQuestionFeatureBinding.inflate(LayoutInflater.from(activity), parent, false)
        // The adapter's listener is handed to every holder it creates.
        return ProfileQuestionViewHolder(binding.root, binding, listener)
    }
}
