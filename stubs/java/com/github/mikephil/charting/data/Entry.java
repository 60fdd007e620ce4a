// Stand-in for MPAndroidChart's Entry (com.github.PhilJay:MPAndroidChart): one value.
package com.github.mikephil.charting.data;

public class Entry {
    private float y;

    public Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
