/*
 * Inflates the free coin dialog layout with no parent and collects its button, two images,
 * animation layout and two texts into one object. Lookups go through ViewFinder in a fixed order,
 * and the first null ends the sequence with a NullPointerException naming that view's resource.
 * The root is stored twice, as root and as container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

import views.ViewFinder;

public final class GetFreeCoinDialogBinding {
    /**
     * Typed as Object, so callers must cast it to reach view methods; it holds the same
     * RelativeLayout as container.
     */
    public final Object root;
    /**
     * Unlike root and dialogImage, this and the other non-final fields can be reassigned after
     * construction.
     */
    public Button getFreeCoinButton;
    public ImageView animateImage;
    public final ImageView dialogImage;
    public RelativeLayout container;
    public RelativeLayout animationLayout;
    public TextView congratulationsText;
    public TextView descriptionText;

    public GetFreeCoinDialogBinding(RelativeLayout rootView, Button getFreeCoinButton, ImageView animateImage,
                                     ImageView dialogImage, RelativeLayout container, RelativeLayout animationLayout,
                                     TextView congratulationsText, TextView descriptionText) {
        this.root = rootView;
        this.getFreeCoinButton = getFreeCoinButton;
        this.animateImage = animateImage;
        this.dialogImage = dialogImage;
        this.container = container;
        this.animationLayout = animationLayout;
        this.congratulationsText = congratulationsText;
        this.descriptionText = descriptionText;
    }


    public static GetFreeCoinDialogBinding inflate(LayoutInflater inflater) {
        // Passing null as parent means the root carries no layout params from a parent and is not
        // attached.
        View root = inflater.inflate(R.layout.dialog_alert_getfreecoin, null, false);
        int id;
        // id is updated before each lookup so that after a break it names the missing view. The
        // literal id passed to findChildViewById is always the same value.
        missingId: {
            id = R.id.buttonGetFreeCoinNow;
            Button getFreeCoinButton = (Button) ViewFinder.findChildViewById(R.id.buttonGetFreeCoinNow, root);
            if (getFreeCoinButton == null) {
                break missingId;
            }

            id = R.id.imageViewGetFreeCoinAnimate;
            ImageView animationImage = (ImageView) ViewFinder.findChildViewById(R.id.imageViewGetFreeCoinAnimate, root);
            if (animationImage == null) {
                break missingId;
            }

            id = R.id.imageViewGetFreeCoinDialog;
            ImageView dialogImage = (ImageView) ViewFinder.findChildViewById(R.id.imageViewGetFreeCoinDialog, root);
            if (dialogImage == null) {
                break missingId;
            }

            // The cast comes after the first three lookups, so a root that is not a RelativeLayout
            // throws ClassCastException only if those three views were found.
            RelativeLayout rootLL = (RelativeLayout) root;

            id = R.id.layoutGetFreeCoinAnimation;
            RelativeLayout animateLayout = (RelativeLayout) ViewFinder.findChildViewById(R.id.layoutGetFreeCoinAnimation, root);
            if (animateLayout == null) {
                break missingId;
            }

            id = R.id.textViewGetFreeCoinCongratulations;
            TextView congratsText = (TextView) ViewFinder.findChildViewById(R.id.textViewGetFreeCoinCongratulations, root);
            if (congratsText == null) {
                break missingId;
            }

            id = R.id.textViewGetFreeCoinDescription;
            TextView descriptionText = (TextView) ViewFinder.findChildViewById(R.id.textViewGetFreeCoinDescription, root);
            if (descriptionText == null) {
                break missingId;
            }

            // rootLL fills both the root and container parameters, so the two fields always refer
            // to the same view.
            return new GetFreeCoinDialogBinding(rootLL, getFreeCoinButton, animationImage, dialogImage,
                    rootLL, animateLayout, congratsText, descriptionText);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
