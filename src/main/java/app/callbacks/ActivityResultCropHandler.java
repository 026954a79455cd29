/*
 * Routes callbacks from several interfaces to one stored target, with the behaviour picked by
 * which interface method is called and, for activity results, by the type field. The constructor
 * stores the target and the type, and each method casts the target to the one class it needs, so
 * an instance only works for methods that match the object it was built with. For activity
 * results, type 0 handles result codes returned to CardDetailActivity. Every other type value
 * starts a square crop of a picked or captured photo for ProfileUpdateActivity.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.briroza.kenalan.Activities.CardDetailActivity;
import com.briroza.kenalan.Activities.ProfileUpdateActivity;
import com.briroza.kenalan.Models.SeekerModel;
import com.microsoft.signalr.HubConnection;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.concurrent.atomic.AtomicInteger;

import app.enums.PlanType;
import kotlin.jvm.internal.Intrinsics;

// The type field selects which activity result is handled.
public final class ActivityResultCropHandler implements e6.b_2.a_2, androidx.activity.result.ActivityResultCallback, ig.b_2, io.sentry.k0_2.b_2, io.sentry.k1_2 {
    public final int type;

    /**
     * Every callback method reads this field, and each casts it to a different class, so calling a
     * method that does not match the object passed in throws ClassCastException.
     */
    public final Object target;

    public ActivityResultCropHandler(Object target, int aid) {
        this.type = aid;
        this.target = target;
    }

    /**
     * Counts each call by incrementing the AtomicInteger target; the atomic increment keeps the
     * count correct when calls come from several threads.
     */
    @Override
    public final void accept(Object t_) {
        ((AtomicInteger) target).incrementAndGet();
    }

    @Override
    public final void b(io.sentry.j1_2 curSpan) {
        io.sentry.android.core.internal.gestures.c_2 this$0 = (io.sentry.android.core.internal.gestures.c_2) target;

        // The comparison and the call both run while holding the lock on the argument's n field,
        // so they happen as one step with respect to other code that locks the same object.
        synchronized (curSpan.n) {
            if (curSpan.b == this$0.g) {
                curSpan.a();
            }
        }
    }

    @Override
    public final Object c() {
        ((c6.i_2) target).i.k();
        return null;
    }

    @Override
    public final Object d() {
        return ((io.sentry.l0) target).w();
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (type) {
            case 0: {
                CardDetailActivity this$0 = (CardDetailActivity) target;
                ActivityResult activityResult = (ActivityResult) result;
                int state = CardDetailActivity.STATE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                int resultCode = activityResult.getResultCode();
                // Code 109 reloads the seeker from preferences into modelSeekerFrom; checkNotNull
                // throws if the preferences hold none.
                if (resultCode == 109) {
                    SeekerModel modelSeeker = this$0.getFunctionPreferences().getSeekerModel();
                    Intrinsics.checkNotNull(modelSeeker);
                    this$0.modelSeekerFrom = modelSeeker;
                }
                else if (resultCode == 110) {
                    // Code 110 is passed back to this activity's own caller before the activity
                    // closes, so the screen that opened it receives the same code.
                    this$0.setResult(110);
                    this$0.setResult(110);
                    this$0.finish();
                }
                else if (resultCode == PlanType.Coin.value + 112) {
                    this$0.refreshCoin();
                }
            } break;

            default: {
                ProfileUpdateActivity this$02 = (ProfileUpdateActivity) target;
                ActivityResult activityResult2 = (ActivityResult) result;
                int state = ProfileUpdateActivity.STATE;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // This branch does not read the result code: when isCameraCapture is set, the crop
                // always starts from cameraUri, and otherwise the URI comes from the returned
                // intent.
                if (this$02.isCameraCapture) {
                    Uri uri = this$02.cameraUri;
                    // The crop settings are a fixed 1:1 aspect ratio, with the output requested at
                    // 1024 by 1024 pixels using SAMPLING resizing.
                    CropImageOptions options = new CropImageOptions();
                    options.aspectRatioX = 1;
                    options.aspectRatioY = 1;
                    options.fixAspectRatio = true;
                    options.fixAspectRatio = true;
                    CropImageView.RequestSizeOptions sizeOptions = CropImageView.RequestSizeOptions.SAMPLING;
                    options.outputRequestWidth = 1024;
                    options.outputRequestHeight = 1024;
                    options.outputRequestSizeOptions = sizeOptions;
                    options.validate();
                    options.validate();
                    // The cropper reads the source URI and the options from a bundle stored under
                    // CROP_IMAGE_EXTRA_BUNDLE; request code 203 identifies the crop result when it
                    // comes back to the activity.
                    Intent intent = new Intent();
                    intent.setClass(this$02, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    this$02.startActivityForResult(intent, 203);
                }
                else {
                    Intent intent2 = activityResult2.getData();
                    // When no intent or no URI came back, no crop is started and nothing else
                    // happens.
                    if (intent2 != null) {
                        Uri imageUri = intent2.getData();
                        if (imageUri != null) {
                            CropImageOptions options = new CropImageOptions();
                            options.aspectRatioX = 1;
                            options.aspectRatioY = 1;
                            options.fixAspectRatio = true;
                            options.fixAspectRatio = true;
                            CropImageView.RequestSizeOptions sizeOptions = CropImageView.RequestSizeOptions.SAMPLING;
                            options.outputRequestWidth = 1024;
                            options.outputRequestHeight = 1024;
                            options.outputRequestSizeOptions = sizeOptions;
                            options.validate();
                            options.validate();
                            Intent intent = new Intent();
                            intent.setClass(this$02, CropImageActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri);
                            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                            this$02.startActivityForResult(intent, 203);
                        }
                    }
                }
            } break;
        }
    }
}
