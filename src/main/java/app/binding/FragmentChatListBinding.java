/*
 * Inflates or wraps the fragment_chat_list view tree and keeps its search box, its chat list
 * RecyclerView and one LinearLayout. bind checks the three IDs in order and, on the first absent
 * view, throws naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.briroza.kenalan.R;

public final class FragmentChatListBinding {
    public final RelativeLayout rootView;
    public final EditText editTextSearch;
    public final RecyclerView recyclerView;
    /**
     * Holds the view with ID linearLayoutChatListEmpty, as bind shows; the field name does not
     * come from that ID.
     */
    public final LinearLayout superChatTitleLayout;
    public final EditText searchInput;

    public FragmentChatListBinding(RelativeLayout rootView, EditText editTextSearch, RecyclerView recyclerView, LinearLayout superChatTitleLayout) {
        this.rootView = rootView;
        this.editTextSearch = editTextSearch;
        this.recyclerView = recyclerView;
        this.superChatTitleLayout = superChatTitleLayout;
        // searchInput is the same EditText as editTextSearch, so text set or read through either
        // name is shared.
        this.searchInput = editTextSearch;
    }

    public static FragmentChatListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentChatListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached; attaching, if asked, happens on the next lines
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentChatListBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.editTextSearch;
            EditText editTextSearch = (EditText) rootView.findViewById(id);
            if (editTextSearch == null) {
                break missingId;
            }

            id = R.id.recyclerViewChatList;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.linearLayoutChatListEmpty;
            LinearLayout superChatTitleLayout = (LinearLayout) rootView.findViewById(id);
            if (superChatTitleLayout == null) {
                break missingId;
            }

            // rootView must itself be a RelativeLayout, or this cast throws after all three
            // lookups have passed.
            return new FragmentChatListBinding((RelativeLayout) rootView, editTextSearch, recyclerView, superChatTitleLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
