// Stand-in for MPAndroidChart's MPPointF under the minified name callers use (com.github.mikephil.charting.utils.g_2).
package com.github.mikephil.charting.utils;

public class g_2 {
    public float x;
    public float y;

    public g_2(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
