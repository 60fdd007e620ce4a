// Stand-in for ZXingLite's Analyzer (com.king.camera.scan.analyze): looks for a code in one picture.
package com.king.camera.scan.analyze;

import android.graphics.Bitmap;

import com.king.camera.scan.AnalyzeResult;

public interface Analyzer<T> {
    /** The code found in the picture, or null. */
    AnalyzeResult<T> analyze(Bitmap image);
}
