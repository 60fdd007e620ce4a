// Stand-in for ZXingLite's PointUtils (com.king.camera.scan.util).
package com.king.camera.scan.util;

import android.graphics.Point;

public final class PointUtils {
    private PointUtils() {
    }

    /** A point in a srcWidth x srcHeight picture, moved to a destWidth x destHeight view (centre-crop). */
    public static Point transform(int x, int y, int srcWidth, int srcHeight, int destWidth, int destHeight) {
        if (srcWidth <= 0 || srcHeight <= 0) return new Point(x, y);
        float scale = Math.max(destWidth / (float) srcWidth, destHeight / (float) srcHeight);
        float dx = (destWidth - srcWidth * scale) / 2f, dy = (destHeight - srcHeight * scale) / 2f;
        return new Point(Math.round(x * scale + dx), Math.round(y * scale + dy));
    }
}
