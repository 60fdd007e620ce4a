// Stand-in for MPAndroidChart's IRadarDataSet (com.github.PhilJay:MPAndroidChart).
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.RadarEntry;

import java.util.List;

public interface IRadarDataSet {
    List<RadarEntry> getEntries();

    int getColor();

    int getFillColor();

    int getFillAlpha();

    float getLineWidth();

    boolean isDrawFilledEnabled();
}
