// Stand-in for the Scene page framework (com.bytedance.scene): PopOptions, how far a NavigationScene pops.
package com.bytedance.scene.interfaces;

import com.bytedance.scene.Scene;
import com.bytedance.scene.utlity.Predicate;

public class PopOptions {
    private final Predicate<Scene> mPopUtilPredicate;

    private PopOptions(Builder builder) {
        mPopUtilPredicate = builder.mPopUtilPredicate;
    }

    /** Asked with the top scene before each pop: popping goes on while it answers true. */
    public Predicate<Scene> getPopUtilPredicate() {
        return mPopUtilPredicate;
    }

    public static class Builder {
        private Predicate<Scene> mPopUtilPredicate;

        public Builder setPopUtilPredicate(Predicate<Scene> predicate) {
            mPopUtilPredicate = predicate;
            return this;
        }

        public PopOptions build() {
            return new PopOptions(this);
        }
    }

    /** Pops {@code count} scenes. */
    public static class CountUtilPredicate implements Predicate<Scene> {
        private int mRemaining;

        public CountUtilPredicate(int count) {
            mRemaining = count;
        }

        @Override
        public boolean apply(Scene scene) {
            return mRemaining-- > 0;
        }
    }
}
