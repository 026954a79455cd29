/*
 * RecyclerView adapter for relationship type options where the entry whose id matches selectedId
 * is drawn with the primary rounded button background and light text, and the rest with the
 * rectangle background and primary text, each bound to a click listener built from its holder and
 * model.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextItemBinding
import app.listeners.RelationshipTypeListener
import com.briroza.kenalan.Models.RelationshipTypeModel
import com.briroza.kenalan.R

class RelationshipTypeAdapter(
	val activity: Activity,
	var selectedId: Int,
	val relationshipTypes : List<RelationshipTypeModel>,
	val listener : RelationshipTypeListener
		) :
	RecyclerView.Adapter<RelationshipTypeAdapter.RelationshipTypeViewHolder>() {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelationshipTypeViewHolder {
		val binding = TextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return RelationshipTypeViewHolder(
			binding.root,
			binding,
			listener
		)
	}

	override fun getItemCount(): Int {
		return relationshipTypes.size
	}

	override fun getItemId(position: Int): Long {
		return position.toLong()
	}

	/**
	 * Returning the position makes each item its own view type, so RecyclerView never rebinds a
	 * holder created for one position to another.
	 */
	override fun getItemViewType(position: Int): Int {
		return position
	}

	override fun onBindViewHolder(holder: RelationshipTypeViewHolder, position: Int) {
		val relationshipTypeModel = relationshipTypes[position]
		// selectedId is mutable, but a change only shows after the affected items are rebound, for
		// example via notifyDataSetChanged.
		val selectedRelationType = selectedId
		val context = activity
		with(holder) {
			binding.textView.text = relationshipTypeModel.name
			with(binding.textView) {
				if (relationshipTypeModel.id != selectedRelationType) {
					// The tag records the drawn state on the text view itself.
					this.tag = "Unselected"
					this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.drawable_rectangle_login, null)
					this.setTextColor(
						context.resources.getColor(
							R.color.THEME_GENERAL_PRIMARY,
							null
						)
					)
				} else {
					this.tag = "Selected"
					this.background = ResourcesCompat.getDrawable(context.resources, R.drawable.drawable_buttonrounded_primary, null)
					this.setTextColor(context.resources.getColor(R.color.THEME_GENERAL_QUINARY, null))
				}
				// A new listener per bind captures this holder and model.
				this.setOnClickListener(RelationshipTypeClickListener(holder, relationshipTypeModel))
			}
		}
	}

    /**
     * itemView is typed LinearLayout, so TextItemBinding's root has to be one for
     * onCreateViewHolder to compile.
     */
    class RelationshipTypeViewHolder(
		itemView: LinearLayout,
		val binding : TextItemBinding,
		@JvmField val listener : RelationshipTypeListener

	) :
        RecyclerView.ViewHolder(itemView) {
		val rootView: View = itemView
	}
}
