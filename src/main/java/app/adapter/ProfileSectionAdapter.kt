/*
 * Shows a list of profile-completeness entries as cards in a RecyclerView, one card per model in
 * the given list. onCreateViewHolder inflates an ItemCardBinding and wraps it with the activity
 * and the listener holder. onBindViewHolder fills that binding from the model at the position: an
 * icon loaded through Glide, the text, a completion mark and a click action. Because the view type
 * and the item id both equal the position, a holder is never reused for a different row.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemCardBinding
import app.listeners.ProfileSectionListenerHolder
import app.ui2.replaceApiPlaceholder
import app.ui2.setOnClickWithCallback
import com.bumptech.glide.Glide
import com.briroza.kenalan.Activities.MainActivity
import com.briroza.kenalan.Models.CompletenessProfileModel

class ProfileSectionAdapter(
    private val activity: MainActivity,
    private val models: List<CompletenessProfileModel>,
    private val listener: ProfileSectionListenerHolder
) : RecyclerView.Adapter<ProfileSectionAdapter.ProfileSectionViewHolder>() {

    /**
     * Keeps the binding, activity and listener together so the bind step and the click action can
     * reach them from the holder alone.
     */
    class ProfileSectionViewHolder(itemView: LinearLayout, val activity: Activity, val binding: ItemCardBinding, val listener: ProfileSectionListenerHolder): RecyclerView.ViewHolder(itemView){
        val root: View = itemView
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ProfileSectionViewHolder {
        val bindingView = ItemCardBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ProfileSectionViewHolder(bindingView.root as LinearLayout, activity, bindingView, listener)
    }

    override fun onBindViewHolder(holder: ProfileSectionViewHolder, position: Int) {
        val item: CompletenessProfileModel = models[position]

        // The image URL is passed through replaceApiPlaceholder before Glide loads it into the
        // secondary icon.
        holder.activity.let {
            Glide.with(holder.activity)
                .load(
                    item.imageURL?.replaceApiPlaceholder()
                )
            .into(holder.binding.iconSecondary)
        }

        holder.binding.cardText.text = item.text

        // Null counts as not completed, so the mark shows only when isCompleted is exactly true.
        val completed = item.isCompleted == true
        with(holder.binding.iconPrimary){
            visibility =   if (completed) View.VISIBLE else View.GONE
        }

        val action = CompletenessClickAction(holder, item)
        holder.binding.linearLayoutProfileSectionGeneral.setOnClickWithCallback(action)
    }

    override fun getItemCount(): Int {
        return models.count()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
