/*
 * Stores twelve views passed in by the caller, with the RelativeLayout root first. Unlike the
 * other binding classes here it has no inflate or bind, so the caller must find every view itself.
 * The constructor checks nothing, so the caller also decides whether nulls are allowed.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The views of activity_referral, as ReferralActivity binds them under the field names of
 * ProfileUpdate2Binding's form: copy and share buttons, QR image, hint, reward and referral lists,
 * scroll view, and the link, success, reward and share texts.
 */
public final class ActivityReferralBinding {
    public final RelativeLayout root;
    public final Button buttonNoDreamPerson;
    /**
     * Typed only as View, like the four spinner fields, so callers need their own cast to reach
     * subtype methods.
     */
    public final View buttonYesDreamPerson;
    public final ImageView doneButton;
    public final LinearLayout educationLayout;
    public final ViewGroup religionLayout;
    public final ViewGroup relationshipTypeLayout;
    public final ViewGroup questionTypeRecycler;
    public final View educationPrioritySpinner;
    public final View educationSpinner;
    public final View religionPrioritySpinner;
    public final View religionSpinner;

    // The trailing int argument is accepted but not stored.
    public ActivityReferralBinding(RelativeLayout root, Button buttonNoDreamPerson, View buttonYesDreamPerson,
            ImageView doneButton, LinearLayout educationLayout, ViewGroup religionLayout,
            ViewGroup relationshipTypeLayout, ViewGroup questionTypeRecycler, View educationPrioritySpinner,
            View educationSpinner, View religionPrioritySpinner, View religionSpinner, int unusedFlag) {
        // Each argument is copied into the field of the same name, in order. Swapping two
        // arguments of the same type still compiles but binds the wrong views.
        this.root = root;
        this.buttonNoDreamPerson = buttonNoDreamPerson;
        this.buttonYesDreamPerson = buttonYesDreamPerson;
        this.doneButton = doneButton;
        this.educationLayout = educationLayout;
        this.religionLayout = religionLayout;
        this.relationshipTypeLayout = relationshipTypeLayout;
        this.questionTypeRecycler = questionTypeRecycler;
        this.educationPrioritySpinner = educationPrioritySpinner;
        this.educationSpinner = educationSpinner;
        this.religionPrioritySpinner = religionPrioritySpinner;
        this.religionSpinner = religionSpinner;
    }
}
