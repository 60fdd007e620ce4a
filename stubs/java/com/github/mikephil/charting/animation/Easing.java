// Stand-in for MPAndroidChart's Easing (com.github.PhilJay:MPAndroidChart): the easing curves callers name.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public final class Easing {
    private Easing() {
    }

    public enum EasingOption {
        Linear, EaseInOutQuad;

        public TimeInterpolator interpolator() {
            // EaseInOutQuad gets Android's cosine-shaped curve here, not MPAndroidChart's
            // quadratic one.
            return this == Linear ? new LinearInterpolator() : new AccelerateDecelerateInterpolator();
        }
    }
}
