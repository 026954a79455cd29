/*
 * Lists speaking languages as checkbox rows and ticks those the seeker already has, matched by id.
 * The checkbox itself is not clickable. Instead, the row layout gets a SpeakingCheckClickListener
 * built from the holder and the language model, and the holder carries the seeker's list and the
 * listener.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SpeakingLanguageHolder
import app.listeners.SpeakingLanguageListener
import app.ui2.SeekerSpeakingCallback
import com.briroza.kenalan.Models.SeekerSpeakingModel
import com.briroza.kenalan.Models.SpeakingModel

class SpeakingLanguageAdapter2(
    val speakingLanguages: List<SpeakingModel>,
    val seekerSpeakingLanguages: List<SeekerSpeakingModel>?,
    listener: SeekerSpeakingCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is stored as a SpeakingLanguageListener, so the SeekerSpeakingCallback passed in must
     * be one.
     */
    val listener: SpeakingLanguageListener = listener

    override fun onCreateViewHolder(parent: ViewGroup, index: Int): RecyclerView.ViewHolder {
        val binding = SpeakingLanguageHolder.inflate(LayoutInflater.from(parent.context), parent)
        val root = binding.root as LinearLayout
        return SpeakingLanguageViewHolder(root, binding, seekerSpeakingLanguages, listener)
    }

    override fun getItemCount(): Int {
        return speakingLanguages.size
    }

    override fun getItemId(index: Int): Long {
        return index.toLong()
    }

    /**
     * Using the position as the view type gives each position its own type, so a holder is only
     * rebound at the position it was made for.
     */
    override fun getItemViewType(index: Int): Int {
        return index
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val viewHolder = holder as SpeakingLanguageViewHolder
        val model = speakingLanguages[index]
        val layout = viewHolder.binding
        val checkBox = layout.checkBox
        checkBox.text = model.speakingLanguage
        checkBox.isClickable = false

        val userModel = viewHolder.seekerSpeakingLanguages
        // Any seeker entry whose speakingID equals this language's id checks the box. With a null
        // or empty list, the loop is skipped.
        if (!userModel.isNullOrEmpty()) {
            for (user in userModel) {
                if (user.speakingID == model.id) {
                    checkBox.isChecked = true
                }
            }
        }
        layout.layout.setOnClickListener(SpeakingCheckClickListener(0, viewHolder, model))
    }

    class SpeakingLanguageViewHolder(
        val root: View,
        @JvmField val binding: SpeakingLanguageHolder,
        val seekerSpeakingLanguages: List<SeekerSpeakingModel>?,
        @JvmField val listener: SpeakingLanguageListener
    ) : RecyclerView.ViewHolder(root)
}
