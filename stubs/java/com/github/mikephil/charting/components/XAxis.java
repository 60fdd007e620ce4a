// Stand-in for MPAndroidChart's XAxis (com.github.PhilJay:MPAndroidChart).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
