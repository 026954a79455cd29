/*
 * Starts a permission request for whichever item of a sign-up dialog was tapped. Both items follow
 * the same scheme and differ only in the actions passed along: a media-permission check with two
 * actions on API 33 and later, or a camera-permission request with code 104 before that.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.os.Build;

import com.briroza.kenalan.Activities.SignUpActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpPermissionClickListener implements DialogInterface.OnClickListener {
    public final SignUpActivity activity;

    public SignUpPermissionClickListener(SignUpActivity signUpActivity) {
        this.activity = signUpActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        SignUpActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // which is the tapped item's position. Item 1 is handled inside this block and item 0
        // after it; any other value, such as a negative button code, returns with no request.
        if (which != 0) {
            if (which == 1) {
                // API 33 and later go through checkMediaPermissions with a pair of
                // actions. Older versions use requestCameraPermission with code 104 for both items,
                // differing only in the action passed.
                if (Build.VERSION.SDK_INT >= 33) {
                    SignUpPermissionAction permissionAction = new SignUpPermissionAction(activity);
                    activity.checkMediaPermissions(new SignUpSubmitAction(activity), permissionAction);
                    return;
                }
                activity.requestCameraPermission(104, new SignUpRewardAction(activity));
                return;
            }
            return;
        }
        // Item 0 passes SignUpCameraPermissionAction and SignUpPermissionHandler on newer
        // versions, and SignUpStepAction on older ones.
        if (Build.VERSION.SDK_INT >= 33) {
            SignUpPermissionHandler permissionHandler = new SignUpPermissionHandler(activity);
            activity.checkMediaPermissions(new SignUpCameraPermissionAction(activity), permissionHandler);
            return;
        }
        activity.requestCameraPermission(104, new SignUpStepAction(activity));
    }
}
