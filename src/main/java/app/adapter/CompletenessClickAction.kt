/*
 * Adapts a section click into the holder listener's onSectionSelected call, passing the model's
 * section type value.
 */
package app.adapter

import android.view.View
import com.briroza.kenalan.Models.CompletenessProfileModel

internal class CompletenessClickAction(
    private val holder: ProfileSectionAdapter.ProfileSectionViewHolder,
    private val model: CompletenessProfileModel,
) : Function1<View, Unit> {
    override operator fun invoke(view: View) {
        // Throws NullPointerException if profileSectionType or its value is null.
        holder.listener.onSectionSelected(model.profileSectionType?.value!!)
    }

}
