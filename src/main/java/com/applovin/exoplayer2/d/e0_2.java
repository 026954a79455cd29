/*
 * A Runnable that holds an action selector and three untyped arguments, and performs one deferred
 * action when run. run() casts the arguments to the types that selector expects. Kind 1 shows a
 * non-cancelable message dialog built from a response, with one button wired to a completion
 * callback. Kind 2 inflates a survey layout and fills its spinner with every ReferralSource
 * answer. It then shows the survey as a full-screen dialog with a submit handler. Kinds 0, 3, 4, 5
 * and the default pass the arguments to static helpers. Arguments whose runtime types do not match
 * the kind cause a ClassCastException.
 */
package com.applovin.exoplayer2.d;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import com.briroza.kenalan.Models.ResponseModel;
import com.briroza.kenalan.R;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.my.target.e6_2;
import com.my.target.r6_2;
import com.my.tracker.campaign.CampaignService;
import com.yandex.mobile.ads.base.model.BiddingSettings;
import com.yandex.mobile.ads.impl.dd_2;
import com.yandex.mobile.ads.impl.p61;

import app.adapter.GenericSpinnerAdapter;
import app.base.BaseActivity;
import app.base.CompletionClickListener;
import app.binding.SurveyDialogBinding;
import app.enums.MessageType;
import app.enums.ReferralSource;
import app.ui2.ActivityDialogHelper;
import app.ui2.CommonUtilsKt;
import app.ui2.SurveyItemSelectedListener;
import app.ui2.SurveySubmitClick;

import views.ViewFinder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import internal.ReflectionUtil;
import internal.SeekerNotificationHolder;
import app.adapter.SpinnerItem;

import java.util.List;

public final class e0_2 implements Runnable {

    // Selects which deferred action run() performs.
    public final int c;
    /**
     * First argument: for kind 1 the activity showing the dialog, and for kind 2 the dialog helper
     * supplying context and activity.
     */
    public final Object d;
    /**
     * Second argument: for kind 1 the response holding title, message and state, and for kind 2
     * the retry function.
     */
    public final Object e;
    /**
     * Third argument: for kind 1 the completion function behind the dialog button, and for kind 2
     * the completion function given to the submit handler.
     */
    public final Object f;

    public e0_2(int kind, Object arg1, Object arg2, Object arg3)
    {
        this.c = kind;
        this.d = arg1;
        this.e = arg2;
        this.f = arg3;
    }

