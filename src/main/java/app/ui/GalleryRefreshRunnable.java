/*
 * Redraws the profile photo slots of a ProfileUpdatePhotoFragment from the owning activity's
 * gallery list, starting at a given index. A null or empty gallery resets every slot to the add
 * icon and hides its delete button. Otherwise slots past the end of the gallery are reset, gallery
 * items from the index onward are drawn from a local file or from their URL with each item's order
 * set to its slot, and the verification warning header is shown or hidden. The fragment's
 * photoViews, deleteButtons and warningViews lists are indexed in parallel by slot, and the
 * activity reference is re-read and checked at each use.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.base.BaseActivity;
import app.binding.ProfileUpdatePhotoBinding;
import app.ui2.CommonUtilsKt;
import com.briroza.kenalan.Activities.ProfileUpdateActivity;
import com.briroza.kenalan.Models.GalleryModel;
import com.briroza.kenalan.R;

import java.util.Collection;
import java.util.Iterator;

public final class GalleryRefreshRunnable implements Runnable {

    public final ProfileUpdatePhotoFragment owner;
    /**
     * First gallery position to redraw; earlier slots keep whatever they already show.
     */
    public final int index;

    public GalleryRefreshRunnable(ProfileUpdatePhotoFragment owner, int index) {
        super();
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        ProfileUpdateActivity activityProfileUpdate = this.owner._activityProfileUpdate;
        if (activityProfileUpdate != null) {
            Collection<GalleryModel> list = activityProfileUpdate.galleryList;
            // With no gallery items the warning icons are left untouched; only images and delete
            // buttons are reset.
            if (list == null || list.isEmpty()) {
                Iterator iterator = this.owner.photoViews.iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = i + 1;
                    // This guard can only fail after the running int index overflows.
                    if (i >= 0) {
                        ImageView imageView = (ImageView) next;
                        imageView.setImageResource(R.drawable.icon_add_quinary);
                        ((ImageButton) this.owner.deleteButtons.get(i)).setVisibility(View.GONE);
                        i = nextIndex;
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                return;
            }
            Iterator iteratorPhoto = this.owner.photoViews.iterator();
            int photoIndex = 0;
            boolean containsVerificationImage = false;
            while (iteratorPhoto.hasNext()) {
                Object nextObj = iteratorPhoto.next();
                int nextIndex = photoIndex + 1;
                if (photoIndex >= 0) {
                    ImageView imageView = (ImageView) nextObj;
                    ProfileUpdateActivity activityProfileUpdate2 = this.owner._activityProfileUpdate;
                    if (activityProfileUpdate2 != null) {
                        // Clears slots beyond the gallery: with 6 slots and 3 items, slots 3, 4
                        // and 5 get the add icon and hidden delete and warning views, while slots
                        // 0 to 2 are left for the pass below.
                        if (photoIndex >= activityProfileUpdate2.galleryList.size()) {
                            imageView.setImageResource(R.drawable.icon_add_quinary);
                            ((ImageButton) this.owner.deleteButtons.get(photoIndex)).setVisibility(View.GONE);
                            ((ImageView) this.owner.warningViews.get(photoIndex)).setVisibility(View.GONE);
                        }
                        photoIndex = nextIndex;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("_activityProfileUpdate");
                        throw null;
                    }
                } else {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            ProfileUpdateActivity activityProfileUpdate3 = this.owner._activityProfileUpdate;
            if (activityProfileUpdate3 != null) {
                int galleryLoopIndex = 0;
                for (Object element : activityProfileUpdate3.galleryList) {
                    int nextLoopIndex = galleryLoopIndex + 1;
                    if (galleryLoopIndex >= 0) {
                        GalleryModel galleryItem = (GalleryModel) element;
                        // Items before the index are skipped entirely, including their delete
                        // buttons; with index 2 and 4 items, only items 2 and 3 are redrawn.
                        if (this.index <= galleryLoopIndex) {
                            // A local file takes precedence over a URL; it is loaded by Uri
                            // without touching the warning icon or the item's order.
                            if (galleryItem.getFile() != null) {
                                // photoViews is indexed by gallery position, so the gallery must
                                // not hold more items than there are slots.
                                ImageView imagePhoto2 = (ImageView) this.owner.photoViews.get(galleryLoopIndex);
                                Uri imageUri = Uri.fromFile(galleryItem.getFile());
                                Intrinsics.checkNotNullExpressionValue(imageUri, "fromFile(modelGallery.File)");
                                BaseActivity baseActivity = this.owner._activityProfileUpdate;
                                if (baseActivity != null) {
                                    CommonUtilsKt.loadUriImage(imagePhoto2, imageUri, baseActivity.getCameraPermissionLauncher());
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("_activityProfileUpdate");
                                    throw null;
                                }
                            } else {
                                String str = galleryItem.getURL();
                                // A null or blank URL shows the add icon instead of loading
                                // anything.
                                if (str != null && !kotlin.text.StringsKt.isBlank(str)) {
                                    String str2 = galleryItem.getURL();
                                    if (str2 != null && str2.length() != 0) {
                                        // Photos in verification state load with the verification
                                        // flag on and show the slot's warning icon; the others
                                        // load with it off and hide it. Either way the item's
                                        // order is set to its slot.
                                        if (galleryItem.isVerificationPhotoState()) {
                                            ImageView imagePhoto = (ImageView) this.owner.photoViews.get(galleryLoopIndex);
                                            String urlOrDefault = galleryItem.getURLOrDefault();
                                            BaseActivity baseActivity = this.owner._activityProfileUpdate;
                                            if (baseActivity == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("_activityProfileUpdate");
                                                throw null;
                                            }
                                            CommonUtilsKt.loadThumbnailImage(imagePhoto, urlOrDefault, baseActivity.getCameraPermissionLauncher(), true);
                                            ((ImageView) this.owner.warningViews.get(galleryLoopIndex)).setVisibility(View.VISIBLE);
                                            galleryItem.setOrder(galleryLoopIndex);
                                            // Records that at least one redrawn item is a
                                            // verification photo, for the header decision after
                                            // the loop.
                                            containsVerificationImage = true;
                                        } else {
                                            ImageView imagePhoto = (ImageView) this.owner.photoViews.get(galleryLoopIndex);
                                            String urlOrDefault = galleryItem.getURLOrDefault();
                                            BaseActivity baseActivity = this.owner._activityProfileUpdate;
                                            if (baseActivity == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("_activityProfileUpdate");
                                                throw null;
                                            }
                                            CommonUtilsKt.loadThumbnailImage(imagePhoto, urlOrDefault, baseActivity.getCameraPermissionLauncher(), false);
                                            ((ImageView) this.owner.warningViews.get(galleryLoopIndex)).setVisibility(View.GONE);
                                            galleryItem.setOrder(galleryLoopIndex);
                                        }
                                    } else {
                                        ((ImageView) this.owner.photoViews.get(galleryLoopIndex)).setImageResource(R.drawable.icon_add_quinary);
                                    }
                                } else {
                                    ((ImageView) this.owner.photoViews.get(galleryLoopIndex)).setImageResource(R.drawable.icon_add_quinary);
                                }
                            }
                            // Slot 0 never shows a delete button, so the first photo cannot be
                            // removed from this view; every later redrawn slot shows one.
                            if (galleryLoopIndex == 0) {
                                ((ImageButton) this.owner.deleteButtons.get(galleryLoopIndex)).setVisibility(View.GONE);
                            } else {
                                ((ImageButton) this.owner.deleteButtons.get(galleryLoopIndex)).setVisibility(View.VISIBLE);
                            }
                        }
                        galleryLoopIndex = nextLoopIndex;
                    } else {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                }
                // The header reflects only the items redrawn in this pass, since the flag is set
                // only inside the index check; a null binding or header view skips the change.
                if (containsVerificationImage) {
                    ProfileUpdatePhotoBinding profileUpdatePhotoBinding = this.owner.binding;
                    View headerGroup = profileUpdatePhotoBinding == null ? null : profileUpdatePhotoBinding.layoutVerificationWarning;
                    if (headerGroup == null) {
                        return;
                    }
                    headerGroup.setVisibility(View.VISIBLE);
                    return;
                }
                ProfileUpdatePhotoBinding profileUpdatePhotoBinding2 = this.owner.binding;
                View headerGroup = profileUpdatePhotoBinding2 == null ? null : profileUpdatePhotoBinding2.layoutVerificationWarning;
                if (headerGroup == null) {
                    return;
                }
                headerGroup.setVisibility(View.GONE);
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
