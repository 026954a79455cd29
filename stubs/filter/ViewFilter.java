// Stand-in for the Facebook SDK's sensitive-view filter: password fields are excluded from tracking.
package filter;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

public final class ViewFilter {
    public static boolean isExcluded(View view) {
        return view instanceof TextView && (((TextView) view).getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) == InputType.TYPE_TEXT_VARIATION_PASSWORD;
    }
}
