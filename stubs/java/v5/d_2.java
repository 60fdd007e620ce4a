// Stand-in for ZXingLite's PointUtils (com.king.camera.scan.util.PointUtils) under the repackaged name callers use (v5.d_2).
package v5;

import android.graphics.Point;

public final class d_2 {
    private d_2() {
    }

    /** transform: a point in a srcWidth x srcHeight picture, moved to a destWidth x destHeight view (centre-crop). */
    public static Point a(int x, int y, int srcWidth, int srcHeight, int destWidth, int destHeight) {
        if (srcWidth <= 0 || srcHeight <= 0) return new Point(x, y);
        float scale = Math.max(destWidth / (float) srcWidth, destHeight / (float) srcHeight);
        float dx = (destWidth - srcWidth * scale) / 2f, dy = (destHeight - srcHeight * scale) / 2f;
        return new Point(Math.round(x * scale + dx), Math.round(y * scale + dy));
    }
}
