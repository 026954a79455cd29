/*
 * Adapter that implements six callback interfaces. In each one it casts the single shared target
 * to the type that callback expects and forwards the call. Which callbacks an instance can serve
 * depends on the target's class. For example, an instance built for the permission launcher throws
 * ClassCastException if it is used as a task listener.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.briroza.kenalan.Activities.ProfileUpdateActivity;
import com.briroza.kenalan.Models.ResponseModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.my.target.common.MyTargetActivity;
import com.my.target.h6_2;
import com.my.target.k6_2;
import com.my.target.nativeads.NativeAppwallAd;
import com.my.target.r9_2;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class MultiCallbackHandler implements ActivityResultCallback, e8.b_2, h6_2.c_2, r9_2.d_2, OnCompleteListener, Executable {
    public final Object target;

    public MultiCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void a() {
        // Closes the target activity when this callback fires.
        MyTargetActivity target = (MyTargetActivity) this.target;
        target.finish();
    }

    @Override
    public final void b(e8.a_2 item) {
        b8.a_2 adToShow = (b8.a_2) this.target;
        // Under the target's lock, the item is added to c only while b is an e8.c_2 instance, and
        // is then always passed to b.b. Both steps happen together with respect to other code that
        // locks the same object.
        synchronized (adToShow) {
            if (adToShow.b instanceof e8.c_2) {
                adToShow.c.add(item);
            }
            adToShow.b.b(item);
        }
    }

    @Override
    public final void execute(Object callback) {
        io.bidmachine.b_2.c_2.b((BMError) target, (AdProcessCallback) callback);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ProfileUpdateActivity this$0 = (ProfileUpdateActivity) this.target;
        Map<String, Boolean> listPermission = (Map<String, Boolean>) obj;
        int defaultId = ProfileUpdateActivity.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        Intrinsics.checkNotNullExpressionValue(listPermission, "listPermission");
        // Starts true and turns false on any denied entry, so an empty result map counts as fully
        // granted and shows no dialog. The loop reads every entry without stopping early.
        boolean permissionsGranted = true;
        Iterator<Map.Entry<String, Boolean>> iterator = listPermission.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, Boolean> permissionEntry = iterator.next();
            if (!permissionEntry.getValue()) {
                permissionsGranted = false;
            }
        }

        if (!permissionsGranted) {
            ResponseModel model = new ResponseModel(0);
            model.setCameraPermissionFailure(this$0);
            // On any denial, a camera-permission failure response is shown through the activity's
            // response dialog.
            this$0.showResponseDialog(model, ProfileUpdateActivity_InitializeControlListener.INSTANCE);
        }
    }

    @Override
    public final void onComplete(Task task) {
        com.my.tracker.obfuscated.o.b_2.b((com.my.tracker.obfuscated.o.c_2) this.target, task);
    }

    @Override
    public final void a(com.my.target.o ad, String str) {
        NativeAppwallAd.a((NativeAppwallAd) this.target, (k6_2) ad, str);
    }
}
