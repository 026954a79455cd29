// Stand-in for the Div kit's view release visitor call: hands the view to the visitor.
package divcore;

import android.view.View;

public final class ViewReleaser {
    public static void release(divviews.ReleasableLayout.Visitor visitor, View view) {
        if (visitor != null) {
            visitor.release(view);
        }
    }
}
