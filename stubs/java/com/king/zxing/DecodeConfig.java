// Stand-in for ZXingLite's DecodeConfig: hints and the part of the picture to decode.
package com.king.zxing;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public class DecodeConfig {
    Map<DecodeHintType, Object> hints = DecodeFormatManager.QR_CODE_HINTS;
    boolean fullAreaScan = true;
    float areaRectRatio = 0.8f;
    int verticalOffset, horizontalOffset;

    public DecodeConfig setHints(Map<DecodeHintType, Object> hints) {
        this.hints = hints;
        return this;
    }

    public DecodeConfig setFullAreaScan(boolean fullAreaScan) {
        this.fullAreaScan = fullAreaScan;
        return this;
    }

    /** The centred square decoded when not scanning the full area, as a share of the short side. */
    public DecodeConfig setAreaRectRatio(float ratio) {
        areaRectRatio = ratio;
        return this;
    }

    public DecodeConfig setAreaRectVerticalOffset(int offset) {
        verticalOffset = offset;
        return this;
    }

    public DecodeConfig setAreaRectHorizontalOffset(int offset) {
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
