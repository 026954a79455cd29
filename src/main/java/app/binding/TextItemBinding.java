/*
 * Inflates or binds the relationship type item layout, a LinearLayout root holding one TextView.
 * Both inflate overloads go through bind, which throws a NullPointerException naming the text
 * view's resource if that view is missing.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.briroza.kenalan.R;

public final class TextItemBinding {
    public final LinearLayout root;

    public final TextView textView;


    public TextItemBinding(LinearLayout rootView, TextView textView) {
        this.textView = textView;
        this.root = rootView;
    }

    public static TextItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps the layout params
        // derived from parent while letting bind receive the item root. A null parent with
        // attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.item_relationship_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TextItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.textViewRelationshipType;
            TextView view1 = (TextView) rootView.findViewById(id);
            if (view1 == null) {
                break missingId;
            }

            return new TextItemBinding((LinearLayout) rootView, view1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
