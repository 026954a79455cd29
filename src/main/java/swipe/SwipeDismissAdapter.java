/*
 * Lets a SwipeDismissBehavior dismiss a view through a single boolean method. If the behavior
 * allows the view to be swiped away, the view is moved one full width to a side chosen from the
 * swipe direction and the layout direction, made fully transparent, and true is returned.
 * Otherwise the view is left unchanged and false is returned.
 */
package swipe;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import r0.c0_2;
import r0.n0_2;

import s0.j_2;

public final class SwipeDismissAdapter implements j_2 {
    public final SwipeDismissBehavior swipeBehavior;

    public SwipeDismissAdapter(SwipeDismissBehavior swipeDismissBehavior) {
        this.swipeBehavior = swipeDismissBehavior;
    }

    @Override // s0.j_2
    public final boolean a(View view) {
        boolean isRtl;
        SwipeDismissBehavior swipeDismissBehavior = this.swipeBehavior;
        boolean canDismiss = swipeDismissBehavior.canSwipeDismissView(view);
        boolean dismissToLeft = true;
        if (canDismiss) {
            WeakHashMap<View, n0_2> viewAnimators = c0_2.a;
            // A layout direction result of 1 sets isRtl; any other value counts as left-to-right.
            int layoutDirection = c0_2.e_2.d(view);
            if (layoutDirection == 1) {
                isRtl = true;
            } else {
                isRtl = false;
            }
            int swipeDirection = swipeDismissBehavior.swipeDirection;
            // dismissToLeft stays true only for direction 0 under right-to-left or direction 1
            // under left-to-right, and any other combination, such as direction 2, moves the view
            // right. For example, direction 1, left-to-right and width 300 give an offset of -300.
            if ((swipeDirection != 0 || !isRtl) && (swipeDirection != 1 || isRtl)) {
                dismissToLeft = false;
            }
            int width = view.getWidth();
            if (dismissToLeft) {
                width = -width;
            }
            // Offsetting by the full width moves the view completely off its original position,
            // and alpha 0 hides it as well.
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0F);
            return true;
        }
        return false;
    }
}
