// Stand-in for MPAndroidChart's RadarEntry (com.github.PhilJay:MPAndroidChart).
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(value);
    }

    public float getValue() {
        return getY();
    }
}
