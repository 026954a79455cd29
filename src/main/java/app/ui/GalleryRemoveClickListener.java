/*
 * Removes the gallery photo at a fixed slot when its delete button is clicked. It hides that
 * slot's warning icon, removes the item at that position from the activity's gallery list, asks
 * the fragment to update photos from that slot, and then has the activity renumber its gallery
 * items.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;

import com.briroza.kenalan.Activities.ProfileUpdateActivity;

public final class GalleryRemoveClickListener implements View.OnClickListener {

    public final ProfileUpdatePhotoFragment owner;
    public final int index;

    public GalleryRemoveClickListener(ProfileUpdatePhotoFragment owner, int index) {
        super();
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        ((ImageView) this.owner.warningViews.get(this.index)).setVisibility(View.GONE);
        ProfileUpdateActivity activityProfileUpdate = this.owner._activityProfileUpdate;
        if (activityProfileUpdate != null) {
            // Removes by position, so later items shift down by one. The update call comes after
            // the removal, so it runs against the shortened list, and renumbering is done last; an
            // unset activity throws before anything is removed.
            activityProfileUpdate.galleryList.remove(this.index);
            this.owner.updatePhotoAt(this.index);
            ProfileUpdateActivity activityProfileUpdate2 = this.owner._activityProfileUpdate;
            if (activityProfileUpdate2 != null) {
                activityProfileUpdate2.renumberGalleryItems();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("_activityProfileUpdate");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_activityProfileUpdate");
            throw null;
        }
    }
}
