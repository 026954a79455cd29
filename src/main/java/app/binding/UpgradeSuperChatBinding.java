/*
 * Binds the fragment_upgrade_super_chat layout's image, description, greeting and title texts to
 * typed fields. inflate builds it and passes its root to bind. bind looks the four views up by ID
 * and throws a NullPointerException naming the first one absent. layoutUpgradeSuperChat is not
 * looked up; like root, it is the top LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briroza.kenalan.R;

public final class UpgradeSuperChatBinding {
    public final LinearLayout root;
    /**
     * Found by imageViewUpgradeCoins2.
     */
    public final ImageView imageView;
    public final LinearLayout layoutUpgradeSuperChat;
    public final TextView description;
    public final TextView greetings;
    /**
     * Found by textViewGreetingsUpgradeSuperChat2, while greetings uses the same ID without the 2.
     */
    public final TextView title;

    public UpgradeSuperChatBinding(LinearLayout root, ImageView imageView, LinearLayout layoutUpgradeSuperChat, TextView description, TextView greetings, TextView title) {
        this.root = root;
        this.imageView = imageView;
        this.layoutUpgradeSuperChat = layoutUpgradeSuperChat;
        this.description = description;
        this.greetings = greetings;
        this.title = title;
    }

    public static UpgradeSuperChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpgradeSuperChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout root, not parent.
        View root = inflater.inflate(R.layout.fragment_upgrade_super_chat, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, or this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpgradeSuperChatBinding bind(View rootView) {
        // Updated before each lookup so a break leaves it naming the missing view.
        int id;
        missingId: {
            id = R.id.imageViewUpgradeCoins2;
            ImageView imageView = (ImageView) rootView.findViewById(id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.textViewDescriptionUpgradeCoins;
            TextView description = (TextView) rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.textViewGreetingsUpgradeSuperChat;
            TextView greetings = (TextView) rootView.findViewById(id);
            if (greetings == null) {
                break missingId;
            }

            id = R.id.textViewGreetingsUpgradeSuperChat2;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to LinearLayout twice; another root type throws ClassCastException.
            return new UpgradeSuperChatBinding((LinearLayout) rootView, imageView, (LinearLayout) rootView, description, greetings, title);
        }
        // For example, a layout with the image and description but no
        // textViewGreetingsUpgradeSuperChat reports that name, and title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
