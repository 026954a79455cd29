// Stand-in for card-stack-view's CardStackLayoutManager: stacks the adapter's cards, moves the top one and tells the listener.
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The cards beneath the top one keep their places while it is dragged, unlike the library, where
 * they grow and move up with the drag ratio; here they only restack at the next layout.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final float density;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    private List<Direction> directions = Direction.HORIZONTAL;
    private boolean canScrollHorizontal = true;
    private boolean canScrollVertical = true;
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    /**
     * Here it only eases a released card back to the centre; the library uses it to fade the
     * card's direction overlays, which this stub never shows.
     */
    private Interpolator overlayInterpolator = new LinearInterpolator();
    private SwipeAnimationSetting swipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    private RewindAnimationSetting rewindAnimationSetting = new RewindAnimationSetting.Builder().build();

    private int topPosition = 0;
    private int appearedPosition = -1;
    private float dragX, dragY;
    private Animator running;
    private RewindAnimationSetting pendingRewind;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.density = context.getResources().getDisplayMetrics().density;
        this.listener = listener;
    }

    public void setStackFrom(StackFrom stackFrom) { this.stackFrom = stackFrom; requestLayout(); }

    public void setVisibleCount(int visibleCount) {
        if (visibleCount < 1) throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        this.visibleCount = visibleCount;
        requestLayout();
    }

    /**
     * These four setters take any value, unlike the library, which throws on a negative
     * translation or scale interval, a swipe threshold outside 0 to 1 or a max degree outside -90
     * to 90.
     */
    public void setTranslationInterval(float translationInterval) { this.translationInterval = translationInterval; requestLayout(); }

    public void setScaleInterval(float scaleInterval) { this.scaleInterval = scaleInterval; requestLayout(); }

    public void setSwipeThreshold(float swipeThreshold) { this.swipeThreshold = swipeThreshold; }

    public void setMaxDegree(float maxDegree) { this.maxDegree = maxDegree; }

    public void setDirections(List<Direction> directions) { this.directions = directions; }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) { this.canScrollHorizontal = canScrollHorizontal; }

    public void setCanScrollVertical(boolean canScrollVertical) { this.canScrollVertical = canScrollVertical; }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) { this.swipeableMethod = swipeableMethod; }

    public void setOverlayInterpolator(Interpolator overlayInterpolator) { this.overlayInterpolator = overlayInterpolator; }

    public void setSwipeAnimationSetting(SwipeAnimationSetting setting) { this.swipeAnimationSetting = setting; }

    public void setRewindAnimationSetting(RewindAnimationSetting setting) { this.rewindAnimationSetting = setting; }

    public int getTopPosition() { return topPosition; }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        if (topPosition > count) topPosition = count;
        int left = getPaddingLeft(), top = getPaddingTop();
        int right = getWidth() - getPaddingRight(), bottom = getHeight() - getPaddingBottom();
        int last = Math.min(topPosition + visibleCount, count);
        // the deepest card first, so that the top card is drawn over the others
        for (int position = last - 1; position >= topPosition; position--) {
            View child = recycler.getViewForPosition(position);
            addView(child);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = Math.max(0, right - left - params.leftMargin - params.rightMargin);
            int height = Math.max(0, bottom - top - params.topMargin - params.bottomMargin);
            child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            layoutDecoratedWithMargins(child, left, top, right, bottom);
            place(child, position - topPosition);
        }
        View topView = getTopView();
        if (pendingRewind != null && topView != null) animateRewind(topView, pendingRewind);
        pendingRewind = null;
        if (topPosition < count && appearedPosition != topPosition) {
            appearedPosition = topPosition;
            listener.onCardAppeared(topView, topPosition);
        }
    }

    /** Scales and shifts a card by its depth below the top one; the top card follows the drag. */
    private void place(View child, int depth) {
        if (depth == 0) {
            moveTop(child, dragX, dragY);
            return;
        }
        float scale = 1f - depth * (1f - scaleInterval);
        float shift = depth * translationInterval * density;
        child.setRotation(0f);
        child.setScaleX(scale);
        child.setScaleY(scale);
        float x = 0f, y = 0f;
        switch (stackFrom) {
            case Top: y = -shift; break;
            case TopAndLeft: y = -shift; x = -shift; break;
            case TopAndRight: y = -shift; x = shift; break;
            case Bottom: y = shift; break;
            case BottomAndLeft: y = shift; x = -shift; break;
            case BottomAndRight: y = shift; x = shift; break;
            case Left: x = -shift; break;
            case Right: x = shift; break;
            default: break;
        }
        child.setTranslationX(x);
        child.setTranslationY(y);
    }

    private void moveTop(View view, float x, float y) {
        view.setTranslationX(x);
        view.setTranslationY(y);
        view.setScaleX(1f);
        view.setScaleY(1f);
        view.setRotation(getWidth() == 0 ? 0f : maxDegree * Math.max(-1f, Math.min(1f, x / getWidth())));
    }

    public View getTopView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && getPosition(child) == topPosition) return child;
        }
        return null;
    }

    private Direction dragDirection() {
        if (Math.abs(dragX) >= Math.abs(dragY)) return dragX < 0 ? Direction.Left : Direction.Right;
        return dragY < 0 ? Direction.Top : Direction.Bottom;
    }

    private float dragRatio() {
        float ratioX = getWidth() == 0 ? 0f : Math.abs(dragX) / getWidth();
        float ratioY = getHeight() == 0 ? 0f : Math.abs(dragY) / getHeight();
        return Math.min(1f, Math.max(ratioX, ratioY));
    }

    boolean isBusy() { return running != null; }

    /** A finger moved the top card by (dx, dy) from where it was put down. */
    void drag(float dx, float dy) {
        View top = getTopView();
        if (top == null || isBusy() || !swipeableMethod.canSwipeManually()) return;
        dragX = canScrollHorizontal ? dx : 0f;
        dragY = canScrollVertical ? dy : 0f;
        moveTop(top, dragX, dragY);
        listener.onCardDragging(dragDirection(), dragRatio());
    }

    /** The finger let go: past the threshold in an allowed direction the card goes, else it comes back. */
    void release() {
        View top = getTopView();
        if (top == null || isBusy() || (dragX == 0f && dragY == 0f)) return;
        Direction direction = dragDirection();
        if (dragRatio() >= swipeThreshold && directions.contains(direction)) {
            swipeOut(top, direction, Duration.Normal.duration, new DecelerateInterpolator());
        } else {
            float fromX = dragX, fromY = dragY;
            ValueAnimator back = ValueAnimator.ofFloat(1f, 0f).setDuration(Duration.Normal.duration);
            back.setInterpolator(overlayInterpolator);
            back.addUpdateListener(a -> {
                float f = (float) a.getAnimatedValue();
                dragX = fromX * f;
                dragY = fromY * f;
                moveTop(top, dragX, dragY);
            });
            back.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    running = null;
                    dragX = dragY = 0f;
                    moveTop(top, 0f, 0f);
                    listener.onCardCanceled();
                }
            });
            running = back;
            back.start();
        }
    }

    /** Swipes the top card out in the direction of the swipe animation setting. */
    void swipe() {
        View top = getTopView();
        if (top == null || isBusy() || !swipeableMethod.canSwipeAutomatically()) return;
        SwipeAnimationSetting setting = swipeAnimationSetting;
        swipeOut(top, setting.direction == null ? Direction.Right : setting.direction, setting.duration, setting.interpolator);
    }

    private void swipeOut(View top, Direction direction, int duration, Interpolator interpolator) {
        int position = topPosition;
        listener.onCardDisappeared(top, position);
        float fromX = dragX, fromY = dragY;
        float toX = fromX, toY = fromY;
        float awayX = getWidth() * 1.5f, awayY = getHeight() * 1.5f;
        switch (direction) {
            case Left: toX = -awayX; break;
            case Right: toX = awayX; break;
            case Top: toY = -awayY; break;
            case Bottom: toY = awayY; break;
        }
        float endX = toX, endY = toY;
        ValueAnimator out = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        out.setInterpolator(interpolator);
        out.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            dragX = fromX + (endX - fromX) * f;
            dragY = fromY + (endY - fromY) * f;
            moveTop(top, dragX, dragY);
            listener.onCardDragging(direction, dragRatio());
        });
        out.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running = null;
                dragX = dragY = 0f;
                moveTop(top, 0f, 0f);
                topPosition = position + 1;
                listener.onCardSwiped(direction);
                requestLayout();
            }
        });
        running = out;
        out.start();
    }

    /** Brings back the card swiped last; the card on top leaves the top first. */
    void rewind() {
        if (isBusy()) return;
        listener.onCardDisappeared(getTopView(), topPosition);
        if (topPosition == 0) return;
        topPosition--;
        pendingRewind = rewindAnimationSetting;
        listener.onCardRewound();
        requestLayout();
    }

    private void animateRewind(View top, RewindAnimationSetting setting) {
        float fromX = 0f, fromY = 0f;
        Direction direction = setting.direction == null ? Direction.Bottom : setting.direction;
        switch (direction) {
            case Left: fromX = -getWidth(); break;
            case Right: fromX = getWidth(); break;
            case Top: fromY = -getHeight(); break;
            case Bottom: fromY = getHeight(); break;
        }
        float startX = fromX, startY = fromY;
        ValueAnimator in = ValueAnimator.ofFloat(1f, 0f).setDuration(setting.duration);
        in.setInterpolator(setting.interpolator);
        in.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            moveTop(top, startX * f, startY * f);
        });
        in.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running = null;
                moveTop(top, 0f, 0f);
            }
        });
        running = in;
        in.start();
    }
}
