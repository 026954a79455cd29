// Stand-in for card-stack-view's RewindAnimationSetting: the side, length and pace of a card coming back.
package com.yuyakaido.android.cardstackview;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

public final class RewindAnimationSetting {
    /**
     * Package-private here with no getters, unlike card-stack-view, which exposes these through
     * getDirection, getDuration and getInterpolator.
     */
    final Direction direction;
    final int duration;
    final Interpolator interpolator;

    private RewindAnimationSetting(Direction direction, int duration, Interpolator interpolator) {
        this.direction = direction;
        this.duration = duration;
        this.interpolator = interpolator;
    }

    public static final class Builder {
        private Direction direction = Direction.Bottom;
        private int duration = Duration.Normal.duration;
        private Interpolator interpolator = new DecelerateInterpolator();

        public Builder setDirection(Direction direction) { this.direction = direction; return this; }

        public Builder setDuration(int duration) { this.duration = duration; return this; }

        public Builder setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; return this; }

        public RewindAnimationSetting build() { return new RewindAnimationSetting(direction, duration, interpolator); }
    }
}
