/*
 * Handles a choice in the verify-identity dialog. Only item 0 acts: on API 33 (Android 13) and
 * later it checks media permissions, and on older versions it requests camera permission with
 * request code 104. Each path uses callbacks bound to the activity.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.os.Build;

import com.briroza.kenalan.Activities.VerifyIdentityActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyIdentityDialogListener implements DialogInterface.OnClickListener {
  public final VerifyIdentityActivity activity;
  public VerifyIdentityDialogListener(VerifyIdentityActivity activity2) {
    this.activity = activity2;
  }
  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    VerifyIdentityActivity this$0 = this.activity;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // Any other item index does nothing here.
    if (i == 0) {
      if (Build.VERSION.SDK_INT >= 33) {
        VerifyPermissionsCallback verifyIdentityCameraCallback = new VerifyPermissionsCallback(this$0);
        this$0.checkMediaPermissions(
            new VerifyIdentityUpdateAction(this$0),
            verifyIdentityCameraCallback);
      } else {
        this$0.requestCameraPermission(104, new VerifyIdentityStartAction(this$0));
      }
    }
  }
}
