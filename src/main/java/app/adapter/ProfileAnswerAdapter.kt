/*
 * Lists the answers for the question now chosen in ProfileQuestionActivity; submitList narrows the
 * list, and each bind fills a row and attaches toggle and submit listeners that hold that row's
 * holder and answer.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.InputRowBinding
import app.ui.ProfileAnswerListener
import com.briroza.kenalan.Activities.ProfileQuestionActivity
import com.briroza.kenalan.Fragments.ProfileAnswerFragment
import com.briroza.kenalan.Models.ProfileAnswerModel
import com.briroza.kenalan.R

/**
 * The answers of one profile question: a tap on an answer toggles it, a custom answer is typed and
 * sent with the button; both go through the fragment's ProfileAnswerListener.
 */
class ProfileAnswerAdapter(
    private val activity: Activity,
    private val questionId: Int,
    fragment: ProfileAnswerFragment
) : RecyclerView.Adapter<ProfileAnswerAdapter.ProfileAnswerViewHolder>() {

    private val listener = ProfileAnswerListener(fragment)
    private var answers: List<ProfileAnswerModel> = emptyList()

    class ProfileAnswerViewHolder(itemView: View, @JvmField val binding: InputRowBinding,
                                  @JvmField val listener: ProfileAnswerListener) : RecyclerView.ViewHolder(itemView)

    fun submitList(list: List<ProfileAnswerModel>) {
        // the question picked now; the adapter outlives the one it was built for
        val questionId = (activity as ProfileQuestionActivity).selectedQuestion?.id ?: questionId
        // Answers with no question ID are kept for every question. Example: questionId 5 with
        // answers for 5, 7 and null keeps the 5 and the null ones.
        answers = list.filter { it.profileQuestionID == null || it.profileQuestionID == questionId }
    }

    override fun getItemCount(): Int = answers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileAnswerViewHolder {
        // The cast requires the layout root to be a LinearLayout; attachToRoot is false because
        // RecyclerView adds rows itself.
        val row = LayoutInflater.from(activity).inflate(R.layout.adapter_profileanswer, parent, false) as LinearLayout
        val binding = InputRowBinding(row, row.findViewById(R.id.editTextProfileAnswer),
            row.findViewById(R.id.imageButtonProfileAnswer), row.findViewById(R.id.textViewProfileAnswer),
            row.findViewById(R.id.textViewProfileAnswerCount))
        return ProfileAnswerViewHolder(row, binding, listener)
    }

    override fun onBindViewHolder(holder: ProfileAnswerViewHolder, position: Int) {
        val answer = answers[position]
        // Writes true into the model the first time the answer is bound, so a null Selected never
        // survives a bind.
        if (answer.Selected == null) answer.Selected = true
        holder.binding.hintText.text = answer.textAnswer
        holder.binding.inputField.visibility = if (answer.CustomAnswer == true) View.VISIBLE else View.GONE
        // Listeners are replaced on every bind, so a recycled row acts on its current answer.
        holder.binding.hintText.setOnClickListener(ProfileAnswerToggleListener(holder, answer))
        holder.binding.clearButton.setOnClickListener(ProfileAnswerSubmitListener(holder, answer))
    }
}
