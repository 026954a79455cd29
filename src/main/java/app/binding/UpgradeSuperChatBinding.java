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
    public final ImageView imageViewUpgradeCoins2;
    public final LinearLayout layoutUpgradeSuperChat;
    public final TextView textViewDescriptionUpgradeCoins;
    public final TextView textViewGreetingsUpgradeSuperChat;
    public final TextView textViewGreetingsUpgradeSuperChat2;

    public UpgradeSuperChatBinding(LinearLayout root, ImageView imageViewUpgradeCoins2, LinearLayout layoutUpgradeSuperChat, TextView textViewDescriptionUpgradeCoins, TextView textViewGreetingsUpgradeSuperChat, TextView textViewGreetingsUpgradeSuperChat2) {
        this.root = root;
        this.imageViewUpgradeCoins2 = imageViewUpgradeCoins2;
        this.layoutUpgradeSuperChat = layoutUpgradeSuperChat;
        this.textViewDescriptionUpgradeCoins = textViewDescriptionUpgradeCoins;
        this.textViewGreetingsUpgradeSuperChat = textViewGreetingsUpgradeSuperChat;
        this.textViewGreetingsUpgradeSuperChat2 = textViewGreetingsUpgradeSuperChat2;
    }

    public static UpgradeSuperChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UpgradeSuperChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_upgrade_super_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static UpgradeSuperChatBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.imageViewUpgradeCoins2;
            ImageView imageViewUpgradeCoins2 = (ImageView) rootView.findViewById(id);
            if (imageViewUpgradeCoins2 == null) {
                break missingId;
            }

            id = R.id.textViewDescriptionUpgradeCoins;
            TextView textViewDescriptionUpgradeCoins = (TextView) rootView.findViewById(id);
            if (textViewDescriptionUpgradeCoins == null) {
                break missingId;
            }

            id = R.id.textViewGreetingsUpgradeSuperChat;
            TextView textViewGreetingsUpgradeSuperChat = (TextView) rootView.findViewById(id);
            if (textViewGreetingsUpgradeSuperChat == null) {
                break missingId;
            }

            id = R.id.textViewGreetingsUpgradeSuperChat2;
            TextView textViewGreetingsUpgradeSuperChat2 = (TextView) rootView.findViewById(id);
            if (textViewGreetingsUpgradeSuperChat2 == null) {
                break missingId;
            }

            return new UpgradeSuperChatBinding((LinearLayout) rootView, imageViewUpgradeCoins2, (LinearLayout) rootView, textViewDescriptionUpgradeCoins, textViewGreetingsUpgradeSuperChat, textViewGreetingsUpgradeSuperChat2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
