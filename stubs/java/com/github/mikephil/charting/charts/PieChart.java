// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart): the app only declares it in a layout.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

public class PieChart extends Chart {
    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
