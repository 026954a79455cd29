/*
 * Two constructors give this callback holder two unrelated uses through three Object fields. Built
 * from an analytics event time, a format and a decoder evaluation, invoke passes those three plus
 * the listener to a static collector method. Built from two MainActivity references and a holder
 * for the notification model, onComplete takes the messaging token from the finished task, stores
 * it in the model, saves the model as JSON in preferences and sends it for update. A blank token
 * shows a retry dialog, and a failed task shows the dialog service instead.
 */
package app.callbacks;

import com.briroza.kenalan.Activities.MainActivity;
import com.briroza.kenalan.Models.ResponseModel;
import com.briroza.kenalan.Models.SeekerNotificationModel;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.ui2.AppPreferences;
import app.ui2.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

public final class NotificationResultListener
      implements OnCompleteListener,
        ListenerSet.Event
{
  /**
   * In the analytics form, owner holds the Format and payload holds the DecoderReuseEvaluation, so
   * the fields must be read according to which constructor was used.
   */
  public final Object activityContext;
  public final Object payload;
  public final Object owner;
  public NotificationResultListener(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation3) {
    this.activityContext = eventTime;
    this.owner = format;
    this.payload = decoderReuseEvaluation3;
  }

  @Override
  public void invoke(Object listener) {
    DefaultAnalyticsCollector.G((AnalyticsListener.EventTime) activityContext, (Format) owner, (DecoderReuseEvaluation) payload, (AnalyticsListener) listener);
  }

  public NotificationResultListener(MainActivity activity2, ObjectRef modelSeekerNotification, MainActivity this$02) {
    this.activityContext = activity2;
    this.payload = modelSeekerNotification;
    this.owner = this$02;
  }

  @Override
  public void onComplete(Task task) {
    MainActivity this$0;
    ObjectRef modelSeekerNotification;
    MainActivity this$02 = (MainActivity) this.activityContext;
    modelSeekerNotification = (ObjectRef) this.payload;
    this$0 = (MainActivity) this.owner;
    Intrinsics.checkNotNullParameter(this$02, "$activity");
    Intrinsics.checkNotNullParameter(modelSeekerNotification, "$modelSeekerNotification");
    Intrinsics.checkNotNullParameter(this$0, "this$0");
    Intrinsics.checkNotNullParameter(task, "task");
    if (task.isSuccessful()) {
      String firebaseToken = (String) task.getResult();
      // A token passes only if it is non-null and not blank; for example, "  " is rejected as
      // blank.
      if (firebaseToken != null && !StringsKt.isBlank(firebaseToken) && firebaseToken.length() != 0) {
        ((SeekerNotificationModel) modelSeekerNotification.element).setNotificationToken(firebaseToken);
        AppPreferences functionPreferences = this$0.getFunctionPreferences();
        SeekerNotificationModel notificationModel = (SeekerNotificationModel) modelSeekerNotification.element;
        Intrinsics.checkNotNullParameter(notificationModel, "modelSeekerNotification");
        String json = functionPreferences.getGSon().toJson(notificationModel);
        Intrinsics.checkNotNullExpressionValue(json, "_GSON.toJson(modelSeekerNotification)");
        // apply writes asynchronously, so the saved JSON may not be on disk yet when
        // updateSeekerNotification runs.
        functionPreferences.preferences.edit().putString("SeekerNotificationModel", json).apply();
        this$0.updateSeekerNotification((SeekerNotificationModel) modelSeekerNotification.element);
      } else {
        ResponseModel response = new ResponseModel(0);
        response.setNotificationTokenFailure(this$02);
        // The retry action receives both activity references the listener was built with.
        this$02.showRetryDialog(response, new MainReloadAction(this$0, this$02));
      }
    } else {
      // A failed task skips the retry path and only shows the activity's dialog service on the UI
      // thread.
      CommonUtilsKt.showDialogOnUiThread(this$0.getDialogService(), this$0);
    }
  }
}
