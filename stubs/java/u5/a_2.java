// Stand-in for ZXingLite's Analyzer (com.king.camera.scan.analyze.Analyzer) under the repackaged name callers use (u5.a_2):
// looks for a code in one picture.
package u5;

import android.graphics.Bitmap;

import com.king.camera.scan.AnalyzeResult;

public interface a_2<T> {
    /** The code found in the picture, or null. */
    AnalyzeResult<T> analyze(Bitmap image);
}
