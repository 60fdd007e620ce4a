// Stand-in for ZXingLite's QRCodeAnalyzer: decodes a picture with the ZXing core.
package com.king.zxing.analyze;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.DecodeConfig;

public class QRCodeAnalyzer implements Analyzer<Result> {
    private final DecodeConfig config;

    public QRCodeAnalyzer(DecodeConfig config) {
        this.config = config;
    }

    /**
     * This stub takes a Bitmap and returns its result; the library's analyzers take a CameraX
     * ImageProxy and report through a listener.
     */
    @Override
    public AnalyzeResult<Result> analyze(Bitmap image) {
        int w = image.getWidth(), h = image.getHeight();
        int[] pixels = new int[w * h];
        image.getPixels(pixels, 0, w, 0, 0, w, h);
        LuminanceSource source = new RGBLuminanceSource(w, h, pixels);
        if (!config.isFullAreaScan() && source.isCropSupported()) {
            int size = (int) (Math.min(w, h) * config.getAreaRectRatio());
            int left = Math.max(0, Math.min(w - size, (w - size) / 2 + config.getAreaRectHorizontalOffset()));
            int top = Math.max(0, Math.min(h - size, (h - size) / 2 + config.getAreaRectVerticalOffset()));
            source = source.crop(left, top, size, size);
        }
        MultiFormatReader reader = new MultiFormatReader();
        try {
            Result result = reader.decode(new BinaryBitmap(new HybridBinarizer(source)), config.hints());
            return new AnalyzeResult<>(w, h, result);
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
