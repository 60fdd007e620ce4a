// Stand-in for MPAndroidChart's Highlight under the minified name callers use (com.github.mikephil.charting.highlight.d_2).
package com.github.mikephil.charting.highlight;

public class d_2 {
    private final float x, y;
    private final int dataSetIndex;

    public d_2(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
