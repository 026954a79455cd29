/*
 * Gives typed access to the views of the card-stack item layout. A caller can inflate the layout
 * through either inflate overload, which passes the new root to bind, or can hand an already
 * inflated root to bind directly. bind looks up each required child by ID in a fixed order and
 * builds an immutable holder of final fields. The first absent view stops the lookups and raises a
 * NullPointerException naming that ID. Instances share no state; each one only holds references
 * into its own view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class CardStackBinding {
    /**
     * The layout's top view. bind casts it to RelativeLayout, so item_card_stack must have a
     * RelativeLayout at its root, or bind throws ClassCastException.
     */
    public final RelativeLayout root;
    public final ImageButton imageButtonLike;
    public final ImageButton imageButtonSkip;
    public final ImageButton imageButtonSuperLike;
    public final ImageButton imageButtonUndo;
    public final ImageView imageViewAdvertisingCard;
    public final ImageView imageViewCardBadge;
    public final ImageView imageViewCardDecoration;
    public final ImageView imageViewPhotoCardStack;
    public final ImageView imageViewVerifiedPhotoCardStack;
    public final ImageView imageViewVipCardStack;
    public final LinearLayout layoutCircle;
    public final LinearLayout layoutSuperLove;
    public final LinearLayout linearLayoutAdvertisingCard;
    public final LinearLayout linearLayoutSeekerCard;
    public final TextView textViewCity;
    public final TextView textViewTitleCardStack;
    public final TextView textViewVerifiedPhotoCardStack;
    // the press-and-hold overlay (the super-like layer) under the name its listeners use
    public final LinearLayout overlayView;

    /**
     * Stores the given views without any check. Views that arrive here through bind are never
     * null, because bind stops at the first one it cannot find.
     */
    public CardStackBinding(RelativeLayout root, ImageButton imageButtonLike, ImageButton imageButtonSkip, ImageButton imageButtonSuperLike, ImageButton imageButtonUndo, ImageView imageViewAdvertisingCard, ImageView imageViewCardBadge, ImageView imageViewCardDecoration, ImageView imageViewPhotoCardStack, ImageView imageViewVerifiedPhotoCardStack, ImageView imageViewVipCardStack, LinearLayout layoutCircle, LinearLayout layoutSuperLove, LinearLayout linearLayoutAdvertisingCard, LinearLayout linearLayoutSeekerCard, TextView textViewCity, TextView textViewTitleCardStack, TextView textViewVerifiedPhotoCardStack) {
        this.root = root;
        this.imageButtonLike = imageButtonLike;
        this.imageButtonSkip = imageButtonSkip;
        this.imageButtonSuperLike = imageButtonSuperLike;
        this.imageButtonUndo = imageButtonUndo;
        this.imageViewAdvertisingCard = imageViewAdvertisingCard;
        this.imageViewCardBadge = imageViewCardBadge;
        this.imageViewCardDecoration = imageViewCardDecoration;
        this.imageViewPhotoCardStack = imageViewPhotoCardStack;
        this.imageViewVerifiedPhotoCardStack = imageViewVerifiedPhotoCardStack;
        this.imageViewVipCardStack = imageViewVipCardStack;
        this.layoutCircle = layoutCircle;
        this.layoutSuperLove = layoutSuperLove;
        // overlayView and layoutSuperLove are set from the same argument, so both fields hold one
        // view object. Visibility, listeners or other state set through either name shows through
        // the other.
        this.overlayView = layoutSuperLove;
        this.linearLayoutAdvertisingCard = linearLayoutAdvertisingCard;
        this.linearLayoutSeekerCard = linearLayoutSeekerCard;
        this.textViewCity = textViewCity;
        this.textViewTitleCardStack = textViewTitleCardStack;
        this.textViewVerifiedPhotoCardStack = textViewVerifiedPhotoCardStack;
    }

    /**
     * Inflates with no parent, so the root gets no container layout params and is not attached
     * anywhere.
     */
    public static CardStackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CardStackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than parent, which is what
        // bind needs. The inflater still uses parent to build the root's layout params. When
        // attachToParent is true, the root is attached separately by addView below.
        View root = inflater.inflate(R.layout.item_card_stack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the 17 required children of rootView in declaration order and returns a holder only
     * when all of them are found. findViewById searches the whole subtree, so a child can sit at
     * any depth.
     */
    public static CardStackBinding bind(View rootView) {
        // Always holds the ID of the lookup in progress, so after a break it names exactly the
        // view that was not found.
        int id;
        // A labeled block that serves as the single exit for every failed lookup. break missingId
        // skips the constructor call and lands on the error code after the block.
        missingId: {
            id = R.id.imageButtonLike;
            ImageButton imageButtonLike = (ImageButton) rootView.findViewById(id);
            if (imageButtonLike == null) {
                break missingId;
            }

            id = R.id.imageButtonSkip;
            ImageButton imageButtonSkip = (ImageButton) rootView.findViewById(id);
            if (imageButtonSkip == null) {
                break missingId;
            }

            id = R.id.imageButtonSuperLike;
            ImageButton imageButtonSuperLike = (ImageButton) rootView.findViewById(id);
            if (imageButtonSuperLike == null) {
                break missingId;
            }

            id = R.id.imageButtonUndo;
            ImageButton imageButtonUndo = (ImageButton) rootView.findViewById(id);
            if (imageButtonUndo == null) {
                break missingId;
            }

            id = R.id.imageViewAdvertisingCard;
            ImageView imageViewAdvertisingCard = (ImageView) rootView.findViewById(id);
            if (imageViewAdvertisingCard == null) {
                break missingId;
            }

            id = R.id.imageViewCardBadge;
            ImageView imageViewCardBadge = (ImageView) rootView.findViewById(id);
            if (imageViewCardBadge == null) {
                break missingId;
            }

            id = R.id.imageViewCardDecoration;
            ImageView imageViewCardDecoration = (ImageView) rootView.findViewById(id);
            if (imageViewCardDecoration == null) {
                break missingId;
            }

            id = R.id.imageViewPhotoCardStack;
            ImageView imageViewPhotoCardStack = (ImageView) rootView.findViewById(id);
            if (imageViewPhotoCardStack == null) {
                break missingId;
            }

            id = R.id.imageViewVerifiedPhotoCardStack;
            ImageView imageViewVerifiedPhotoCardStack = (ImageView) rootView.findViewById(id);
            if (imageViewVerifiedPhotoCardStack == null) {
                break missingId;
            }

            id = R.id.imageViewVipCardStack;
            ImageView imageViewVipCardStack = (ImageView) rootView.findViewById(id);
            if (imageViewVipCardStack == null) {
                break missingId;
            }

            id = R.id.layoutCircle;
            LinearLayout layoutCircle = (LinearLayout) rootView.findViewById(id);
            if (layoutCircle == null) {
                break missingId;
            }

            id = R.id.layoutSuperLove;
            LinearLayout layoutSuperLove = (LinearLayout) rootView.findViewById(id);
            if (layoutSuperLove == null) {
                break missingId;
            }

            id = R.id.linearLayoutAdvertisingCard;
            LinearLayout linearLayoutAdvertisingCard = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutAdvertisingCard == null) {
                break missingId;
            }

            id = R.id.linearLayoutSeekerCard;
            LinearLayout linearLayoutSeekerCard = (LinearLayout) rootView.findViewById(id);
            if (linearLayoutSeekerCard == null) {
                break missingId;
            }

            id = R.id.textViewCity;
            TextView textViewCity = (TextView) rootView.findViewById(id);
            if (textViewCity == null) {
                break missingId;
            }

            id = R.id.textViewTitleCardStack;
            TextView textViewTitleCardStack = (TextView) rootView.findViewById(id);
            if (textViewTitleCardStack == null) {
                break missingId;
            }

            id = R.id.textViewVerifiedPhotoCardStack;
            TextView textViewVerifiedPhotoCardStack = (TextView) rootView.findViewById(id);
            if (textViewVerifiedPhotoCardStack == null) {
                break missingId;
            }

            // Reached only when all 17 lookups succeeded. rootView itself becomes root and is not
            // looked up by ID.
            return new CardStackBinding((RelativeLayout) rootView, imageButtonLike, imageButtonSkip, imageButtonSuperLike, imageButtonUndo, imageViewAdvertisingCard, imageViewCardBadge, imageViewCardDecoration, imageViewPhotoCardStack, imageViewVerifiedPhotoCardStack, imageViewVipCardStack, layoutCircle, layoutSuperLove, linearLayoutAdvertisingCard, linearLayoutSeekerCard, textViewCity, textViewTitleCardStack, textViewVerifiedPhotoCardStack);
        }
        // Example: if imageButtonSkip is absent, the imageButtonLike check passes and id becomes
        // R.id.imageButtonSkip. The break then fires, and getResourceName turns that ID into its
        // full resource name for the message. Views after it are never looked up, so only the
        // first missing view is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers are not forced to catch it. A missing view makes
        // binding fail outright instead of returning a partly filled holder.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
