/*
 * A single adapter implements several unrelated callback interfaces, and each method casts the
 * stored target to the object it serves. Only then reads kind: 4 parses a messaging registration
 * response, and any other value finishes a remote config activation. onActivityResult copies a
 * captured photo into the app's external files directory, shows it and records it in the
 * activity's gallery list, reporting any failure through a retry dialog. The remaining methods
 * forward to the target: one stores a crash reporter native component, one runs a stored function
 * when a task completes, and getList returns the target itself.
 */
package app.callbacks;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.briroza.kenalan.Activities.VerifyIdentityActivity;
import com.briroza.kenalan.Models.GalleryModel;
import com.briroza.kenalan.Models.ResponseModel;
import com.briroza.kenalan.R;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.my.target.instreamads.InstreamAd;

import abtesting.ExperimentException;
import abtesting.ExperimentUpdater;
import app.binding.VerifyIdentityBinding;
import app.ui2.CommonUtilsKt;
import kotlin.jvm.functions.Function0;
import config.ConfigFetchResult;
import config.ConfigStore;
import crashlytics.CrashlyticsController;
import crashlytics.NativeComponent;
import com.bumptech.glide.request.RequestOptions;
import inject.DeferredNativeComponent;
import inject.DeferredProvider;
import kotlin.io.CloseableKt;
import listing.ListProvider;
import app.enums.MessageType;
import remoteconfig.RemoteConfigFetchHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class MultiCallbackAdapter
      implements
        ActivityResultCallback,
        OnCompleteListener,
        RequirementsWatcher.Listener,
        DeferredProvider.DeferredNativeListener,
        Continuation,
        com.my.target.l_2.b_2,
        ListProvider.ExecutionListener
{
  /**
   * Every method casts target to a fixed type, so an instance works only for the callback whose
   * target type it was built with; a mismatch throws ClassCastException.
   */
  public final int kind;
  public final Object target;
  public MultiCallbackAdapter(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }
  @Override
  public void a(com.my.target.o adRequest, String what) {
    InstreamAd.a((InstreamAd) this.target, (com.my.target.j2_2) adRequest, what);
  }

  @Override
  public void onNativeComponentAvailable(DeferredNativeComponent component4) {
    CrashlyticsController that = (CrashlyticsController) target;
    // Level 3 is Log.DEBUG, so this message is written only when debug logging is enabled for the
    // tag.
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
    }
    NativeComponent nativeComponent = (NativeComponent) component4.get();
    // The component is stored on the controller so that later reads can use it once the deferred
    // component arrives.
    that.availableNativeComponent.set(nativeComponent);
  }

  @Override
  public void onActivityResult(Object o) {
    VerifyIdentityActivity this$0 = (VerifyIdentityActivity) target;
    ActivityResult it = (ActivityResult) o;
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    // -1 is Activity.RESULT_OK; cancelled results and results without a data intent are ignored.
    if (it.getResultCode() == -1 && it.getData() != null) {
      try {
        String path = this$0.getFileUri().getPath();
        boolean hasPath = false;
        // The URI path is accepted only if it is non-null, non-empty and not just whitespace. For
        // example, a path of " " has length 1 but is blank, so it goes to the failure dialog.
        if (path != null && path.length() != 0) {
          String path1 = this$0.getFileUri().getPath();
          hasPath = path1 != null && !StringsKt.isBlank(path1);
        }
        if (!hasPath) {
          ResponseModel response = new ResponseModel(0);
          response.setTransmissionDataFailure(this$0);
          this$0.showRetryDialog(response, InvalidFileAction.INSTANCE);
          return;
        }
        String path2 = this$0.getFileUri().getPath();
        Intrinsics.checkNotNull(path2);
        File file = new File(path2);
        this$0.getModelGalleryTemporary().setFile(file);
        String string3 = String.valueOf(this$0.getExternalFilesDir(null)) + File.separator + this$0.defaultFileName;
        String photoFileName = this$0.photoFileName;
        if (photoFileName == null) {
          Intrinsics.throwUninitializedPropertyAccessException("_stringFileName");
          throw null;
        }
        // The destination is <external files dir>/<defaultFileName>/<photoFileName>; java.io.File
        // collapses the doubled separator added before photoFileName.
        File file22 = new File(string3, File.separator + photoFileName);
        // Copies in 1024-byte chunks until read returns -1, so a 2500-byte file is written as
        // 1024, 1024 and 452 bytes. closeFinally closes each stream whether the copy completes or
        // throws, and keeps the original throwable as the primary one.
        FileInputStream fIs = new FileInputStream(file);
        try {
          FileOutputStream fOs = new FileOutputStream(file22);
          try {
            byte[] array = new byte[1024];
            int read;
            while ((read = fIs.read(array)) > 0) {
              fOs.write(array, 0, read);
            }
          } catch (Throwable inner) {
            CloseableKt.closeFinally(fOs, inner);
            throw inner;
          }
          CloseableKt.closeFinally(fOs, null);
        } catch (Throwable outer) {
          CloseableKt.closeFinally(fIs, outer);
          throw outer;
        }
        CloseableKt.closeFinally(fIs, null);
        // Both the source and the copy are appended to the activity's tempFiles list.
        ArrayList tempFiles = this$0.tempFiles;
        tempFiles.add(file);
        tempFiles.add(file22);
        // The branch is chosen by the enum's ordinal: 1 handles the identity card photo, 3 the
        // selfie with hand gesture, and any other upload type stops after the copy without
        // touching the gallery list.
        int ordinal = this$0.uploadType.ordinal();

        ArrayList domain = this$0.galleryModels;
        int galleryOrder = this$0.galleryOrder;
        RequestOptions imageOptions = this$0.imageOptions;
        switch (ordinal) {
          case 1: {
            VerifyIdentityBinding binding = this$0.binding;
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityVerifyIdentity");
              throw null;
            }
            ImageView imageView = binding.imageViewUploadPhoto;
            Intrinsics.checkNotNullExpressionValue(imageView, "_bindingActivityVerifyId…tity.imageViewUploadPhoto");
            CommonUtilsKt.loadUriImage(imageView, this$0.getFileUri(), imageOptions);
            // An existing entry whose name contains IDENTITYCARD is replaced in place and keeps
            // its position, so repeated captures add no duplicates. For example, in [PROFILE,
            // x_IDENTITYCARD] index 1 is replaced. With no match, the temporary model gets
            // galleryOrder and is appended. The second search uses the same test as the first, so
            // it finds the same element.
            if (domain.size() > 0) {
              Object item = null;
              for (Object candidate : domain) {
                GalleryModel model = (GalleryModel) candidate;
                if (model.getName() != null) {
                  String charSequence = model.getName();
                  Intrinsics.checkNotNull(charSequence);
                  if (StringsKt.contains(charSequence, "IDENTITYCARD", false)) {
                    item = candidate;
                    break;
                  }
                }
              }
              if (item != null) {
                Object item2 = null;
                for (Object candidate : domain) {
                  String name = ((GalleryModel) candidate).getName();
                  if (name != null && StringsKt.contains(name, "IDENTITYCARD", false)) {
                    item2 = candidate;
                    break;
                  }
                }
                Intrinsics.checkNotNull(item2);
                domain.set(domain.indexOf(item2), this$0.getModelGalleryTemporary());
                return;
              }
            }
            // galleryOrder was read before the switch, so this is the value the activity held when
            // the result arrived.
            this$0.getModelGalleryTemporary().setOrder(galleryOrder);
            domain.add(this$0.getModelGalleryTemporary());
            return;
          }
          case 3: {
            VerifyIdentityBinding binding2 = this$0.binding;
            if (binding2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("_bindingActivityVerifyIdentity");
              throw null;
            }
            ImageView imageView2 = binding2.imageViewUploadPhoto;
            Intrinsics.checkNotNullExpressionValue(imageView2, "_bindingActivityVerifyId…ity. imageViewUploadPhoto");
            CommonUtilsKt.loadUriImage(imageView2, this$0.getFileUri(), imageOptions);
            // Uses the same replace-or-append rule as the identity card branch, matching on
            // SELFIEWITHHANDGESTURE instead.
            if (domain.size() > 0) {
              Object item3 = null;
              for (Object candidate : domain) {
                GalleryModel model = (GalleryModel) candidate;
                if (model.getName() != null) {
                  String charSequence = model.getName();
                  Intrinsics.checkNotNull(charSequence);
                  if (StringsKt.contains(charSequence, "SELFIEWITHHANDGESTURE", false)) {
                    item3 = candidate;
                    break;
                  }
                }
              }
              if (item3 != null) {
                Object item4 = null;
                for (Object candidate : domain) {
                  String name = ((GalleryModel) candidate).getName();
                  if (name != null && StringsKt.contains(name, "SELFIEWITHHANDGESTURE", false)) {
                    item4 = candidate;
                    break;
                  }
                }
                Intrinsics.checkNotNull(item4);
                domain.set(domain.indexOf(item4), this$0.getModelGalleryTemporary());
                return;
              }
            }
            this$0.getModelGalleryTemporary().setOrder(galleryOrder);
            domain.add(this$0.getModelGalleryTemporary());
            return;
          }
          default:
            return;
        }
      } catch (Exception e) {
        ResponseModel response = new ResponseModel(0);
        response.setTitle(this$0.getResources().getString(R.string.TITLE_SIGNUP_FAIL));
        response.setMessage(e.getLocalizedMessage());
        response.setState(MessageType.Fail);
        this$0.showRetryDialog(response, new VerifyIdentityFailAction(this$0));
      }
    }
  }

  @Override
  public void onComplete(Task o) {
    // The target is the captured success function. It runs when the task completes, whether the
    // task succeeded or failed, because the task is only null-checked.
    Function0 function0 = (Function0) this.target;
    Intrinsics.checkNotNullParameter(function0, "$success");
    Intrinsics.checkNotNullParameter(o, "it");
    function0.invoke();
  }

  @Override
  public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
    DownloadManager.a((DownloadManager) this.target, requirementsWatcher, i);
  }

  @Override
  public Object then(Task task) throws IOException {
    switch (kind) {
      case 4: {
        // Reads the registration token from the messaging service response.
        Bundle result = (Bundle) ((Task<?>) task).getResult(IOException.class);
        // getResult rethrows a failed task's IOException directly. A missing bundle is reported as
        // SERVICE_NOT_AVAILABLE.
        if (result == null) {
          throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // registration_id is checked first and unregistered second; whichever is present becomes
        // the continuation's string result.
        String string = result.getString("registration_id");
        if (string == null) {
          string = result.getString("unregistered");
          if (string == null) {
            String error = result.getString("error");
            // An error of RST maps to INSTANCE_ID_RESET, and any other error text becomes the
            // exception message. A bundle with none of the three keys is logged with a stack trace
            // and reported as SERVICE_NOT_AVAILABLE.
            if ("RST".equals(error)) {
              throw new IOException("INSTANCE_ID_RESET");
            }
            if (error != null) {
              throw new IOException(error);
            }
            Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
          }
        }
        return string;
      }
      default: {
        ExperimentUpdater experimentUpdater;
        ConfigStore es;
        RemoteConfigFetchHandler this$0 = (RemoteConfigFetchHandler) this.target;
        boolean success;
        // On success, the store's cached task is reset to a completed null result under the
        // store's lock, and storage is cleared after the lock is released.
        if (task.isSuccessful()) {
          es = this$0.configStore;
          synchronized (es) {
            es.cachedTask = Tasks.forResult(null);
          }
          es.storage.clear();
          // A null fetch result still counts as success: only the error is logged and the
          // experiments are left unchanged.
          if (task.getResult() != null) {
            JSONArray experimentsJson = ((ConfigFetchResult) task.getResult()).experiments;
            experimentUpdater = this$0.experimentUpdater;
            // Failures in parsing or updating experiments are logged and swallowed, so they never
            // change the returned flag.
            if (experimentUpdater != null) {
              try {
                experimentUpdater.replaceExperiments(RemoteConfigFetchHandler.toExperimentMaps(experimentsJson));
              }
              catch (JSONException json) {
                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", json);
              }
              catch (ExperimentException experimentException) {
                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", experimentException);
              }
            }
          } else {
            Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
          }
          success = true;
        } else {
          success = false;
        }
        // The Boolean is the continuation's result: true when the input task succeeded, false
        // otherwise, and nothing is thrown on failure.
        return success;
      }
    }
  }

  @Override
  public List getList() {
    // The target is the list itself; it is cast and returned, not copied.
    return (List) this.target;
  }
}
