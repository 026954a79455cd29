/*
 * Runnable that builds and shows a full-screen dialog for editing a seeker's speaking languages.
 * It inflates the layout and looks up four required child views. It picks the heading from
 * isTraditional and fills a vertical RecyclerView with an adapter built from the general language
 * list and the seeker's current speaking languages. It then attaches the done and close buttons
 * and shows the dialog. The constructor's typed arguments are stored in Object fields and cast
 * back inside run. A missing view ends in NullPointerException naming its resource.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briroza.kenalan.Models.SeekerModel;
import com.briroza.kenalan.R;

import app.adapter.SpeakingLanguageAdapter2;
import app.ui.PermissionRationaleCallback;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

import java.util.List;

public final class LanguageDialogTask implements java.lang.Runnable {
    /**
     * These Object fields are cast back in run to ActivityDialogHelper, List, SeekerModel and
     * Function2. The typed constructor guarantees those casts hold.
     */
    public final Object activityDialogHelper;
    /**
     * Chooses the heading text. True shows the traditional-language label, and false shows the
     * speaking-language label.
     */
    public final boolean isTraditional;
    public final Object listModelSpeakingGeneral;
    public final Object modelSeeker;
    public final Object success;

    public LanguageDialogTask(ActivityDialogHelper activityDialogHelper, boolean z, List list, SeekerModel seekerModel, Function2 function2) {
        this.activityDialogHelper = activityDialogHelper;
        this.isTraditional = z;
        this.listModelSpeakingGeneral = list;
        this.modelSeeker = seekerModel;
        this.success = function2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ActivityDialogHelper activityDialogHelper = (ActivityDialogHelper) this.activityDialogHelper;
        List listModelSpeakingGeneral = (List) this.listModelSpeakingGeneral;
        SeekerModel seekerModel = (SeekerModel) this.modelSeeker;
        Function2 function2 = (Function2) this.success;
        Intrinsics.checkNotNullParameter(activityDialogHelper, "this$0");
        Intrinsics.checkNotNullParameter(listModelSpeakingGeneral, "$listModelSpeakingGeneral");
        Intrinsics.checkNotNullParameter(seekerModel, "$modelSeeker");
        Intrinsics.checkNotNullParameter(function2, "$success");
        View view = LayoutInflater.from(activityDialogHelper.context).inflate(R.layout.dialog_update_locallanguage, null, false);
        // id tracks the view being looked up so the failure path can report which resource
        // returned null.
        int id = R.id.imageButtonCloseUpdateLanguage;
        View imageButtonCloseUpdateLanguage = (ImageButton) ViewFinder.findChildViewById(R.id.imageButtonCloseUpdateLanguage, view);
        if (imageButtonCloseUpdateLanguage != null) {
            id = R.id.imageButtonDoneDialogUpdateLanguage;
            ImageButton imageButtonDoneDialogUpdateLanguage = (ImageButton) ViewFinder.findChildViewById(R.id.imageButtonDoneDialogUpdateLanguage, view);
            if (imageButtonDoneDialogUpdateLanguage != null) {
                id = R.id.recyclerViewUpdateSpeakingLanguageTraditional;
                RecyclerView recyclerViewUpdateSpeakingLanguageTraditional = (RecyclerView) ViewFinder.findChildViewById(R.id.recyclerViewUpdateSpeakingLanguageTraditional, view);
                if (recyclerViewUpdateSpeakingLanguageTraditional != null) {
                    // The inflated root view is itself the RelativeLayout and needs no lookup.
                    RelativeLayout root = (RelativeLayout) view;
                    TextView textViewUpdateLanguage = (TextView) ViewFinder.findChildViewById(R.id.textViewUpdateLanguage, view);
                    if (textViewUpdateLanguage != null) {
                        // Strings and the dialog use the helper's activity, while the layout was
                        // inflated from the helper's context.
                        Context activity = activityDialogHelper.activity;
                        Dialog dialog = new Dialog(activity, R.style.Theme_Dialog_GuidePhotoRegistration);
                        Intrinsics.checkNotNullExpressionValue(root, "bindingDialogUpdateLocalLanguage.root");
                        CommonUtilsKt.setupFullScreenDialog(dialog, root);
                        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                        Intrinsics.checkNotNullExpressionValue(layoutParams, "bindingDialogUpdateLocal…dateLanguage.layoutParams");
                        // -1 is MATCH_PARENT, making the root fill the dialog window. The
                        // preceding check throws if the root has no layout params.
                        layoutParams.width = -1;
                        layoutParams.height = -1;
                        root.setLayoutParams(layoutParams);
                        // Both branches set the same text view. Only the string resource differs.
                        if (isTraditional) {
                            textViewUpdateLanguage.setText(activity.getString(R.string.LABEL_SIGNUP6_LANGUAGETRADITIONAL));
                        } else {
                            textViewUpdateLanguage.setText(activity.getString(R.string.LABEL_SIGNUP6_LANGUAGESPEAK));
                        }
                        // The adapter gets the full general list, the seeker's current speaking
                        // languages, and a SeekerSpeakingCallback wrapping the same seeker model.
                        recyclerViewUpdateSpeakingLanguageTraditional.setAdapter(new SpeakingLanguageAdapter2(listModelSpeakingGeneral, seekerModel.getSpeakingLanguages(), new SeekerSpeakingCallback(seekerModel)));
                        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are
                        // not laid out in reverse.
                        recyclerViewUpdateSpeakingLanguageTraditional.setLayoutManager(new LinearLayoutManager(activity, 1, false));
                        // The done button's handler receives the success callback, the seeker
                        // model and the dialog.
                        CommonUtilsKt.setOnClickWithCallback(imageButtonDoneDialogUpdateLanguage, new ConfirmSpeakingClick(function2, seekerModel, dialog));
                        // The close button uses PermissionRationaleCallback with the dialog and
                        // mode 1.
                        imageButtonCloseUpdateLanguage.setOnClickListener(new PermissionRationaleCallback(dialog, 1));
                        dialog.show();
                        // The background is applied only after show and only if the window is
                        // non-null.
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(R.color.THEME_OPACITY_PRIMARY);
                        }
                        return;
                    }
                    // Unlike the other lookups, id is updated only after this lookup fails, so the
                    // exception still names the text view.
                    id = R.id.textViewUpdateLanguage;
                }
            }
        }
        // Reached only when a required view lookup returned null. The resource name from the last
        // id set goes into the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
