/*
 * Refreshes the sign-up photo fragment's photos from the given index and then asks the sign-up
 * activity to reindex its gallery, in that order; if the activity is unset, the exception is
 * thrown after the refresh has already run.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import com.briroza.kenalan.Activities.SignUpActivity;

public final class SignUpStepRunnable implements Runnable {

    public final SignUpPhotoFragment owner;
    public final int index;

    public SignUpStepRunnable(SignUpPhotoFragment owner, int index) {
        super();
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        this.owner.refreshPhotos(this.index);
        SignUpActivity activitySignUp = this.owner._activitySignUp;
        if (activitySignUp != null) {
            activitySignUp.reindexGallery();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("_activitySignUp");
            throw null;
        }
    }
}
