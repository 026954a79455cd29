/*
 * RecyclerView adapter listing speaking languages as checkbox rows; the whole row, not the
 * checkbox, takes clicks, each routed through a SpeakingItemClickListener built from its holder
 * and language model.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SpeakingLanguageHolder
import app.listeners.SpeakingLanguageListener
import com.briroza.kenalan.Models.SpeakingModel

class SpeakingLanguageAdapter(languages: ArrayList<SpeakingModel>, val listener : SpeakingLanguageListener) :
	RecyclerView.Adapter<SpeakingLanguageAdapter.SpeakingLanguageViewHolder>() {

	/**
	 * Set in init to the constructor's list, held by reference without copying.
	 */
	val languages: List<SpeakingModel>

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeakingLanguageViewHolder {
		val binding = SpeakingLanguageHolder.inflate(LayoutInflater.from(parent.context), parent)
		return SpeakingLanguageViewHolder(
			binding.root,
			binding,
			listener
		)
	}

	override fun onBindViewHolder(holder: SpeakingLanguageViewHolder, position: Int) {
		val speakingModel = languages[position]
		with(holder.binding) {
			this.checkBox.text = speakingModel.speakingLanguage
			// The checkbox ignores taps so they reach the layout's listener instead.
			this.checkBox.isClickable = false
			this.layout.setOnClickListener(
				SpeakingItemClickListener(
					0,
					holder,
					speakingModel
				)
			)
		}
	}

	override fun getItemCount(): Int {
		return languages.size
	}

	/**
	 * Ids equal positions, so they stay stable only while the list is unchanged.
	 */
	override fun getItemId(position: Int): Long {
		return position.toLong()
	}

	/**
	 * Each position is its own view type, so holders are never rebound across positions.
	 */
	override fun getItemViewType(position: Int): Int {
		return position
	}

	init {
		this.languages = languages
	}

	class SpeakingLanguageViewHolder(
		itemView: LinearLayout,
		@JvmField val binding:SpeakingLanguageHolder,
		@JvmField val listener : SpeakingLanguageListener) :
		RecyclerView.ViewHolder(itemView) {
		val rootView: View = itemView
	}
}
