// Stand-in for ZXingLite's CameraScan (com.king.camera.scan): there is no camera here. Pictures handed to analyze()
// go through the analyzer (which decodes with the ZXing core) and a found code reaches the callback.
package com.king.camera.scan;

import android.graphics.Bitmap;
import android.view.View;

import com.king.camera.scan.analyze.Analyzer;

public class CameraScan<T> {
    private final OnScanResultCallback<T> callback;
    private Analyzer<T> analyzer;
    private boolean analyzeImage = true;
    private boolean vibrate;
    private View flashlightView;

    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);

        default void onScanResultFailure() {
        }
    }

    public CameraScan(OnScanResultCallback<T> callback) {
        this.callback = callback;
    }

    public CameraScan<T> setAnalyzer(Analyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        analyzeImage = analyze;
        return this;
    }

    public CameraScan<T> setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    /** There is no torch, the view only toggles. */
    public CameraScan<T> bindFlashlightView(View flashlightView) {
        this.flashlightView = flashlightView;
        if (flashlightView != null) flashlightView.setOnClickListener(v -> v.setSelected(!v.isSelected()));
        return this;
    }

    /** Looks for a code in one picture, as the camera would for each frame. */
    public boolean analyze(Bitmap picture) {
        if (!analyzeImage || analyzer == null) return false;
        AnalyzeResult<T> result = analyzer.analyze(picture);
        if (result != null) callback.onScanResultCallback(result);
        else callback.onScanResultFailure();
        return result != null;
    }
}