    @Override
    public final void run()
    {
        int kind = this.c;
        Object arg1 = this.d;
        Object arg2 = this.e;
        Object arg3 = this.f;

        // Kinds outside 0 to 5 reach the default branch.
        switch(kind)
        {
            case 0:
                g_2.a_2.a((g_2.a_2)arg1, (g_2)arg2, (Exception)arg3);
                break;

            case 1:
                BaseActivity this$0 = (BaseActivity)arg1;
                ResponseModel modelResponse = (ResponseModel)arg2;
                Function0 completion = (Function0)arg3;
                int marker = BaseActivity.initMarker;

                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(modelResponse, "$modelResponse");
                Intrinsics.checkNotNullParameter(completion, "$completion");
                // An exception thrown inside this try block is caught and ignored, so this branch
                // does not throw past it. The null checks above sit outside the try and can still
                // throw.
                try
                {
                    AlertDialog dialog = new AlertDialog.Builder(this$0).create();
                    Intrinsics.checkNotNullExpressionValue(dialog, "Builder(this).create()");

                    // Set dialog configuration
                    dialog.setTitle(modelResponse.getMessageTitle());
                    dialog.setMessage(modelResponse.getMessageContent());
                    // With both back-press cancel and outside-touch cancel turned off, the dialog
                    // cannot be dismissed by those gestures.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.onBackPressed();

                    int buttonType;
                    String buttonText;

                    // Fail responses use the neutral button slot and all others the positive slot.
                    // Both show the same BUTTON_OK text, so only the slot differs.
                    if(modelResponse.getState() == MessageType.Fail)
                    {
                        buttonType = DialogInterface.BUTTON_NEUTRAL;
                        buttonText = this$0.getResources().getString(R.string.BUTTON_OK);
                        Intrinsics.checkNotNullExpressionValue(buttonText, "resources.getString(R.string.BUTTON_OK)");
                    }
                    else
                    {
                        buttonType = DialogInterface.BUTTON_POSITIVE;
                        buttonText = this$0.getResources().getString(R.string.BUTTON_OK);
                        Intrinsics.checkNotNullExpressionValue(buttonText, "resources.getString(R.string.BUTTON_OK)");
                    }

                    dialog.setButton(buttonType, buttonText, new CompletionClickListener(completion));
                    CommonUtilsKt.showDialogOnUiThread(this$0.getDialogService(), this$0);

                    dialog.show();
                }
                catch(Exception exception)
                {
                }

                break;

            case 2:
                ActivityDialogHelper this$02 = (ActivityDialogHelper)arg1;
                Function1 retry = (Function1)arg2;
                Function1 complete = (Function1)arg3;

                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(retry, "$retry");
                Intrinsics.checkNotNullParameter(complete, "$complete");

                // The layout is inflated without a parent. i always holds the ID currently being
                // looked up, so a failure message can name it.
                View inflate = LayoutInflater.from(this$02.context).inflate(R.layout.dialog_kenalan_survey, null, false);
                int i = R.id.buttonDialogDoneKenalanSurvey;
                // Each required child is looked up in turn. The first one missing leaves the
                // nested ifs and reaches the NullPointerException below, with i still holding its
                // ID.
                ImageButton buttonDialogDifficulty = (ImageButton) ViewFinder.findChildViewById(i, inflate);
                if (buttonDialogDifficulty != null) {
                    i = R.id.editTextSurveyAnswer;
                    EditText editTextSurveyAnswer = (EditText) ViewFinder.findChildViewById(i, inflate);
                    if (editTextSurveyAnswer != null) {
                        // The root view itself is cast and passed twice to the binding
                        // constructor, in the third and fourth positions.
                        RelativeLayout layoutDialogKenalanSurvey = (RelativeLayout) inflate;
                        i = R.id.spinnerSurveySeeker;
                        Spinner spinnerSurveySeeker = (Spinner) ViewFinder.findChildViewById(i, inflate);
                        if (spinnerSurveySeeker != null) {
                            final SurveyDialogBinding bindingDialogKenalanSurvey = new SurveyDialogBinding(editTextSurveyAnswer, buttonDialogDifficulty, layoutDialogKenalanSurvey, layoutDialogKenalanSurvey, spinnerSurveySeeker);
                            Activity context = this$02.activity;

                            final Dialog dialogKenalanSurvey = new Dialog(context, R.style.Theme_Dialog);
                            RelativeLayout relativeLayoutDialog = layoutDialogKenalanSurvey;
                            Intrinsics.checkNotNullExpressionValue(relativeLayoutDialog, "bindingDialogKenalanSurvey.root");
                            CommonUtilsKt.setupFullScreenDialog(dialogKenalanSurvey, relativeLayoutDialog);
                            ViewGroup.LayoutParams layoutParams2 = layoutDialogKenalanSurvey.getLayoutParams();
                            Intrinsics.checkNotNullExpressionValue(layoutParams2, "bindingDialogKenalanSurv\u2026dEmailUrgent.layoutParams");
                            // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the root fills the
                            // dialog in both directions.
                            layoutParams2.width = -1;
                            layoutParams2.height = -1;
                            layoutDialogKenalanSurvey.setLayoutParams(layoutParams2);
                            // One holder instance is passed to both the spinner listener and the
                            // submit handler below, so a selection stored by one is seen by the
                            // other.
                            final SeekerNotificationHolder selectedSurveyAnswer = new SeekerNotificationHolder<>();
                            selectedSurveyAnswer.value = "";
                            GenericSpinnerAdapter<String> genericSpinnerAdapter = new GenericSpinnerAdapter<>(context);
                            List<ReferralSource> categories = (ArraysKt.toList(ReferralSource.values()));

                            if (Intrinsics.areEqual(ReflectionUtil.classOf(ReferralSource.class), ReflectionUtil.classOf(ReferralSource.class))) {

                                // Adds one spinner item per ReferralSource constant in declaration
                                // order. Each item uses answerKey as its value and the localized
                                // intSurveyAnswer string as its label.
                                for(ReferralSource enum0 : categories)
                                {
                                    String enum0Equilavent = enum0.answerKey;
                                    String enum0Description = genericSpinnerAdapter.getContext().getString(enum0.intSurveyAnswer);
                                    Intrinsics.checkNotNullExpressionValue(enum0Description, "context.getString(enum.intSurveyAnswer)");

                                    SpinnerItem<String> spinnerItemGenericString = new SpinnerItem<>(enum0Equilavent, enum0Description);
                                    genericSpinnerAdapter.items.add(spinnerItemGenericString);
                                }
                                // The adapter is notified once after all items are added rather
                                // than once per item.
                                genericSpinnerAdapter.notifyDataSetChanged();
                            }

                            Spinner spinnerSurWalkDifficulty = bindingDialogKenalanSurvey.spinner;
                            spinnerSurWalkDifficulty.setAdapter(genericSpinnerAdapter);
                            spinnerSurWalkDifficulty.setOnItemSelectedListener(new SurveyItemSelectedListener(bindingDialogKenalanSurvey, selectedSurveyAnswer, this$02));

                            ImageButton onDialogDoneKenalanSurvey = bindingDialogKenalanSurvey.doneButton;
                            Intrinsics.checkNotNullExpressionValue(onDialogDoneKenalanSurvey, "bindingDialogKenalanSurv\u2026onDialogDoneKenalanSurvey");
                            // The submit handler receives the binding, the helper, both callbacks,
                            // the dialog and the shared answer holder.
                            CommonUtilsKt.setOnClickWithCallback(onDialogDoneKenalanSurvey, new SurveySubmitClick(bindingDialogKenalanSurvey, this$02, retry, dialogKenalanSurvey, complete, selectedSurveyAnswer));

                            dialogKenalanSurvey.show();

                            Window window = dialogKenalanSurvey.getWindow();
                            if (window != null) {
                                // The background is applied after show() and skipped when the
                                // dialog has no window.
                                window.setBackgroundDrawableResource(R.color.THEME_OPACITY_SEPTENARY);
                            }
                            // Returning here means the missing-view exception below is reached
                            // only when a lookup failed.
                            return;
                        }
                    }
                }
                String missingId = "Missing required view with ID: ";
                // The message ends with the resource name of whichever ID i held when its lookup
                // failed.
                String concat = missingId.concat(inflate.getResources().getResourceName(i));
                throw new NullPointerException(concat);

            case 3:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher)arg1,
                        (MediaSourceEventListener)arg2, (MediaLoadData)arg3);

                break;

            case 4:
                r6_2.a((r6_2)arg1, (e6_2)arg2, (Context)arg3);
                break;

            case 5:
                CampaignService.a((CampaignService)arg1, (String)arg2, (Runnable)arg3);
                break;

            default:
                // Any kind other than 0 to 5 reaches this call.
                dd_2.a((dd_2)arg1, (BiddingSettings)arg2, (p61)arg3);
                break;
        }
    }

}
