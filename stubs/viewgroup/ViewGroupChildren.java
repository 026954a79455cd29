// Stand-in for the androidx.core ViewGroup children sequence: the group's children in order.
package viewgroup;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewGroupChildren {
    public static List<View> children(ViewGroup group) {
        // A snapshot list, not androidx's live lazy Sequence.
        ArrayList<View> children = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            children.add(group.getChildAt(i));
        }
        return children;
    }
}
