/*
 * Reacts to a dialog click in one of two modes. Kind 0 closes the dialog and then runs a
 * completion callback. Any other kind treats target as the profile update activity and which as
 * the index of the tapped list item. Items 0 and 1 each start an image flow that goes through a
 * media permission check on API level 33 and above, and an older path below it. Other indexes do
 * nothing.
 */
package app.base;

import android.content.DialogInterface;
import android.os.Build;

import com.briroza.kenalan.Activities.ProfileUpdateActivity;

import app.callbacks.ProfileUpdateAction;
import app.callbacks.ProfilePermissionsCallback;
import app.callbacks.ProfilePermissionsCallback2;
import app.callbacks.RequestCameraPermissionAction;
import app.callbacks.ProfileUpdateAction2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

// kind 0 runs the completion callback; other kinds handle the chosen item in ProfileUpdateActivity.

public final class PermissionClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final Object target;

    public PermissionClickListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        switch (this.kind) {
            case 0: {
                final Function0 function0 = (Function0)this.target;
                Intrinsics.checkNotNullParameter(function0, "$completion");
                dialogInterface.dismiss();
                function0.invoke();
                break;
            }
            default: {
                final ProfileUpdateActivity profileUpdateActivity = (ProfileUpdateActivity)this.target;
                final int requestCodeDefault = ProfileUpdateActivity.requestCodeDefault;
                Intrinsics.checkNotNullParameter(profileUpdateActivity, "this$0");
                // On API 33 and above, item 1 checks media permissions with ProfileUpdateAction
                // and ProfilePermissionsCallback2. Below 33 it opens the gallery picker directly
                // with the activity's temporary gallery value, with no permission step.
                if (which != 0) {
                    if (which == 1) {
                        if (Build.VERSION.SDK_INT >= 33) {
                            final ProfilePermissionsCallback2 profilePermissionsCallback2 = new ProfilePermissionsCallback2(profileUpdateActivity);
                            profileUpdateActivity.checkMediaPermissions(new ProfileUpdateAction(profileUpdateActivity), profilePermissionsCallback2);
                        }
                        else {
                            profileUpdateActivity.pickImageFromGallery(profileUpdateActivity.getTemporaryGallery());
                        }
                    }
                    // Any other index, for example 2, returns here without doing anything.
                    return;
                }
                // Item 0 on API level 33 and up uses checkMediaPermissions; lower levels use
                // requestCameraPermission with request code 104.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Item 0 pairs RequestCameraPermissionAction with ProfilePermissionsCallback,
                    // which is a different pair from the one item 1 uses.
                    final ProfilePermissionsCallback profilePermissionsCallback = new ProfilePermissionsCallback(profileUpdateActivity);
                    profileUpdateActivity.checkMediaPermissions(new RequestCameraPermissionAction(profileUpdateActivity), profilePermissionsCallback);
                }
                else {
                    profileUpdateActivity.requestCameraPermission(104, new ProfileUpdateAction2(profileUpdateActivity));
                }
                break;
            }
        }
    }
}
