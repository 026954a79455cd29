/*
 * Binds the legal agreement screen's layout to typed fields: inflate builds the view tree and
 * hands it to bind, which looks up seven required children by ID and either returns a binding
 * holding them with the root or throws naming the first one absent. Instances are only as complete
 * as bind makes them; the constructor itself stores whatever it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.briroza.kenalan.R;

public final class ActivityAccountLegalagreementBinding {
    public final RelativeLayout root;
    public final ImageButton buttonCloseLegal;
    public final LinearLayout layoutCodeConductForUsers;
    public final LinearLayout layoutPrivacyPolicy;
    public final LinearLayout layoutRefundPolicy;
    public final LinearLayout layoutSubcriptionsNotice;
    public final LinearLayout layoutTermsOfUse;
    public final LinearLayout layoutUserGeneratedContent;

    public ActivityAccountLegalagreementBinding(RelativeLayout root, ImageButton buttonCloseLegal, LinearLayout layoutCodeConductForUsers, LinearLayout layoutPrivacyPolicy, LinearLayout layoutRefundPolicy, LinearLayout layoutSubcriptionsNotice, LinearLayout layoutTermsOfUse, LinearLayout layoutUserGeneratedContent) {
        this.root = root;
        this.buttonCloseLegal = buttonCloseLegal;
        this.layoutCodeConductForUsers = layoutCodeConductForUsers;
        this.layoutPrivacyPolicy = layoutPrivacyPolicy;
        this.layoutRefundPolicy = layoutRefundPolicy;
        this.layoutSubcriptionsNotice = layoutSubcriptionsNotice;
        this.layoutTermsOfUse = layoutTermsOfUse;
        this.layoutUserGeneratedContent = layoutUserGeneratedContent;
    }

    /**
     * With no parent, the layout's root gets no layout params from a parent and nothing is
     * attached.
     */
    public static ActivityAccountLegalagreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAccountLegalagreementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed with attach false so it can supply layout params, while the add itself
        // is done below under attachToParent.
        View root = inflater.inflate(R.layout.activity_account_legalagreement, parent, false);
        // attachToParent true needs a non-null parent; the view is added before bind runs, so a
        // bind failure leaves it already added.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAccountLegalagreementBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup, so when a null breaks out of this block id holds
        // the ID that was missing; the block ends normally only through the return.
        missingId: {
            id = R.id.buttonCloseLegal;
            ImageButton buttonCloseLegal = (ImageButton) rootView.findViewById(id);
            if (buttonCloseLegal == null) {
                break missingId;
            }

            id = R.id.layoutCodeConductForUsers;
            LinearLayout layoutCodeConductForUsers = (LinearLayout) rootView.findViewById(id);
            if (layoutCodeConductForUsers == null) {
                break missingId;
            }

            id = R.id.layoutPrivacyPolicy;
            LinearLayout layoutPrivacyPolicy = (LinearLayout) rootView.findViewById(id);
            if (layoutPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.layoutRefundPolicy;
            LinearLayout layoutRefundPolicy = (LinearLayout) rootView.findViewById(id);
            if (layoutRefundPolicy == null) {
                break missingId;
            }

            id = R.id.layoutSubcriptionsNotice;
            LinearLayout layoutSubcriptionsNotice = (LinearLayout) rootView.findViewById(id);
            if (layoutSubcriptionsNotice == null) {
                break missingId;
            }

            id = R.id.layoutTermsOfUse;
            LinearLayout layoutTermsOfUse = (LinearLayout) rootView.findViewById(id);
            if (layoutTermsOfUse == null) {
                break missingId;
            }

            id = R.id.layoutUserGeneratedContent;
            LinearLayout layoutUserGeneratedContent = (LinearLayout) rootView.findViewById(id);
            if (layoutUserGeneratedContent == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the inflated root is not a
            // RelativeLayout.
            return new ActivityAccountLegalagreementBinding((RelativeLayout) rootView, buttonCloseLegal, layoutCodeConductForUsers, layoutPrivacyPolicy, layoutRefundPolicy, layoutSubcriptionsNotice, layoutTermsOfUse, layoutUserGeneratedContent);
        }
        // Example: with layoutPrivacyPolicy and layoutTermsOfUse both absent, the lookup breaks at
        // layoutPrivacyPolicy, so only that name reaches the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
