// Stand-in for a Div kit layout whose children are released through a visitor before removal.
package divviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ReleasableLayout extends FrameLayout {
    public int stateValue;
    public Visitor releaseViewVisitor;

    public ReleasableLayout(Context context) {
        super(context);
    }

    public Visitor getReleaseViewVisitor$div_release() {
        return releaseViewVisitor;
    }

    public interface Visitor {
        void release(View view);
    }
}
