// Stand-in for MPAndroidChart's Chart (com.github.PhilJay:MPAndroidChart): the base view with description, legend, marker and animation.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;

public abstract class Chart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private MarkerView marker;
    /** How far the animation has come, 0..1. */
    protected float phase = 1f;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void animateXY(int durationX, int durationY, Easing.EasingOption easingX, Easing.EasingOption easingY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationX, durationY));
        // easingX is ignored here and one phase drives both axes for the longer duration;
        // MPAndroidChart animates X and Y apart, each with its own duration and easing.
        animator.setInterpolator(easingY.interpolator());
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }
}
