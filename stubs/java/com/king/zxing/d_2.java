// Stand-in for ZXingLite's DecodeConfig under the minified name callers use (com.king.zxing.d_2): hints and the part of
// the picture to decode.
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class d_2 {
    Map<DecodeHintType, Object> hints = e_2.c;
    boolean fullAreaScan = true;
    float areaRectRatio = 0.8f;
    int verticalOffset, horizontalOffset;

    /** setHints */
    public d_2 q(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
        return this;
    }

    /** setFullAreaScan */
    public d_2 p(boolean fullAreaScan) {
        this.fullAreaScan = fullAreaScan;
        return this;
    }

    /** setAreaRectRatio: the centred square decoded when not scanning the full area, as a share of the short side. */
    public d_2 n(float ratio) {
        areaRectRatio = ratio;
        return this;
    }

    /** setAreaRectVerticalOffset */
    public d_2 o(int offset) {
        verticalOffset = offset;
        return this;
    }

    /** setAreaRectHorizontalOffset */
    public d_2 m(int offset) {
        horizontalOffset = offset;
        return this;
    }

    public Map<DecodeHintType, Object> hints() {
        return hints;
    }

    public boolean isFullAreaScan() {
        return fullAreaScan;
    }

    public float getAreaRectRatio() {
        return areaRectRatio;
    }

    public int getAreaRectVerticalOffset() {
        return verticalOffset;
    }

    public int getAreaRectHorizontalOffset() {
        return horizontalOffset;
    }
}
